/*
 * Connects the one ImageView of a ShopInfoAdapter.VH row to R.id.img_iv and nulls it on unbind. A
 * second unbind throws because target is already null.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.R;

public class ShopInfoAdapter$VH_ViewBinding implements Unbinder {
  private ShopInfoAdapter.VH target;

  public ShopInfoAdapter$VH_ViewBinding(ShopInfoAdapter.VH target, View source) {
    this.target = target;

    // Throws if the item_shop_info layout lacks img_iv or if that view is not an ImageView.
    target.img_iv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'img_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShopInfoAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_iv = null;
  }
}
