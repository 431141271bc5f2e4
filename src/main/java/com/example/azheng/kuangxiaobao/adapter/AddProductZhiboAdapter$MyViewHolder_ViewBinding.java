/*
 * Binds the ten child views of one product row in the live-stream product picker to the public
 * fields of AddProductZhiboAdapter.MyViewHolder, and clears those fields again on unbind. Every
 * lookup is required, so the row layout must contain each id with a matching view type or
 * construction throws.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.R;

public class AddProductZhiboAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AddProductZhiboAdapter.MyViewHolder target;

  public AddProductZhiboAdapter$MyViewHolder_ViewBinding(AddProductZhiboAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.check_iv = Utils.findRequiredViewAsType(source, R.id.check_iv, "field 'check_iv'", ImageView.class);
    target.BuyCount_tv = Utils.findRequiredViewAsType(source, R.id.BuyCount_tv, "field 'BuyCount_tv'", TextView.class);
    target.stock_tv = Utils.findRequiredViewAsType(source, R.id.stock_tv, "field 'stock_tv'", TextView.class);
    target.SellPrice_tv = Utils.findRequiredViewAsType(source, R.id.SellPrice_tv, "field 'SellPrice_tv'", TextView.class);
    target.profit_tv = Utils.findRequiredViewAsType(source, R.id.profit_tv, "field 'profit_tv'", TextView.class);
    target.weizhi = Utils.findRequiredViewAsType(source, R.id.weizhi, "field 'weizhi'", TextView.class);
    target.weizhi2 = Utils.findRequiredViewAsType(source, R.id.weizhi2, "field 'weizhi2'", TextView.class);
    target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", ImageView.class);
    // The field check_item is bound from the id check_item2, so renaming either the field or the
    // layout id breaks this lookup.
    target.check_item = Utils.findRequiredViewAsType(source, R.id.check_item2, "field 'check_item'", TextView.class);
  }

  @Override
  public void unbind() {
    AddProductZhiboAdapter.MyViewHolder target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the holder fields are cleared; no listeners are attached here, so nothing else needs
    // detaching.
    target.title_tv = null;
    target.check_iv = null;
    target.BuyCount_tv = null;
    target.stock_tv = null;
    target.SellPrice_tv = null;
    target.profit_tv = null;
    target.weizhi = null;
    target.weizhi2 = null;
    target.head_iv = null;
    target.check_item = null;
  }
}
