/*
 * Looks up StockLogActivity's refresh layout, list and two labels by ID and assigns them to its
 * fields. Clicks on time_tv, type_tv and back are sent to its onClick, and unbind undoes all of
 * this.
 */
package com.example.azheng.kuangxiaobao;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class StockLogActivity_ViewBinding implements Unbinder {
  private StockLogActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View view7f0900c0;

  private View view7f0904c3;

  private View view7f090450;

  /**
   * Searches the activity's whole window decor view.
   */
  public StockLogActivity_ViewBinding(StockLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StockLogActivity_ViewBinding(final StockLogActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw when a view is absent or has the wrong type, naming the field
    // in the message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.time_tv, "field 'time_tv' and method 'onClick'");
    target.time_tv = Utils.castView(view, R.id.time_tv, "field 'time_tv'", TextView.class);
    view7f090450 = view;
    // The debouncing listener keeps a rapid second click from reaching onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_tv, "field 'type_tv' and method 'onClick'");
    target.type_tv = Utils.castView(view, R.id.type_tv, "field 'type_tv'", TextView.class);
    view7f0904c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    StockLogActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.time_tv = null;
    target.type_tv = null;

    view7f090450.setOnClickListener(null);
    view7f090450 = null;
    view7f0904c3.setOnClickListener(null);
    view7f0904c3 = null;
    view7f0900c0.setOnClickListener(null);
    view7f0900c0 = null;
  }
}
