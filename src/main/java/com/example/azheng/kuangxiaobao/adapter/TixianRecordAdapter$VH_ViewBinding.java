/*
 * Fills the six TextView fields of a TixianRecordAdapter.VH by looking up views by id under the
 * source view, and clears them again in unbind. The required lookups throw an exception that names
 * the field, taken from the description string, when an id is missing or the view has the wrong
 * type.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.R;

public class TixianRecordAdapter$VH_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null marks the binding as already cleared.
   */
  private TixianRecordAdapter.VH target;

  public TixianRecordAdapter$VH_ViewBinding(TixianRecordAdapter.VH target, View source) {
    this.target = target;

    target.withdrawTypeN_tv = Utils.findRequiredViewAsType(source, R.id.withdrawTypeN_tv, "field 'withdrawTypeN_tv'", TextView.class);
    target.addTime_tv = Utils.findRequiredViewAsType(source, R.id.addTime_tv, "field 'addTime_tv'", TextView.class);
    target.WithdrawMoney_tv = Utils.findRequiredViewAsType(source, R.id.WithdrawMoney_tv, "field 'WithdrawMoney_tv'", TextView.class);
    target.isCheckStr_tv = Utils.findRequiredViewAsType(source, R.id.isCheckStr_tv, "field 'isCheckStr_tv'", TextView.class);
    target.remark_tv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remark_tv'", TextView.class);
    target.CheckReason_tv = Utils.findRequiredViewAsType(source, R.id.CheckReason_tv, "field 'CheckReason_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    TixianRecordAdapter.VH target = this.target;
    // A second unbind call throws instead of quietly doing nothing. The reference is dropped
    // before the holder's fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.withdrawTypeN_tv = null;
    target.addTime_tv = null;
    target.WithdrawMoney_tv = null;
    target.isCheckStr_tv = null;
    target.remark_tv = null;
    target.CheckReason_tv = null;
  }
}
