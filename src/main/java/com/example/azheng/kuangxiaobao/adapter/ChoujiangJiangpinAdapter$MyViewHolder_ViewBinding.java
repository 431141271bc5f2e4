/*
 * Connects a ChoujiangJiangpinAdapter.MyViewHolder to one prize row. The constructor finds three
 * TextViews by id and stores them typed in the holder. unbind nulls all three and throws if the
 * bindings were already cleared.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.R;

public class ChoujiangJiangpinAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ChoujiangJiangpinAdapter.MyViewHolder target;

  public ChoujiangJiangpinAdapter$MyViewHolder_ViewBinding(
      ChoujiangJiangpinAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row layout or is not a TextView.
    target.PriType_tv = Utils.findRequiredViewAsType(source, R.id.PriType_tv, "field 'PriType_tv'", TextView.class);
    target.WinPro_tv = Utils.findRequiredViewAsType(source, R.id.WinPro_tv, "field 'WinPro_tv'", TextView.class);
    target.Name_tv = Utils.findRequiredViewAsType(source, R.id.Name_tv, "field 'Name_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    ChoujiangJiangpinAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.PriType_tv = null;
    target.WinPro_tv = null;
    target.Name_tv = null;
  }
}
