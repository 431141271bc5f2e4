/*
 * Connects a BuyYouhuijuanAdapter2.VH holder to the views of one row. The constructor finds six
 * child views by resource id and stores them, cast to their widget types, in the holder's fields.
 * unbind clears those same fields. ButterKnife.bind in the VH constructor creates this object, so
 * the fields are filled as soon as the holder exists.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.R;

public class BuyYouhuijuanAdapter2$VH_ViewBinding implements Unbinder {
  private BuyYouhuijuanAdapter2.VH target;

  public BuyYouhuijuanAdapter2$VH_ViewBinding(BuyYouhuijuanAdapter2.VH target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing from the
    // row layout or the view is not of the given class.
    target.num_et = Utils.findRequiredViewAsType(source, R.id.num_et, "field 'num_et'", EditText.class);
    target.jian_iv = Utils.findRequiredViewAsType(source, R.id.jian_iv, "field 'jian_iv'", ImageView.class);
    target.jia_iv = Utils.findRequiredViewAsType(source, R.id.jia_iv, "field 'jia_iv'", ImageView.class);
    target.PreferentialQuota_tv = Utils.findRequiredViewAsType(source, R.id.PreferentialQuota_tv, "field 'PreferentialQuota_tv'", TextView.class);
    target.sendSum_tv = Utils.findRequiredViewAsType(source, R.id.sendSum_tv, "field 'sendSum_tv'", TextView.class);
    target.all_in_tv = Utils.findRequiredViewAsType(source, R.id.all_in_tv, "field 'all_in_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    BuyYouhuijuanAdapter2.VH target = this.target;
    // target is cleared on the first call, so any later unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.num_et = null;
    target.jian_iv = null;
    target.jia_iv = null;
    target.PreferentialQuota_tv = null;
    target.sendSum_tv = null;
    target.all_in_tv = null;
  }
}
