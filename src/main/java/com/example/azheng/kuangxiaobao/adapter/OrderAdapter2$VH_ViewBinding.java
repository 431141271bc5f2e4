/*
 * Connects an OrderAdapter2.VH to the views of one order group row: the nested RecyclerView and
 * five text views for creation time, yingshou, shishou, zhekou and order count. The holder keeps
 * these references until unbind, which nulls each field and marks the binding as released.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.R;

public class OrderAdapter2$VH_ViewBinding implements Unbinder {
  private OrderAdapter2.VH target;

  public OrderAdapter2$VH_ViewBinding(OrderAdapter2.VH target, View source) {
    this.target = target;

    // Every lookup here is required, so the row layout must contain all six ids with the stated
    // types.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.creat_time_tv = Utils.findRequiredViewAsType(source, R.id.creat_time_tv, "field 'creat_time_tv'", TextView.class);
    target.yingshou_tv = Utils.findRequiredViewAsType(source, R.id.yingshou_tv, "field 'yingshou_tv'", TextView.class);
    target.shishou_tv = Utils.findRequiredViewAsType(source, R.id.shishou_tv, "field 'shishou_tv'", TextView.class);
    target.zhekou_tv = Utils.findRequiredViewAsType(source, R.id.zhekou_tv, "field 'zhekou_tv'", TextView.class);
    target.order_num_tv = Utils.findRequiredViewAsType(source, R.id.order_num_tv, "field 'order_num_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderAdapter2.VH target = this.target;
    // The target is checked and cleared before the fields, so a repeated unbind stops here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.creat_time_tv = null;
    target.yingshou_tv = null;
    target.shishou_tv = null;
    target.zhekou_tv = null;
    target.order_num_tv = null;
  }
}
