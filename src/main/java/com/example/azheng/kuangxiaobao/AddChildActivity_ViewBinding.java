/*
 * Wires AddChildActivity's annotated fields and its click handler to views in a layout, and later
 * undoes that wiring. The constructor looks up each required view and casts it into the activity's
 * field. It then attaches a debouncing listener that forwards to onClick for delete, confirm and
 * back. The listened views are kept so unbind can detach them. unbind clears the fields and
 * listeners and may be called only once.
 */
package com.example.azheng.kuangxiaobao;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddChildActivity_ViewBinding implements Unbinder {
  private AddChildActivity target;

  private View view7f090164;

  private View view7f09013a;

  private View view7f0900c0;

  public AddChildActivity_ViewBinding(AddChildActivity target) {
    // With no explicit root, views are searched in the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddChildActivity_ViewBinding(final AddChildActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // description string goes into that message.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.parent_tv = Utils.findRequiredViewAsType(source, R.id.parent_tv, "field 'parent_tv'", TextView.class);
    target.edit_et = Utils.findRequiredViewAsType(source, R.id.edit_et, "field 'edit_et'", EditText.class);
    // delete_tv is both a bound field and a click target, so one lookup serves both: the raw view
    // is cast for the field and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.delete_tv, "field 'delete_tv' and method 'onClick'");
    target.delete_tv = Utils.castView(view, R.id.delete_tv, "field 'delete_tv'", TextView.class);
    view7f090164 = view;
    // DebouncingOnClickListener drops clicks that arrive before its reset runs, so a quick double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirm_tv' and method 'onClick'");
    target.confirm_tv = Utils.castView(view, R.id.confirm_tv, "field 'confirm_tv'", TextView.class);
    view7f09013a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // back has no field, so only its view is kept, for unbind to remove the listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f0900c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddChildActivity target = this.target;
    // A second unbind fails here instead of dereferencing views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.parent_tv = null;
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
