/*
 * Binds the sell price, quantity and coupon amount TextViews of a print coupon row into a
 * YouhuijuandayinOrderAdapter.MyViewHolder, and clears them on unbind. Each lookup is required, so
 * a row layout lacking one of these IDs throws in the constructor. unbind may run only once.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.R;

public class YouhuijuandayinOrderAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private YouhuijuandayinOrderAdapter.MyViewHolder target;

  public YouhuijuandayinOrderAdapter$MyViewHolder_ViewBinding(
      YouhuijuandayinOrderAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.SellPrice_tv = Utils.findRequiredViewAsType(source, R.id.SellPrice_tv, "field 'SellPrice_tv'", TextView.class);
    target.sendSum_tv = Utils.findRequiredViewAsType(source, R.id.sendSum_tv, "field 'sendSum_tv'", TextView.class);
    target.PreferentialQuota_tv = Utils.findRequiredViewAsType(source, R.id.PreferentialQuota_tv, "field 'PreferentialQuota_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    YouhuijuandayinOrderAdapter.MyViewHolder target = this.target;
    // A null target means the fields were already cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.SellPrice_tv = null;
    target.sendSum_tv = null;
    target.PreferentialQuota_tv = null;
  }
}
