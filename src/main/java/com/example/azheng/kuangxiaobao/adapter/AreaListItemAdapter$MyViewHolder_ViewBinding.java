/*
 * Binds the single name_tv text view of an AreaListItemAdapter.MyViewHolder row by id and clears
 * it on unbind. unbind nulls its holder reference first, so a second call throws
 * IllegalStateException.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.R;

public class AreaListItemAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder; it becomes null once unbind has run.
   */
  private AreaListItemAdapter.MyViewHolder target;

  public AreaListItemAdapter$MyViewHolder_ViewBinding(AreaListItemAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    AreaListItemAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_tv = null;
  }
}
