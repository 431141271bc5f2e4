/*
 * Binds the image, title, quantity and price views of one goods row onto an
 * OrderOnlineDetailGoodsAdapter.MyViewHolder and sets them to null on unbind. ButterKnife.bind in
 * the holder's constructor creates it.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.R;

public class OrderOnlineDetailGoodsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private OrderOnlineDetailGoodsAdapter.MyViewHolder target;

  public OrderOnlineDetailGoodsAdapter$MyViewHolder_ViewBinding(
      OrderOnlineDetailGoodsAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the row view lacks the id or the view found
    // has a different type.
    target.ImgUrl_iv = Utils.findRequiredViewAsType(source, R.id.ImgUrl_iv, "field 'ImgUrl_iv'", ImageView.class);
    target.GoodsTitle_tv = Utils.findRequiredViewAsType(source, R.id.GoodsTitle_tv, "field 'GoodsTitle_tv'", TextView.class);
    target.Quantity_tv = Utils.findRequiredViewAsType(source, R.id.Quantity_tv, "field 'Quantity_tv'", TextView.class);
    target.GoodsPrice_tv = Utils.findRequiredViewAsType(source, R.id.GoodsPrice_tv, "field 'GoodsPrice_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderOnlineDetailGoodsAdapter.MyViewHolder target = this.target;
    // Only the first unbind succeeds; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ImgUrl_iv = null;
    target.GoodsTitle_tv = null;
    target.Quantity_tv = null;
    target.GoodsPrice_tv = null;
  }
}
