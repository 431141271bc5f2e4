/*
 * Assigns the name, number, image and info views of a KuCunChooseAdapter.MyViewHolder from its
 * item view and clears them on unbind. A binding can be unbound only once; after that, unbind
 * throws IllegalStateException.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.R;

public class KuCunChooseAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private KuCunChooseAdapter.MyViewHolder target;

  public KuCunChooseAdapter$MyViewHolder_ViewBinding(KuCunChooseAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails immediately if item_choose_kucun lacks the id or holds a view of
    // another class, rather than leaving a null field.
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.no_tv = Utils.findRequiredViewAsType(source, R.id.no_tv, "field 'no_tv'", TextView.class);
    target.img_iv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'img_iv'", ImageView.class);
    target.info_tv = Utils.findRequiredViewAsType(source, R.id.info_tv, "field 'info_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    KuCunChooseAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_tv = null;
    target.no_tv = null;
    target.img_iv = null;
    target.info_tv = null;
  }
}
