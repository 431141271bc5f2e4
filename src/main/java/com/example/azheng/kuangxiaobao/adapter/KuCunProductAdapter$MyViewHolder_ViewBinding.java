package com.example.azheng.kuangxiaobao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.R;

/**
 * Assigns all eleven row views to the holder by id and sets every one back to null on unbind.
 */
public class KuCunProductAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private KuCunProductAdapter.MyViewHolder target;

  public KuCunProductAdapter$MyViewHolder_ViewBinding(KuCunProductAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Typed lookups throw if the id is absent from the row or the view is not of the declared
    // type.
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    // delete_tv and jilu_tv are plain View fields, so only their presence is checked, not their
    // type.
    target.delete_tv = Utils.findRequiredView(source, R.id.delete_tv, "field 'delete_tv'");
    target.no_tv = Utils.findRequiredViewAsType(source, R.id.no_tv, "field 'no_tv'", TextView.class);
    target.img_iv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'img_iv'", ImageView.class);
    target.img_status_iv = Utils.findRequiredViewAsType(source, R.id.img_status_iv, "field 'img_status_iv'", ImageView.class);
    target.info_tv = Utils.findRequiredViewAsType(source, R.id.info_tv, "field 'info_tv'", TextView.class);
    target.value_tv = Utils.findRequiredViewAsType(source, R.id.value_tv, "field 'value_tv'", TextView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.jilu_tv = Utils.findRequiredView(source, R.id.jilu_tv, "field 'jilu_tv'");
    target.ruku_tv = Utils.findRequiredViewAsType(source, R.id.ruku_tv, "field 'ruku_tv'", TextView.class);
    target.chuku_tv = Utils.findRequiredViewAsType(source, R.id.chuku_tv, "field 'chuku_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    KuCunProductAdapter.MyViewHolder target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_tv = null;
    target.delete_tv = null;
    target.no_tv = null;
    target.img_iv = null;
    target.img_status_iv = null;
    target.info_tv = null;
    target.value_tv = null;
    target.num_tv = null;
    target.jilu_tv = null;
    target.ruku_tv = null;
    target.chuku_tv = null;
  }
}
