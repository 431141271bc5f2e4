/*
 * Wires the four views of an order-goods row holder from a source view, and clears them again. The
 * constructor looks up each view by id with Utils.findRequiredViewAsType, which fails if the view
 * is missing or has the wrong type. unbind nulls the same fields and can run only once: it clears
 * target first, so a second call finds it null and throws IllegalStateException.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.R;

public class OrderOnlineGoodsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private OrderOnlineGoodsAdapter.MyViewHolder target;

  public OrderOnlineGoodsAdapter$MyViewHolder_ViewBinding(OrderOnlineGoodsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.ImgUrl_iv = Utils.findRequiredViewAsType(source, R.id.ImgUrl_iv, "field 'ImgUrl_iv'", ImageView.class);
    target.GoodsTitle_tv = Utils.findRequiredViewAsType(source, R.id.GoodsTitle_tv, "field 'GoodsTitle_tv'", TextView.class);
    target.RealPrice_tv = Utils.findRequiredViewAsType(source, R.id.RealPrice_tv, "field 'RealPrice_tv'", TextView.class);
    target.Quantity_tv = Utils.findRequiredViewAsType(source, R.id.Quantity_tv, "field 'Quantity_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderOnlineGoodsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ImgUrl_iv = null;
    target.GoodsTitle_tv = null;
    target.RealPrice_tv = null;
    target.Quantity_tv = null;
  }
}
