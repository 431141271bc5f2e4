/*
 * Connects YouHuiJuanRecordActivity's refreshLayout and recyclerView fields to views in its
 * layout. It also routes clicks on the back and no_data_v views to target.onClick through
 * DebouncingOnClickListener. Both clicked views are kept so unbind can detach their listeners and
 * drop them.
 */
package com.example.azheng.kuangxiaobao;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class YouHuiJuanRecordActivity_ViewBinding implements Unbinder {
  private YouHuiJuanRecordActivity target;

  private View backView;

  private View noDataView;

  @UiThread
  public YouHuiJuanRecordActivity_ViewBinding(YouHuiJuanRecordActivity target) {
    // The decor view is the search root, so ids anywhere in the activity layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YouHuiJuanRecordActivity_ViewBinding(final YouHuiJuanRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if either view is missing or not of the requested type. The string names the field in
    // that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_data_v, "method 'onClick'");
    noDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YouHuiJuanRecordActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;

    // Removing the listeners stops clicks from reaching the released activity.
    backView.setOnClickListener(null);
    backView = null;
    noDataView.setOnClickListener(null);
    noDataView = null;
  }
}
