/*
 * Ties ShouhouJiluFragment's bound fields to views found under the given root and sends clicks on
 * six views to its onClick through debouncing listeners. The constructor does all the wiring at
 * once. unbind reverses it by nulling the fragment's view fields and removing each listener, and
 * it can run only once.
 */
package com.example.azheng.kuangxiaobao.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ShouhouJiluFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null marks the binding as already released.
   */
  private ShouhouJiluFragment target;

  /**
   * Held only so unbind can remove the listener. The five tab rows are held the same way, since
   * the fragment has no fields for them.
   */
  private View viewNoData;

  private View viewStatusLl1;

  private View viewStatusLl2;

  private View viewStatusLl3;

  private View viewStatusLl4;

  private View viewStatusLl5;

  public ShouhouJiluFragment_ViewBinding(final ShouhouJiluFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // so the layout must contain every one of these ids with a matching type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.Status_tv1 = Utils.findRequiredViewAsType(source, R.id.Status_tv1, "field 'Status_tv1'", TextView.class);
    target.Status_line1 = Utils.findRequiredViewAsType(source, R.id.Status_line1, "field 'Status_line1'", TextView.class);
    target.Status_tv2 = Utils.findRequiredViewAsType(source, R.id.Status_tv2, "field 'Status_tv2'", TextView.class);
    target.Status_line2 = Utils.findRequiredViewAsType(source, R.id.Status_line2, "field 'Status_line2'", TextView.class);
    target.Status_tv3 = Utils.findRequiredViewAsType(source, R.id.Status_tv3, "field 'Status_tv3'", TextView.class);
    target.Status_line3 = Utils.findRequiredViewAsType(source, R.id.Status_line3, "field 'Status_line3'", TextView.class);
    target.Status_tv4 = Utils.findRequiredViewAsType(source, R.id.Status_tv4, "field 'Status_tv4'", TextView.class);
    target.Status_line4 = Utils.findRequiredViewAsType(source, R.id.Status_line4, "field 'Status_line4'", TextView.class);
    target.Status_tv5 = Utils.findRequiredViewAsType(source, R.id.Status_tv5, "field 'Status_tv5'", TextView.class);
    target.Status_line5 = Utils.findRequiredViewAsType(source, R.id.Status_line5, "field 'Status_line5'", TextView.class);
    // no_data_v is both a bound field and a click source, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.no_data_v, "field 'no_data_v' and method 'onClick'");
    target.no_data_v = view;
    viewNoData = view;
    // DebouncingOnClickListener drops a click that comes while an earlier one is still pending,
    // and this holds across such listeners, so a quick double tap on the tabs gives one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Tab rows are looked up only for their clicks. Each forwards to the same onClick, which tells
    // them apart by view id.
    view = Utils.findRequiredView(source, R.id.Status_ll1, "method 'onClick'");
    viewStatusLl1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.Status_ll2, "method 'onClick'");
    viewStatusLl2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.Status_ll3, "method 'onClick'");
    viewStatusLl3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.Status_ll4, "method 'onClick'");
    viewStatusLl4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.Status_ll5, "method 'onClick'");
    viewStatusLl5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ShouhouJiluFragment target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its hold on the old view tree.
    target.refreshLayout = null;
    target.recyclerView = null;
    target.Status_tv1 = null;
    target.Status_line1 = null;
    target.Status_tv2 = null;
    target.Status_line2 = null;
    target.Status_tv3 = null;
    target.Status_line3 = null;
    target.Status_tv4 = null;
    target.Status_line4 = null;
    target.Status_tv5 = null;
    target.Status_line5 = null;
    target.no_data_v = null;

    // The listeners are removed too, since each one captures target and the views would otherwise
    // keep the fragment reachable.
    viewNoData.setOnClickListener(null);
    viewNoData = null;
    viewStatusLl1.setOnClickListener(null);
    viewStatusLl1 = null;
    viewStatusLl2.setOnClickListener(null);
    viewStatusLl2 = null;
    viewStatusLl3.setOnClickListener(null);
    viewStatusLl3 = null;
    viewStatusLl4.setOnClickListener(null);
    viewStatusLl4 = null;
    viewStatusLl5.setOnClickListener(null);
    viewStatusLl5 = null;
  }
}
