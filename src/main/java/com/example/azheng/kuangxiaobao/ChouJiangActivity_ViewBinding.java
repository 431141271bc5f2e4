/*
 * Wires ChouJiangActivity's views and click handling. The constructor looks up each required view,
 * assigns the matching fields, and routes clicks on check_iv, save_tv and back to target.onClick
 * through DebouncingOnClickListener. The single-argument constructor binds against the activity's
 * decor view. unbind() clears the fields and detaches the listeners, and a second call throws
 * IllegalStateException.
 */
package com.example.azheng.kuangxiaobao;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChouJiangActivity_ViewBinding implements Unbinder {
  private ChouJiangActivity target;

  /**
   * Holds a clicked view so unbind() can detach its listener; the three fields keep check_iv,
   * save_tv and back in that order.
   */
  private View view2131296537;

  private View view2131297195;

  private View view2131296448;

  public ChouJiangActivity_ViewBinding(ChouJiangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChouJiangActivity_ViewBinding(final ChouJiangActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method being bound, for the error raised when the
    // id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.check_iv, "field 'check_iv' and method 'onClick'");
    target.check_iv = Utils.castView(view, R.id.check_iv, "field 'check_iv'", ImageView.class);
    view2131296537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'save_tv' and method 'onClick'");
    target.save_tv = Utils.castView(view, R.id.save_tv, "field 'save_tv'", TextView.class);
    view2131297195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.full_value_et = Utils.findRequiredViewAsType(source, R.id.full_value_et, "field 'full_value_et'", EditText.class);
    target.Rules_tv = Utils.findRequiredViewAsType(source, R.id.Rules_tv, "field 'Rules_tv'", TextView.class);
    // back has no field in the activity; only its view is kept here, for unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChouJiangActivity target = this.target;
    // target doubles as the bound flag: it is nulled first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.check_iv = null;
    target.recyclerView = null;
    target.save_tv = null;
    target.full_value_et = null;
    target.Rules_tv = null;

    view2131296537.setOnClickListener(null);
    view2131296537 = null;
    view2131297195.setOnClickListener(null);
    view2131297195 = null;
    view2131296448.setOnClickListener(null);
    view2131296448 = null;
  }
}
