/*
 * Binds the views of one after-sale record row to the fields of a ShouhouJiluAdapter.VH, and later
 * releases them. The constructor looks up each view by resource id inside the given source view
 * and stores it on the holder, and unbind clears the same fields. unbind must come after
 * construction and can succeed only once, because the first call removes the target that a second
 * call checks for.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.R;

public class ShouhouJiluAdapter$VH_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null so that a repeated unbind can be detected.
   */
  private ShouhouJiluAdapter.VH target;

  @UiThread
  public ShouhouJiluAdapter$VH_ViewBinding(ShouhouJiluAdapter.VH target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails with an exception when the id is absent from the layout
    // or the view is not of the stated class, and the quoted text names the field in that error.
    target.status_iv = Utils.findRequiredViewAsType(source, R.id.status_iv, "field 'status_iv'", ImageView.class);
    // top is kept as a plain View, so no class check is made for it.
    target.top = Utils.findRequiredView(source, R.id.top, "field 'top'");
    target.status_tv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'status_tv'", TextView.class);
    target.SerialNumber_tv = Utils.findRequiredViewAsType(source, R.id.SerialNumber_tv, "field 'SerialNumber_tv'", TextView.class);
    target.UserPhone_tv = Utils.findRequiredViewAsType(source, R.id.UserPhone_tv, "field 'UserPhone_tv'", TextView.class);
    target.AddTime_tv = Utils.findRequiredViewAsType(source, R.id.AddTime_tv, "field 'AddTime_tv'", TextView.class);
    target.SubmitTime_tv = Utils.findRequiredViewAsType(source, R.id.SubmitTime_tv, "field 'SubmitTime_tv'", TextView.class);
    target.OverdueTime_tv = Utils.findRequiredViewAsType(source, R.id.OverdueTime_tv, "field 'OverdueTime_tv'", TextView.class);
    target.go_tv = Utils.findRequiredViewAsType(source, R.id.go_tv, "field 'go_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouhouJiluAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding keeps no reference to the holder afterwards.
    this.target = null;

    target.status_iv = null;
    target.top = null;
    target.status_tv = null;
    target.SerialNumber_tv = null;
    target.UserPhone_tv = null;
    target.AddTime_tv = null;
    target.SubmitTime_tv = null;
    target.OverdueTime_tv = null;
    target.go_tv = null;
  }
}
