/*
 * Binds AddSepcActivity's recycler, save and add fields, and routes save, add and back clicks to
 * its onClick through debouncing listeners. The listened views are stored so unbind can detach
 * them. unbind also nulls the fields and throws if the bindings were already cleared.
 */
package com.example.azheng.kuangxiaobao;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddSepcActivity_ViewBinding implements Unbinder {
  private AddSepcActivity target;

  private View view7f0903ab;

  private View view7f0900a5;

  private View view7f0900c0;

  public AddSepcActivity_ViewBinding(AddSepcActivity target) {
    // The decor view is searched when no root is given, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddSepcActivity_ViewBinding(final AddSepcActivity target, View source) {
    this.target = target;

    View view;
    // save_tv is looked up once and used both as a field and as a click target.
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'save_tv' and method 'onClick'");
    target.save_tv = Utils.castView(view, R.id.save_tv, "field 'save_tv'", TextView.class);
    view7f0903ab = view;
    // A double tap within the debounce window reaches onClick once, so save does not return twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // recyclerView is only a field and gets no listener.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_tv, "field 'add_tv' and method 'onClick'");
    target.add_tv = Utils.castView(view, R.id.add_tv, "field 'add_tv'", TextView.class);
    view7f0900a5 = view;
    // Debouncing also keeps one double tap on add from inserting two rows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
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
    AddSepcActivity target = this.target;
    // Calling unbind again fails here rather than touching views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.save_tv = null;
    target.recyclerView = null;
    target.add_tv = null;

    view7f0903ab.setOnClickListener(null);
    view7f0903ab = null;
    view7f0900a5.setOnClickListener(null);
    view7f0900a5 = null;
    view7f0900c0.setOnClickListener(null);
    view7f0900c0 = null;
  }
}
