/*
 * Assigns the single name_tv field of a ListItemAdapter.MyViewHolder from its item view and clears
 * it on unbind; calling unbind twice throws IllegalStateException.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.R;

public class ListItemAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ListItemAdapter.MyViewHolder target;

  public ListItemAdapter$MyViewHolder_ViewBinding(ListItemAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Fails at once if item_list_item has no TextView with this id.
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    ListItemAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_tv = null;
  }
}
