/*
 * Binds ShouhouActivity's two tab buttons and its title into fields, and sends clicks on the tabs
 * and on back to the activity's onClick. The click-bound views are also kept privately so that
 * unbind can remove their listeners. unbind clears target first and throws if it is called again.
 */
package com.example.azheng.kuangxiaobao;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShouhouActivity_ViewBinding implements Unbinder {
  private ShouhouActivity target;

  private View viewFuwumaTv;

  private View viewShouhuojiluTv;

  private View viewBack;

  public ShouhouActivity_ViewBinding(ShouhouActivity target) {
    // Searches from the window decor view, so the activity's content must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ShouhouActivity_ViewBinding(ShouhouActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException here, and castView throws if the view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.fuwuma_tv, "field 'fuwuma_tv' and method 'onClick'");
    target.fuwuma_tv = Utils.castView(view, R.id.fuwuma_tv, "field 'fuwuma_tv'", TextView.class);
    viewFuwumaTv = view;
    // All three listeners forward to one onClick, which tells the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shouhuojilu_tv, "field 'shouhuojilu_tv' and method 'onClick'");
    target.shouhuojilu_tv = Utils.castView(view, R.id.shouhuojilu_tv, "field 'shouhuojilu_tv'", TextView.class);
    viewShouhuojiluTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // back has no activity field, so viewBack is the only reference used to detach its listener
    // later.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShouhouActivity target = this.target;
    // A second unbind finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fuwuma_tv = null;
    target.shouhuojilu_tv = null;
    target.title_tv = null;

    // Detaching the listeners releases the anonymous listeners that capture target.
    viewFuwumaTv.setOnClickListener(null);
    viewFuwumaTv = null;
    viewShouhuojiluTv.setOnClickListener(null);
    viewShouhuojiluTv = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
