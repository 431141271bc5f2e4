/*
 * Connects a BuyYouhuijuandayinRecordAdapter.MyViewHolder to one goods row. The constructor finds
 * three TextViews and one plain View by id and stores them in the holder. unbind nulls them and
 * refuses a second call. ButterKnife.bind in the holder's constructor creates it.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.R;

public class BuyYouhuijuandayinRecordAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private BuyYouhuijuandayinRecordAdapter.MyViewHolder target;

  public BuyYouhuijuandayinRecordAdapter$MyViewHolder_ViewBinding(
      BuyYouhuijuandayinRecordAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.SellPrice_tv = Utils.findRequiredViewAsType(source, R.id.SellPrice_tv, "field 'SellPrice_tv'", TextView.class);
    target.sendSum_tv = Utils.findRequiredViewAsType(source, R.id.sendSum_tv, "field 'sendSum_tv'", TextView.class);
    target.PreferentialQuota_tv = Utils.findRequiredViewAsType(source, R.id.PreferentialQuota_tv, "field 'PreferentialQuota_tv'", TextView.class);
    // Uses findRequiredView with no type check because line_tv is declared as a plain View. It
    // still throws if the id is missing.
    target.line_tv = Utils.findRequiredView(source, R.id.line_tv, "field 'line_tv'");
  }

  @Override
  public void unbind() {
    BuyYouhuijuandayinRecordAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.SellPrice_tv = null;
    target.sendSum_tv = null;
    target.PreferentialQuota_tv = null;
    target.line_tv = null;
  }
}
