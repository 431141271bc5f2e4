/*
 * Connects the goods list and four TextViews of an online-order row to an OrderOnlineAdapter.VH
 * and clears them on unbind. ButterKnife.bind in the VH constructor creates it.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.view.MyListView;

public class OrderOnlineAdapter$VH_ViewBinding implements Unbinder {
  private OrderOnlineAdapter.VH target;

  public OrderOnlineAdapter$VH_ViewBinding(OrderOnlineAdapter.VH target, View source) {
    this.target = target;

    // The listview lookup casts to MyListView, so the view with that id must be that class or a
    // subclass, or the lookup throws.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    target.orderStatus_tv = Utils.findRequiredViewAsType(source, R.id.orderStatus_tv, "field 'orderStatus_tv'", TextView.class);
    target.OrderNo_tv = Utils.findRequiredViewAsType(source, R.id.OrderNo_tv, "field 'OrderNo_tv'", TextView.class);
    target.RealAmount_tv = Utils.findRequiredViewAsType(source, R.id.RealAmount_tv, "field 'RealAmount_tv'", TextView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderOnlineAdapter.VH target = this.target;
    // A repeated unbind throws because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.orderStatus_tv = null;
    target.OrderNo_tv = null;
    target.RealAmount_tv = null;
    target.num_tv = null;
  }
}
