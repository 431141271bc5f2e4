/*
 * Connects a KuncunFragment to its inflated layout. The constructor looks up each required view by
 * id inside source and stores six of them in the fragment's fields. It also wires three clickable
 * views to the fragment's single onClick, which tells them apart by the view passed in. The three
 * clickable views are kept here only so that unbind can detach their listeners, and unbind must
 * run at most once.
 */
package com.example.azheng.kuangxiaobao.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.view.MyListView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class KuncunFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second call to unbind sees null and throws.
   */
  private KuncunFragment target;

  private View rukuTvView;

  private View chukuTvView;

  private View insufficientLlView;

  public KuncunFragment_ViewBinding(final KuncunFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type, so the layout must contain every one of these ids.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.product_mlv = Utils.findRequiredViewAsType(source, R.id.product_mlv, "field 'product_mlv'", MyListView.class);
    target.total_tv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'total_tv'", TextView.class);
    target.month_in_tv = Utils.findRequiredViewAsType(source, R.id.month_in_tv, "field 'month_in_tv'", TextView.class);
    target.month_out_tv = Utils.findRequiredViewAsType(source, R.id.month_out_tv, "field 'month_out_tv'", TextView.class);
    target.insufficient_tv = Utils.findRequiredViewAsType(source, R.id.insufficient_tv, "field 'insufficient_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ruku_tv, "method 'onClick'");
    rukuTvView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, then forwards
    // the clicked view so onClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chuku_tv, "method 'onClick'");
    chukuTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.insufficient_ll, "method 'onClick'");
    insufficientLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KuncunFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's view fields so the fragment keeps no references to views after
    // unbinding.
    target.refreshLayout = null;
    target.product_mlv = null;
    target.total_tv = null;
    target.month_in_tv = null;
    target.month_out_tv = null;
    target.insufficient_tv = null;

    // Listeners are removed as well, since each one holds the target and would otherwise still
    // call onClick on a fragment that is no longer bound.
    rukuTvView.setOnClickListener(null);
    rukuTvView = null;
    chukuTvView.setOnClickListener(null);
    chukuTvView = null;
    insufficientLlView.setOnClickListener(null);
    insufficientLlView = null;
  }
}
