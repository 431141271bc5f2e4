/*
 * Connects the name, count, add and edit TextViews of a ProductTypeManager2Adapter.VH row to their
 * ids. unbind nulls them, and a second unbind throws because target is already null.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.R;

public class ProductTypeManager2Adapter$VH_ViewBinding implements Unbinder {
  private ProductTypeManager2Adapter.VH target;

  public ProductTypeManager2Adapter$VH_ViewBinding(ProductTypeManager2Adapter.VH target,
      View source) {
    this.target = target;

    // Each required lookup throws if its id is absent from item_product_type_manager2 or if the
    // view there is not a TextView.
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.add_tv = Utils.findRequiredViewAsType(source, R.id.add_tv, "field 'add_tv'", TextView.class);
    target.edit_tv = Utils.findRequiredViewAsType(source, R.id.edit_tv, "field 'edit_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductTypeManager2Adapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_tv = null;
    target.num_tv = null;
    target.add_tv = null;
    target.edit_tv = null;
  }
}
