/*
 * Connects ChouJiangJiluActivity's view fields and its back-button click to views in the layout,
 * and undoes that on unbind. The one-argument constructor searches the window's decor view, so the
 * content view must already be set. A lookup throws if an id is missing or has the wrong type, and
 * the message names the field or method.
 */
package com.example.azheng.kuangxiaobao;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ChouJiangJiluActivity_ViewBinding implements Unbinder {
  private ChouJiangJiluActivity target;

  /**
   * Kept so unbind can detach the click listener from the back view.
   */
  private View view7f0900c0;

  public ChouJiangJiluActivity_ViewBinding(ChouJiangJiluActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChouJiangJiluActivity_ViewBinding(final ChouJiangJiluActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.record_lv = Utils.findRequiredViewAsType(source, R.id.record_lv, "field 'record_lv'", ListView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f0900c0 = view;
    // Clicks are debounced before they reach the activity's onClick, which switches on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ChouJiangJiluActivity target = this.target;
    // Because the first unbind clears target, a second call fails here instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.record_lv = null;

    view7f0900c0.setOnClickListener(null);
    view7f0900c0 = null;
  }
}
