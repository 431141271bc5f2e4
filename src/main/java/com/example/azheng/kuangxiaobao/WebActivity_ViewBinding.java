/*
 * Wires WebActivity to its layout. The constructor finds webview, title_tv, title_rl and rl in the
 * root view, and routes clicks on back to target.onClick through a debouncing listener. unbind
 * clears the four fields and that listener, and it can be called only once.
 */
package com.example.azheng.kuangxiaobao;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.view.X5WebView;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  private View view2131296448;

  public WebActivity_ViewBinding(WebActivity target) {
    // The single-argument form uses the window's decor view as root, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing, so activity_web must contain webview,
    // title_tv, title_rl, rl and back. The typed lookups also check the view class.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", X5WebView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.title_rl = Utils.findRequiredView(source, R.id.title_rl, "field 'title_rl'");
    target.rl = Utils.findRequiredView(source, R.id.rl, "field 'rl'");
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    // target is nulled below, which makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.title_tv = null;
    target.title_rl = null;
    target.rl = null;

    // The stored back view is kept only so its listener can be removed here.
    view2131296448.setOnClickListener(null);
    view2131296448 = null;
  }
}
