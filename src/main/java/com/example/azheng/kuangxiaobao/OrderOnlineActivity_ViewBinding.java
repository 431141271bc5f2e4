/*
 * Connects OrderOnlineActivity's refresh layout, list, five tab labels and five underline views to
 * its fields. It routes clicks on the back view, the no-data view and the five tab containers to
 * the activity's single onClick. Each clickable view is kept in its own field so unbind can detach
 * its listener. unbind may run only once and leaves the activity's bound fields null.
 */
package com.example.azheng.kuangxiaobao;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class OrderOnlineActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind clears it, and a second unbind detects the cleared value and
   * throws.
   */
  private OrderOnlineActivity target;

  /**
   * Each of the seven clickable views below is kept only so unbind can remove its listener.
   */
  private View backView;

  private View noDataView;

  private View statusLl1View;

  private View statusLl2View;

  private View statusLl3View;

  private View statusLl4View;

  private View statusLl5View;

  @UiThread
  public OrderOnlineActivity_ViewBinding(OrderOnlineActivity target) {
    // With no explicit root view, the lookups search the whole window from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderOnlineActivity_ViewBinding(final OrderOnlineActivity target, View source) {
    this.target = target;

    View view;
    // The view with this id must implement RefreshLayout, or the lookup throws at bind time naming
    // the field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.Status_tv1 = Utils.findRequiredViewAsType(source, R.id.Status_tv1, "field 'Status_tv1'", TextView.class);
    // The underline views are bound as TextView, so in the layout each Status_line id must be a
    // TextView or binding throws.
    target.Status_line1 = Utils.findRequiredViewAsType(source, R.id.Status_line1, "field 'Status_line1'", TextView.class);
    target.Status_tv2 = Utils.findRequiredViewAsType(source, R.id.Status_tv2, "field 'Status_tv2'", TextView.class);
    target.Status_line2 = Utils.findRequiredViewAsType(source, R.id.Status_line2, "field 'Status_line2'", TextView.class);
    target.Status_tv3 = Utils.findRequiredViewAsType(source, R.id.Status_tv3, "field 'Status_tv3'", TextView.class);
    target.Status_line3 = Utils.findRequiredViewAsType(source, R.id.Status_line3, "field 'Status_line3'", TextView.class);
    target.Status_tv4 = Utils.findRequiredViewAsType(source, R.id.Status_tv4, "field 'Status_tv4'", TextView.class);
    target.Status_line4 = Utils.findRequiredViewAsType(source, R.id.Status_line4, "field 'Status_line4'", TextView.class);
    target.Status_tv5 = Utils.findRequiredViewAsType(source, R.id.Status_tv5, "field 'Status_tv5'", TextView.class);
    target.Status_line5 = Utils.findRequiredViewAsType(source, R.id.Status_line5, "field 'Status_line5'", TextView.class);
    // All seven listeners call the same onClick, and the activity tells them apart by view id, so
    // every id here must also appear in its switch to have any effect.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap on a tab starts one
    // refresh, not two.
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
    view = Utils.findRequiredView(source, R.id.Status_ll1, "method 'onClick'");
    statusLl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Status_ll2, "method 'onClick'");
    statusLl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Status_ll3, "method 'onClick'");
    statusLl3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Status_ll4, "method 'onClick'");
    statusLl4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Status_ll5, "method 'onClick'");
    statusLl5View = view;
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
    OrderOnlineActivity target = this.target;
    // target is read and cleared first, so a repeated unbind fails fast instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.Status_tv1 = null;
    target.Status_line1 = null;
    target.Status_tv2 = null;
    target.Status_line2 = null;
    target.Status_tv3 = null;
    target.Status_line3 = null;
    target.Status_tv4 = null;
    target.Status_line4 = null;
    target.Status_tv5 = null;
    target.Status_line5 = null;

    // Listeners are removed before each reference is dropped, so the views stop holding listeners
    // that capture the activity.
    backView.setOnClickListener(null);
    backView = null;
    noDataView.setOnClickListener(null);
    noDataView = null;
    statusLl1View.setOnClickListener(null);
    statusLl1View = null;
    statusLl2View.setOnClickListener(null);
    statusLl2View = null;
    statusLl3View.setOnClickListener(null);
    statusLl3View = null;
    statusLl4View.setOnClickListener(null);
    statusLl4View = null;
    statusLl5View.setOnClickListener(null);
    statusLl5View = null;
  }
}
