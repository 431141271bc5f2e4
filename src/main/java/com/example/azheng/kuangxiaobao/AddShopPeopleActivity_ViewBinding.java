/*
 * Connects the operator screen's layout to its fields and click handler. The constructor finds
 * each required view by id, stores check_iv and delete_tv on the activity, and gives the four
 * clickable views a debouncing listener that forwards to the activity's single onClick. It keeps
 * its own references to those views so that unbind can detach every listener and clear the fields,
 * after which the binder cannot be used again.
 */
package com.example.azheng.kuangxiaobao;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddShopPeopleActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private AddShopPeopleActivity target;

  /**
   * Each clickable view is held only so unbind can remove its listener.
   */
  private View view7f09011a;

  private View view7f0903ab;

  private View view7f090164;

  private View view7f0900c0;

  public AddShopPeopleActivity_ViewBinding(AddShopPeopleActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddShopPeopleActivity_ViewBinding(final AddShopPeopleActivity target, View source) {
    this.target = target;

    View view;
    target.check_iv = Utils.findRequiredViewAsType(source, R.id.check_iv, "field 'check_iv'", ImageView.class);
    // delete_tv is both a field and a click source, so one lookup serves both, and the cast checks
    // it is a TextView.
    view = Utils.findRequiredView(source, R.id.delete_tv, "field 'delete_tv' and method 'onClick'");
    target.delete_tv = Utils.castView(view, R.id.delete_tv, "field 'delete_tv'", TextView.class);
    view7f090164 = view;
    // The debouncing listener forwards a click to onClick, which then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back, save_tv and check_ll are bound for clicks only; the activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f0900c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_tv, "method 'onClick'");
    view7f0903ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_ll, "method 'onClick'");
    view7f09011a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddShopPeopleActivity target = this.target;
    // A second unbind fails at once instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.check_iv = null;
    target.delete_tv = null;

    // Removing the listeners breaks the link from the views back to the activity.
    view7f090164.setOnClickListener(null);
    view7f090164 = null;
    view7f0900c0.setOnClickListener(null);
    view7f0900c0 = null;
    view7f0903ab.setOnClickListener(null);
    view7f0903ab = null;
    view7f09011a.setOnClickListener(null);
    view7f09011a = null;
  }
}
