/*
 * Wires the eight views of one order row into an OrderChildAdapter.VH and clears them again. The
 * VH constructor's ButterKnife.bind call creates this object, and unbind may run only once.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.R;

public class OrderChildAdapter$VH_ViewBinding implements Unbinder {
  private OrderChildAdapter.VH target;

  /**
   * Each lookup throws if the row layout lacks the id, and the quoted field name goes into that
   * exception's message. line1 stays a plain View, while the other seven are cast to TextView.
   */
  public OrderChildAdapter$VH_ViewBinding(OrderChildAdapter.VH target, View source) {
    this.target = target;

    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.order_no_tv = Utils.findRequiredViewAsType(source, R.id.order_no_tv, "field 'order_no_tv'", TextView.class);
    target.yingshou_tv = Utils.findRequiredViewAsType(source, R.id.yingshou_tv, "field 'yingshou_tv'", TextView.class);
    target.shishou_tv = Utils.findRequiredViewAsType(source, R.id.shishou_tv, "field 'shishou_tv'", TextView.class);
    target.zhekou_tv = Utils.findRequiredViewAsType(source, R.id.zhekou_tv, "field 'zhekou_tv'", TextView.class);
    target.zhifu_time_tv = Utils.findRequiredViewAsType(source, R.id.zhifu_time_tv, "field 'zhifu_time_tv'", TextView.class);
    target.zhifu_type_tv = Utils.findRequiredViewAsType(source, R.id.zhifu_type_tv, "field 'zhifu_type_tv'", TextView.class);
    target.caozuo_tv = Utils.findRequiredViewAsType(source, R.id.caozuo_tv, "field 'caozuo_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderChildAdapter.VH target = this.target;
    // A second unbind throws instead of silently nulling the fields again, because target was
    // cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.line1 = null;
    target.order_no_tv = null;
    target.yingshou_tv = null;
    target.shishou_tv = null;
    target.zhekou_tv = null;
    target.zhifu_time_tv = null;
    target.zhifu_type_tv = null;
    target.caozuo_tv = null;
  }
}
