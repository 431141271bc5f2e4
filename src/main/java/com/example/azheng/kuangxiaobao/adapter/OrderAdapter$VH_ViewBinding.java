/*
 * Finds the nested RecyclerView of an order row in the source view and assigns it to
 * OrderAdapter.VH; unbind clears that field once and throws if it is called again.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.R;

public class OrderAdapter$VH_ViewBinding implements Unbinder {
  private OrderAdapter.VH target;

  public OrderAdapter$VH_ViewBinding(OrderAdapter.VH target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
