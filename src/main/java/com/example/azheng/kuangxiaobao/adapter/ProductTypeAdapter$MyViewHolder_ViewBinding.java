/*
 * Connects a ProductTypeAdapter.MyViewHolder to its row's views: one TextView for delete, one for
 * the name, and two EditText fields. unbind nulls all four fields. A repeated unbind throws
 * because target is cleared before the fields are.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.R;

public class ProductTypeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ProductTypeAdapter.MyViewHolder target;

  public ProductTypeAdapter$MyViewHolder_ViewBinding(ProductTypeAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.delete_tv = Utils.findRequiredViewAsType(source, R.id.delete_tv, "field 'delete_tv'", TextView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    // value_tv and num_tv are looked up as EditText. A layout that puts a plain TextView at either
    // id makes this lookup throw.
    target.value_tv = Utils.findRequiredViewAsType(source, R.id.value_tv, "field 'value_tv'", EditText.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", EditText.class);
  }

  @Override
  public void unbind() {
    ProductTypeAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.delete_tv = null;
    target.name_tv = null;
    target.value_tv = null;
    target.num_tv = null;
  }
}
