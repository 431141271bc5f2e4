/*
 * Binds CacheWebActivity's web view, title views and root view by resource id, and wires clicks on
 * the back view to the activity's onClick through a debounced listener. unbind nulls those fields
 * and the listener, and throws if the bindings were already cleared.
 */
package com.example.azheng.kuangxiaobao;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.view.X5WebView;

public class CacheWebActivity_ViewBinding implements Unbinder {
  private CacheWebActivity target;

  private View view7f0900c0;

  public CacheWebActivity_ViewBinding(CacheWebActivity target) {
    // The window's decor view serves as the search root for every lookup below.
    this(target, target.getWindow().getDecorView());
  }

  public CacheWebActivity_ViewBinding(final CacheWebActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the id is absent or the
    // view has another type.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", X5WebView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.title_rl = Utils.findRequiredView(source, R.id.title_rl, "field 'title_rl'");
    target.rl = Utils.findRequiredView(source, R.id.rl, "field 'rl'");
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f0900c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CacheWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.title_tv = null;
    target.title_rl = null;
    target.rl = null;

    // The stored back view lets unbind detach the click listener even though target has already
    // been released.
    view7f0900c0.setOnClickListener(null);
    view7f0900c0 = null;
  }
}
