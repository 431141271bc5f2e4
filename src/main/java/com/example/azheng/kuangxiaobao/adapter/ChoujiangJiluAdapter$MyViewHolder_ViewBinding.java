/*
 * Attaches the five views of a draw-record row to the public fields of
 * ChoujiangJiluAdapter.MyViewHolder, and detaches them again on unbind. The constructor finds each
 * view by id in the inflated row and casts it to the widget type its field declares. unbind sets
 * the same fields to null so the holder no longer points at those views. The constructor must run
 * before unbind, and unbind can run only once per instance.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.R;

public class ChoujiangJiluAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ChoujiangJiluAdapter.MyViewHolder target;

  public ChoujiangJiluAdapter$MyViewHolder_ViewBinding(ChoujiangJiluAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife's required lookup throws if the id is missing from the row or the view has
    // another type, so the item layout and the holder's fields must stay in step.
    target.NickName_tv = Utils.findRequiredViewAsType(source, R.id.NickName_tv, "field 'NickName_tv'", TextView.class);
    target.Price_tv = Utils.findRequiredViewAsType(source, R.id.Price_tv, "field 'Price_tv'", TextView.class);
    target.Name_tv = Utils.findRequiredViewAsType(source, R.id.Name_tv, "field 'Name_tv'", TextView.class);
    target.AddTime_tv = Utils.findRequiredViewAsType(source, R.id.AddTime_tv, "field 'AddTime_tv'", TextView.class);
    target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChoujiangJiluAdapter.MyViewHolder target = this.target;
    // The first unbind nulls target, so a second call lands here and throws instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.NickName_tv = null;
    target.Price_tv = null;
    target.Name_tv = null;
    target.AddTime_tv = null;
    target.head_iv = null;
  }
}
