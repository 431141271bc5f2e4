/*
 * Binds the count field, the minus and plus icons and the two amount labels of one
 * BuyYouhuijuanAdapter.VH row by id, and nulls them on unbind. unbind clears its holder reference
 * before the fields, so calling it twice throws IllegalStateException.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.R;

public class BuyYouhuijuanAdapter$VH_ViewBinding implements Unbinder {
  private BuyYouhuijuanAdapter.VH target;

  public BuyYouhuijuanAdapter$VH_ViewBinding(BuyYouhuijuanAdapter.VH target, View source) {
    this.target = target;

    // A missing id or a widget of another type makes this lookup throw and name the field.
    target.num_et = Utils.findRequiredViewAsType(source, R.id.num_et, "field 'num_et'", EditText.class);
    target.jian_iv = Utils.findRequiredViewAsType(source, R.id.jian_iv, "field 'jian_iv'", ImageView.class);
    target.jia_iv = Utils.findRequiredViewAsType(source, R.id.jia_iv, "field 'jia_iv'", ImageView.class);
    target.PreferentialQuota_tv = Utils.findRequiredViewAsType(source, R.id.PreferentialQuota_tv, "field 'PreferentialQuota_tv'", TextView.class);
    target.SellPrice_tv = Utils.findRequiredViewAsType(source, R.id.SellPrice_tv, "field 'SellPrice_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    BuyYouhuijuanAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.num_et = null;
    target.jian_iv = null;
    target.jia_iv = null;
    target.PreferentialQuota_tv = null;
    target.SellPrice_tv = null;
  }
}
