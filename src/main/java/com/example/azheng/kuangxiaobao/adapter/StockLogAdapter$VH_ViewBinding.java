/*
 * Connects the eight text views of one stock log row to a StockLogAdapter.VH, finding each by
 * resource id inside the row's view. unbind releases them: it first takes and clears target, then
 * nulls each field. Afterwards the holder keeps no views, and a second unbind throws
 * IllegalStateException.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.R;

public class StockLogAdapter$VH_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  private StockLogAdapter.VH target;

  @UiThread
  public StockLogAdapter$VH_ViewBinding(StockLogAdapter.VH target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, stops the binding with an exception naming
    // the field.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.spec_tv = Utils.findRequiredViewAsType(source, R.id.spec_tv, "field 'spec_tv'", TextView.class);
    target.num_tips_tv = Utils.findRequiredViewAsType(source, R.id.num_tips_tv, "field 'num_tips_tv'", TextView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.time_tips_tv = Utils.findRequiredViewAsType(source, R.id.time_tips_tv, "field 'time_tips_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.save_tv = Utils.findRequiredViewAsType(source, R.id.save_tv, "field 'save_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockLogAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.name_tv = null;
    target.spec_tv = null;
    target.num_tips_tv = null;
    target.num_tv = null;
    target.time_tips_tv = null;
    target.time_tv = null;
    target.save_tv = null;
  }
}
