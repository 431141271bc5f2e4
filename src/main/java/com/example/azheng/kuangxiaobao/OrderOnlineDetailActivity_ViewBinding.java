/*
 * Connects OrderOnlineDetailActivity's annotated fields and its back-button handler to the views
 * of its layout, and later undoes that link. The constructor looks up each view by id and assigns
 * it to the activity. unbind clears those fields and the click listener, and may be called only
 * once.
 */
package com.example.azheng.kuangxiaobao;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.view.MyListView;

public class OrderOnlineDetailActivity_ViewBinding implements Unbinder {
  private OrderOnlineDetailActivity target;

  private View view7f0900c0;

  /**
   * Uses the window's decor view as the root, so lookups search the whole activity layout.
   */
  public OrderOnlineDetailActivity_ViewBinding(OrderOnlineDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderOnlineDetailActivity_ViewBinding(final OrderOnlineDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the stated type, so the layout
    // must hold every bound view.
    target.ReceivingName_tv = Utils.findRequiredViewAsType(source, R.id.ReceivingName_tv, "field 'ReceivingName_tv'", TextView.class);
    target.Mobile_tv = Utils.findRequiredViewAsType(source, R.id.Mobile_tv, "field 'Mobile_tv'", TextView.class);
    target.Address_tv = Utils.findRequiredViewAsType(source, R.id.Address_tv, "field 'Address_tv'", TextView.class);
    target.OrderAmount_tv = Utils.findRequiredViewAsType(source, R.id.OrderAmount_tv, "field 'OrderAmount_tv'", TextView.class);
    target.ExpressFee_tv = Utils.findRequiredViewAsType(source, R.id.ExpressFee_tv, "field 'ExpressFee_tv'", TextView.class);
    target.CouponDeduction_tv = Utils.findRequiredViewAsType(source, R.id.CouponDeduction_tv, "field 'CouponDeduction_tv'", TextView.class);
    target.RealAmount_tv = Utils.findRequiredViewAsType(source, R.id.RealAmount_tv, "field 'RealAmount_tv'", TextView.class);
    target.PaymentId_tv = Utils.findRequiredViewAsType(source, R.id.PaymentId_tv, "field 'PaymentId_tv'", TextView.class);
    target.OrderNo_tv = Utils.findRequiredViewAsType(source, R.id.OrderNo_tv, "field 'OrderNo_tv'", TextView.class);
    target.AddTime_tv = Utils.findRequiredViewAsType(source, R.id.AddTime_tv, "field 'AddTime_tv'", TextView.class);
    target.Message_tv = Utils.findRequiredViewAsType(source, R.id.Message_tv, "field 'Message_tv'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    // The back view is kept in a field so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f0900c0 = view;
    // The debouncing listener ignores repeat clicks in quick succession, then forwards to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderOnlineDetailActivity target = this.target;
    // Clearing target before the fields means a second unbind call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbinding.
    target.ReceivingName_tv = null;
    target.Mobile_tv = null;
    target.Address_tv = null;
    target.OrderAmount_tv = null;
    target.ExpressFee_tv = null;
    target.CouponDeduction_tv = null;
    target.RealAmount_tv = null;
    target.PaymentId_tv = null;
    target.OrderNo_tv = null;
    target.AddTime_tv = null;
    target.Message_tv = null;
    target.listview = null;

    // Removing the listener drops the back view's reference to the activity.
    view7f0900c0.setOnClickListener(null);
    view7f0900c0 = null;
  }
}
