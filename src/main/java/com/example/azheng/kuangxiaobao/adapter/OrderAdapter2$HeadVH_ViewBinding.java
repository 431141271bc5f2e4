/*
 * Fills the four text fields of OrderAdapter2.HeadVH (time, yingshou, shishou and order count)
 * from views looked up by id in the source view, and nulls them all on unbind.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.R;

public class OrderAdapter2$HeadVH_ViewBinding implements Unbinder {
  private OrderAdapter2.HeadVH target;

  public OrderAdapter2$HeadVH_ViewBinding(OrderAdapter2.HeadVH target, View source) {
    this.target = target;

    // Each lookup is required, so a head layout missing any of these ids fails at bind time.
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.yingshou_tv = Utils.findRequiredViewAsType(source, R.id.yingshou_tv, "field 'yingshou_tv'", TextView.class);
    target.shishou_tv = Utils.findRequiredViewAsType(source, R.id.shishou_tv, "field 'shishou_tv'", TextView.class);
    target.orderNum_tv = Utils.findRequiredViewAsType(source, R.id.orderNum_tv, "field 'orderNum_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderAdapter2.HeadVH target = this.target;
    // Unbinding twice throws, since the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time_tv = null;
    target.yingshou_tv = null;
    target.shishou_tv = null;
    target.orderNum_tv = null;
  }
}
