/*
 * Binds DayinYouHuiJuanRecordActivity's refresh layout and recycler view fields, and sends clicks
 * on its back and no-data views to the activity's onClick, which tells them apart by id. A lookup
 * throws if a view is missing or has the wrong type, and the message names the field or method.
 * unbind clears the fields and both click listeners and can run only once.
 */
package com.example.azheng.kuangxiaobao;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class DayinYouHuiJuanRecordActivity_ViewBinding implements Unbinder {
  private DayinYouHuiJuanRecordActivity target;

  /**
   * Both click views are kept so unbind can remove their listeners.
   */
  private View view7f0900c0;

  private View view7f0902f1;

  /**
   * Searches the window's decor view, so the activity's content view must already be set.
   */
  public DayinYouHuiJuanRecordActivity_ViewBinding(DayinYouHuiJuanRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DayinYouHuiJuanRecordActivity_ViewBinding(final DayinYouHuiJuanRecordActivity target,
                                                   View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f0900c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_data_v, "method 'onClick'");
    view7f0902f1 = view;
    // Uses the same debounced forwarding as the back view; the activity's switch on the view id
    // tells the two apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    DayinYouHuiJuanRecordActivity target = this.target;
    // Clearing target on the first call makes a second unbind throw instead of nulling fields
    // again.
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
