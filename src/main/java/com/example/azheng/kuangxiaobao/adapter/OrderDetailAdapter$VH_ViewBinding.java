/*
 * Attaches the five TextViews of an order-detail product row to an OrderDetailAdapter.VH and
 * releases them in unbind. The VH constructor's ButterKnife.bind call creates it.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.R;

public class OrderDetailAdapter$VH_ViewBinding implements Unbinder {
  private OrderDetailAdapter.VH target;

  public OrderDetailAdapter$VH_ViewBinding(OrderDetailAdapter.VH target, View source) {
    this.target = target;

    // If the inflated row lacks one of these ids, the lookup throws, naming the field given in the
    // quoted string.
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.type_tv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
    target.value_tv = Utils.findRequiredViewAsType(source, R.id.value_tv, "field 'value_tv'", TextView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.total_tv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'total_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailAdapter.VH target = this.target;
    // Unbinding twice throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_tv = null;
    target.type_tv = null;
    target.value_tv = null;
    target.num_tv = null;
    target.total_tv = null;
  }
}
