/*
 * Connects a ProductTypeManagerAdapter.VH row to its name text, its up and down arrow images and
 * its edit text. unbind nulls them. A second unbind throws because target is cleared first.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.R;

public class ProductTypeManagerAdapter$VH_ViewBinding implements Unbinder {
  private ProductTypeManagerAdapter.VH target;

  public ProductTypeManagerAdapter$VH_ViewBinding(ProductTypeManagerAdapter.VH target,
      View source) {
    this.target = target;

    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    // The two arrows are looked up as ImageView, unlike the other two views. The layout must keep
    // image views at up_iv and down_iv or the lookup throws.
    target.up_iv = Utils.findRequiredViewAsType(source, R.id.up_iv, "field 'up_iv'", ImageView.class);
    target.down_iv = Utils.findRequiredViewAsType(source, R.id.down_iv, "field 'down_iv'", ImageView.class);
    target.edit_tv = Utils.findRequiredViewAsType(source, R.id.edit_tv, "field 'edit_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductTypeManagerAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_tv = null;
    target.up_iv = null;
    target.down_iv = null;
    target.edit_tv = null;
  }
}
