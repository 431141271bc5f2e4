/*
 * Assigns the close icon, image and close container of a ProductDetailAdapter.VH from a source
 * view by id. The lookup fails if any view is missing, or if close_iv or img_iv is not an
 * ImageView. unbind nulls them once and throws IllegalStateException on a second call.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.R;

public class ProductDetailAdapter$VH_ViewBinding implements Unbinder {
  private ProductDetailAdapter.VH target;

  public ProductDetailAdapter$VH_ViewBinding(ProductDetailAdapter.VH target, View source) {
    this.target = target;

    target.close_iv = Utils.findRequiredViewAsType(source, R.id.close_iv, "field 'close_iv'", ImageView.class);
    target.img_iv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'img_iv'", ImageView.class);
    target.close_rl = Utils.findRequiredView(source, R.id.close_rl, "field 'close_rl'");
  }

  @Override
  public void unbind() {
    ProductDetailAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close_iv = null;
    target.img_iv = null;
    target.close_rl = null;
  }
}
