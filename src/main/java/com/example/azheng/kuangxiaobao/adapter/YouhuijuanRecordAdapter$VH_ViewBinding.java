/*
 * Binds the three TextViews of a coupon record row into a YouhuijuanRecordAdapter.VH by resource
 * ID, and nulls them again on unbind. Every lookup is required, so a missing ID throws during
 * construction. A second unbind throws because target is already null.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.R;

public class YouhuijuanRecordAdapter$VH_ViewBinding implements Unbinder {
  private YouhuijuanRecordAdapter.VH target;

  public YouhuijuanRecordAdapter$VH_ViewBinding(YouhuijuanRecordAdapter.VH target, View source) {
    this.target = target;

    target.PreferentialQuota_tv = Utils.findRequiredViewAsType(source, R.id.PreferentialQuota_tv, "field 'PreferentialQuota_tv'", TextView.class);
    target.AddTime_tv = Utils.findRequiredViewAsType(source, R.id.AddTime_tv, "field 'AddTime_tv'", TextView.class);
    target.UserName_tv = Utils.findRequiredViewAsType(source, R.id.UserName_tv, "field 'UserName_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    YouhuijuanRecordAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.PreferentialQuota_tv = null;
    target.AddTime_tv = null;
    target.UserName_tv = null;
  }
}
