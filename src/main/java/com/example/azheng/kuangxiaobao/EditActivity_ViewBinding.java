/*
 * Wires EditActivity to its layout. The constructor looks up the four bound views into the
 * activity's fields and attaches debouncing click listeners to delete_tv, confirm_tv and back,
 * each of which forwards to EditActivity.onClick. The three clicked views are also kept here so
 * unbind can detach their listeners and drop every reference, after which the binding cannot be
 * used again.
 */
package com.example.azheng.kuangxiaobao;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EditActivity_ViewBinding implements Unbinder {
  private EditActivity target;

  private View view7f090164;

  private View view7f09013a;

  private View view7f0900c0;

  public EditActivity_ViewBinding(EditActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public EditActivity_ViewBinding(final EditActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.edit_et = Utils.findRequiredViewAsType(source, R.id.edit_et, "field 'edit_et'", EditText.class);
    // A required lookup throws with the given description when the view is absent, so a layout
    // lacking delete_tv fails here rather than later in onClick.
    view = Utils.findRequiredView(source, R.id.delete_tv, "field 'delete_tv' and method 'onClick'");
    target.delete_tv = Utils.castView(view, R.id.delete_tv, "field 'delete_tv'", TextView.class);
    view7f090164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirm_tv' and method 'onClick'");
    target.confirm_tv = Utils.castView(view, R.id.confirm_tv, "field 'confirm_tv'", TextView.class);
    view7f09013a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back has no field in EditActivity; it is looked up only to receive the click listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f0900c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditActivity target = this.target;
    // A second unbind call fails at once instead of dereferencing the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.edit_et = null;
    target.delete_tv = null;
    target.confirm_tv = null;

    view7f090164.setOnClickListener(null);
    view7f090164 = null;
    view7f09013a.setOnClickListener(null);
    view7f09013a = null;
    view7f0900c0.setOnClickListener(null);
    view7f0900c0 = null;
  }
}
