/*
 * Fills the four fields of a TuiguangLiuyanAdapter.VH, the call image and three text views, by id
 * under the source view. unbind nulls them and may run only once; a second call throws.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.R;

public class TuiguangLiuyanAdapter$VH_ViewBinding implements Unbinder {
  private TuiguangLiuyanAdapter.VH target;

  public TuiguangLiuyanAdapter$VH_ViewBinding(TuiguangLiuyanAdapter.VH target, View source) {
    this.target = target;

    target.call_iv = Utils.findRequiredViewAsType(source, R.id.call_iv, "field 'call_iv'", ImageView.class);
    target.AddTime_tv = Utils.findRequiredViewAsType(source, R.id.AddTime_tv, "field 'AddTime_tv'", TextView.class);
    target.UserName_tv = Utils.findRequiredViewAsType(source, R.id.UserName_tv, "field 'UserName_tv'", TextView.class);
    target.Mobile_tv = Utils.findRequiredViewAsType(source, R.id.Mobile_tv, "field 'Mobile_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    TuiguangLiuyanAdapter.VH target = this.target;
    // The reference is cleared before the fields, so any later unbind call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.call_iv = null;
    target.AddTime_tv = null;
    target.UserName_tv = null;
    target.Mobile_tv = null;
  }
}
