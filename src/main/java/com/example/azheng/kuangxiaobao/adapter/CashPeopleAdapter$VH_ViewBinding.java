/*
 * Connects a CashPeopleAdapter.VH holder to its row. It finds manager_tv by id and stores it as a
 * TextView. unbind nulls it and throws on a second call.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.R;

public class CashPeopleAdapter$VH_ViewBinding implements Unbinder {
  private CashPeopleAdapter.VH target;

  public CashPeopleAdapter$VH_ViewBinding(CashPeopleAdapter.VH target, View source) {
    this.target = target;

    target.manager_tv = Utils.findRequiredViewAsType(source, R.id.manager_tv, "field 'manager_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    CashPeopleAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.manager_tv = null;
  }
}
