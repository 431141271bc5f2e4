/*
 * Attaches the name text and the up, down and delete icons of a product-type management row to
 * DragProductTypeAdapter.MyViewHolder. Each view is looked up by id and cast to its field type.
 * unbind nulls all four fields and throws if it is called a second time.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.R;

public class DragProductTypeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DragProductTypeAdapter.MyViewHolder target;

  public DragProductTypeAdapter$MyViewHolder_ViewBinding(DragProductTypeAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.up_iv = Utils.findRequiredViewAsType(source, R.id.up_iv, "field 'up_iv'", ImageView.class);
    target.down_iv = Utils.findRequiredViewAsType(source, R.id.down_iv, "field 'down_iv'", ImageView.class);
    // The binding throws at once if the row layout lacks this id or the view there is not an
    // ImageView.
    target.delete_iv = Utils.findRequiredViewAsType(source, R.id.delete_iv, "field 'delete_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    DragProductTypeAdapter.MyViewHolder target = this.target;
    // A second unbind fails here because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_tv = null;
    target.up_iv = null;
    target.down_iv = null;
    target.delete_iv = null;
  }
}
