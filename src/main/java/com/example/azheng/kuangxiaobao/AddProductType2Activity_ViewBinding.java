/*
 * Binds AddProductType2Activity's title, name and remark fields to their views. It routes back and
 * confirm clicks to the activity's onClick through debouncing listeners. unbind clears those
 * fields, detaches both listeners, and throws if called a second time.
 */
package com.example.azheng.kuangxiaobao;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddProductType2Activity_ViewBinding implements Unbinder {
  private AddProductType2Activity target;

  private View view7f0900c0;

  private View view7f09013a;

  public AddProductType2Activity_ViewBinding(AddProductType2Activity target) {
    // Without an explicit root the activity's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddProductType2Activity_ViewBinding(final AddProductType2Activity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.name_et = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'name_et'", EditText.class);
    target.remark_et = Utils.findRequiredViewAsType(source, R.id.remark_et, "field 'remark_et'", EditText.class);
    // back and confirm_tv have no fields here, and their views are kept only so unbind can remove
    // the listeners.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f0900c0 = view;
    // Debouncing drops a second click that arrives before the listener resets, so one double tap
    // does not start save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_tv, "method 'onClick'");
    view7f09013a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddProductType2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners drops the references between the views and the activity.
    target.title_tv = null;
    target.name_et = null;
    target.remark_et = null;

    view7f0900c0.setOnClickListener(null);
    view7f0900c0 = null;
    view7f09013a.setOnClickListener(null);
    view7f09013a = null;
  }
}
