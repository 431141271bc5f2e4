/*
 * Connects TuiguangActivity's annotated fields and click handler to views in a layout tree. The
 * constructor looks up refreshLayout, recyclerView, back and no_data_v under the given root and
 * sends clicks on the last two to onClick through DebouncingOnClickListener. unbind undoes this
 * once by clearing the fields and listeners, and a second call throws.
 */
package com.example.azheng.kuangxiaobao;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class TuiguangActivity_ViewBinding implements Unbinder {
  private TuiguangActivity target;

  private View view7f0900c0;

  private View view7f0902f1;

  public TuiguangActivity_ViewBinding(TuiguangActivity target) {
    // Searches from the window's decor view, so this constructor must run after the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public TuiguangActivity_ViewBinding(final TuiguangActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // A missing view makes the lookup throw with a message naming the field or method that needed
    // it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    // Keeps the clicked view so unbind can remove its listener.
    view7f0900c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_data_v, "method 'onClick'");
    view7f0902f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    TuiguangActivity target = this.target;
    // target is set to null below, so this check makes a second unbind fail instead of clearing
    // the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;

    view7f0900c0.setOnClickListener(null);
    view7f0900c0 = null;
    view7f0902f1.setOnClickListener(null);
    view7f0902f1 = null;
  }
}
