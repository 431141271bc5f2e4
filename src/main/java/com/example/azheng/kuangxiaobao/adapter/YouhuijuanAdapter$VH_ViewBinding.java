/*
 * Looks up six TextViews in a coupon row by resource ID, stores them in a YouhuijuanAdapter.VH,
 * and clears them again on unbind. Each lookup is required, so a row layout missing one of these
 * IDs throws in the constructor. The binding holds its target until unbind, which may run only
 * once.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.R;

public class YouhuijuanAdapter$VH_ViewBinding implements Unbinder {
  private YouhuijuanAdapter.VH target;

  public YouhuijuanAdapter$VH_ViewBinding(YouhuijuanAdapter.VH target, View source) {
    this.target = target;

    target.go_tv = Utils.findRequiredViewAsType(source, R.id.go_tv, "field 'go_tv'", TextView.class);
    target.PreferentialQuota_tv = Utils.findRequiredViewAsType(source, R.id.PreferentialQuota_tv, "field 'PreferentialQuota_tv'", TextView.class);
    target.sentSum_tv = Utils.findRequiredViewAsType(source, R.id.sentSum_tv, "field 'sentSum_tv'", TextView.class);
    target.sendSum_tv = Utils.findRequiredViewAsType(source, R.id.sendSum_tv, "field 'sendSum_tv'", TextView.class);
    target.printsentSum_tv = Utils.findRequiredViewAsType(source, R.id.printsentSum_tv, "field 'printsentSum_tv'", TextView.class);
    target.printsendSum_tv = Utils.findRequiredViewAsType(source, R.id.printsendSum_tv, "field 'printsendSum_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    YouhuijuanAdapter.VH target = this.target;
    // A null target means unbind already ran. target is cleared before the fields, so any repeated
    // call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.go_tv = null;
    target.PreferentialQuota_tv = null;
    target.sentSum_tv = null;
    target.sendSum_tv = null;
    target.printsentSum_tv = null;
    target.printsendSum_tv = null;
  }
}
