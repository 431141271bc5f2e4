/*
 * Connects the attribute screen's layout to its fields and click handler. The constructor stores
 * save_tv, recyclerView and add_tv on the activity, and sends clicks on save_tv, add_tv and back
 * through debouncing listeners to the activity's onClick. unbind detaches those listeners and
 * nulls the fields, and it can run only once.
 */
package com.example.azheng.kuangxiaobao;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddShuxingActivity_ViewBinding implements Unbinder {
  private AddShuxingActivity target;

  private View view7f0903ab;

  private View view7f0900a5;

  private View view7f0900c0;

  public AddShuxingActivity_ViewBinding(AddShuxingActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddShuxingActivity_ViewBinding(final AddShuxingActivity target, View source) {
    this.target = target;

    View view;
    // save_tv is both a field and a click source, so one lookup covers both.
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'save_tv' and method 'onClick'");
    target.save_tv = Utils.castView(view, R.id.save_tv, "field 'save_tv'", TextView.class);
    view7f0903ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // recyclerView is stored as a field but gets no click listener.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_tv, "field 'add_tv' and method 'onClick'");
    target.add_tv = Utils.castView(view, R.id.add_tv, "field 'add_tv'", TextView.class);
    view7f0900a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back has no field; its view is kept only so unbind can remove the listener.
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
    AddShuxingActivity target = this.target;
    // target is null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding.
    target.save_tv = null;
    target.recyclerView = null;
    target.add_tv = null;

    // Removing each listener drops the views' references back to the activity.
    view7f0903ab.setOnClickListener(null);
    view7f0903ab = null;
    view7f0900a5.setOnClickListener(null);
    view7f0900a5 = null;
    view7f0900c0.setOnClickListener(null);
    view7f0900c0 = null;
  }
}
