/*
 * Connects TuijianActivity's list field and back-button handler to views under a root: listview is
 * looked up by id and cast, and back gets a listener that calls target.onClick. unbind clears the
 * field and the listener, and throws if it is called again.
 */
package com.example.azheng.kuangxiaobao;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.view.MyListView;

public class TuijianActivity_ViewBinding implements Unbinder {
  private TuijianActivity target;

  /**
   * Kept only so unbind can remove the back button's listener.
   */
  private View view7f0900c0;

  public TuijianActivity_ViewBinding(TuijianActivity target) {
    // Uses the decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TuijianActivity_ViewBinding(final TuijianActivity target, View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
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
    TuijianActivity target = this.target;
    // The first call clears target, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;

    view7f0900c0.setOnClickListener(null);
    view7f0900c0 = null;
  }
}
