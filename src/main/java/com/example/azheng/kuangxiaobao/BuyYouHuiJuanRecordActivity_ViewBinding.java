/*
 * Binds BuyYouHuiJuanRecordActivity's views and click handlers by resource id and releases them
 * again. The constructor looks up refreshLayout and recyclerView into the activity's fields. It
 * routes clicks on back and no_data_v to the activity's onClick, and unbind clears all of it once.
 */
package com.example.azheng.kuangxiaobao;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class BuyYouHuiJuanRecordActivity_ViewBinding implements Unbinder {
  private BuyYouHuiJuanRecordActivity target;

  /**
   * Kept so unbind can detach the listener from the back view; view7f0902f1 does the same for
   * no_data_v.
   */
  private View view7f0900c0;

  private View view7f0902f1;

  public BuyYouHuiJuanRecordActivity_ViewBinding(BuyYouHuiJuanRecordActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public BuyYouHuiJuanRecordActivity_ViewBinding(final BuyYouHuiJuanRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f0900c0 = view;
    // Debounced listener that forwards to the activity's single onClick, where the view id picks
    // the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_data_v, "method 'onClick'");
    view7f0902f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BuyYouHuiJuanRecordActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;

    view7f0900c0.setOnClickListener(null);
    view7f0900c0 = null;
    view7f0902f1.setOnClickListener(null);
    view7f0902f1 = null;
  }
}
