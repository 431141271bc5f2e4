/*
 * Looks up the nine views of a ProductAdapter.VH row by id, assigns them to the holder's fields,
 * and nulls them again on unbind. findRequiredViewAsType checks both that a view exists and that
 * it has the expected type, so the layout must supply an ImageView for shouqing_tv and image1 and
 * TextViews for the rest. unbind works only once: it clears target first, and a repeated call
 * throws IllegalStateException.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.R;

public class ProductAdapter$VH_ViewBinding implements Unbinder {
  private ProductAdapter.VH target;

  public ProductAdapter$VH_ViewBinding(ProductAdapter.VH target, View source) {
    this.target = target;

    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.xiajia_tv = Utils.findRequiredViewAsType(source, R.id.xiajia_tv, "field 'xiajia_tv'", TextView.class);
    target.shouqing_tv = Utils.findRequiredViewAsType(source, R.id.shouqing_tv, "field 'shouqing_tv'", ImageView.class);
    target.edit_tv = Utils.findRequiredViewAsType(source, R.id.edit_tv, "field 'edit_tv'", TextView.class);
    target.shangjia_tv = Utils.findRequiredViewAsType(source, R.id.shangjia_tv, "field 'shangjia_tv'", TextView.class);
    target.kucun_tv = Utils.findRequiredViewAsType(source, R.id.kucun_tv, "field 'kucun_tv'", TextView.class);
    target.shoujia_tv = Utils.findRequiredViewAsType(source, R.id.shoujia_tv, "field 'shoujia_tv'", TextView.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    // top_view is declared as a plain View, so only its presence is checked, not its type.
    target.top_view = Utils.findRequiredView(source, R.id.top_view, "field 'top_view'");
  }

  @Override
  public void unbind() {
    ProductAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_tv = null;
    target.xiajia_tv = null;
    target.shouqing_tv = null;
    target.edit_tv = null;
    target.shangjia_tv = null;
    target.kucun_tv = null;
    target.shoujia_tv = null;
    target.image1 = null;
    target.top_view = null;
  }
}
