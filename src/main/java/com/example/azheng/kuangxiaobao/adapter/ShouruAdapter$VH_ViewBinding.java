/*
 * Attaches the three text views of one income row to a ShouruAdapter.VH by resource id, and
 * detaches them again. unbind nulls the same fields. It throws when called a second time, because
 * the first call cleared the target.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.R;

public class ShouruAdapter$VH_ViewBinding implements Unbinder {
  private ShouruAdapter.VH target;

  @UiThread
  public ShouruAdapter$VH_ViewBinding(ShouruAdapter.VH target, View source) {
    this.target = target;

    // Binding fails with an exception naming the field when the id is absent or the view is not a
    // TextView.
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.curMoney_tv = Utils.findRequiredViewAsType(source, R.id.curMoney_tv, "field 'curMoney_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouruAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content_tv = null;
    target.time_tv = null;
    target.curMoney_tv = null;
  }
}
