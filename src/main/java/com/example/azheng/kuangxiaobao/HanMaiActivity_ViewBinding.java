/*
 * Binds HanMaiActivity's list view field and sends clicks on back to its onClick. unbind clears
 * the field and that listener, and it throws if run twice.
 */
package com.example.azheng.kuangxiaobao;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.view.MyListView;

public class HanMaiActivity_ViewBinding implements Unbinder {
  private HanMaiActivity target;

  private View backView;

  public HanMaiActivity_ViewBinding(HanMaiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HanMaiActivity_ViewBinding(final HanMaiActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming listview if the id is missing or the view is not a
    // MyListView.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    // Kept only so unbind can remove the listener.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HanMaiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
