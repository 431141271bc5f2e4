/*
 * Attaches the record text of a fan row to FengSiAdapter.VH and sets it to null on unbind, which
 * may run only once.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.R;

public class FengSiAdapter$VH_ViewBinding implements Unbinder {
  private FengSiAdapter.VH target;

  public FengSiAdapter$VH_ViewBinding(FengSiAdapter.VH target, View source) {
    this.target = target;

    target.record_tv = Utils.findRequiredViewAsType(source, R.id.record_tv, "field 'record_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    FengSiAdapter.VH target = this.target;
    // The first unbind clears target, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.record_tv = null;
  }
}
