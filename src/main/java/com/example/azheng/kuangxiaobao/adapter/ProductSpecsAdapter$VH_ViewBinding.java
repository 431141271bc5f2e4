/*
 * Connects the four views of a ProductSpecsAdapter.VH row to their layout ids and later releases
 * them. The constructor fills the holder's fields from the inflated row. unbind clears those
 * fields and can run only once: it sets target to null first, so a second call fails the null
 * check and throws.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.view.FlowLayout;

public class ProductSpecsAdapter$VH_ViewBinding implements Unbinder {
  private ProductSpecsAdapter.VH target;

  public ProductSpecsAdapter$VH_ViewBinding(ProductSpecsAdapter.VH target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or if the view found there is not of the
    // stated type. The layout must therefore keep all four ids with these view classes.
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.add_tv = Utils.findRequiredViewAsType(source, R.id.add_tv, "field 'add_tv'", TextView.class);
    target.edit_tv = Utils.findRequiredViewAsType(source, R.id.edit_tv, "field 'edit_tv'", TextView.class);
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", FlowLayout.class);
  }

  @Override
  public void unbind() {
    ProductSpecsAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_tv = null;
    target.add_tv = null;
    target.edit_tv = null;
    target.flowlayout = null;
  }
}
