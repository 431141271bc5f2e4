/*
 * Binds the single TextView of a ProductListTypeAdapter.VH by id, failing if it is missing or not
 * a TextView. It clears the field on unbind, which throws IllegalStateException if the binding was
 * already cleared.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.R;

public class ProductListTypeAdapter$VH_ViewBinding implements Unbinder {
  private ProductListTypeAdapter.VH target;

  public ProductListTypeAdapter$VH_ViewBinding(ProductListTypeAdapter.VH target, View source) {
    this.target = target;

    target.textview = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textview'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductListTypeAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textview = null;
  }
}
