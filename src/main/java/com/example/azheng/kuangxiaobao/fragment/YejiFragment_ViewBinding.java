/*
 * Binds YejiFragment's webview, title text and back button for ButterKnife. The back button's
 * clicks are forwarded to the fragment's onClick. unbind clears all three fields and detaches the
 * listener, once only.
 */
package com.example.azheng.kuangxiaobao.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.view.X5WebView;

public class YejiFragment_ViewBinding implements Unbinder {
  private YejiFragment target;

  private View view7f0900c0;

  public YejiFragment_ViewBinding(final YejiFragment target, View source) {
    this.target = target;

    View view;
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", X5WebView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // The back view is both a field and a click target, so it is stored on the fragment and also
    // in view7f0900c0 for unbind.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = view;
    view7f0900c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    YejiFragment target = this.target;
    // A second unbind throws instead of failing on the already-nulled listener field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.title_tv = null;
    target.back = null;

    view7f0900c0.setOnClickListener(null);
    view7f0900c0 = null;
  }
}
