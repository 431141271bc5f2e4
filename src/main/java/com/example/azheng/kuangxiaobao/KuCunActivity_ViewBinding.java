/*
 * Wires KuCunActivity to its layout. The constructor fills sixteen activity fields from required
 * views. It also puts a debouncing listener, forwarding to target.onClick, on ten views held in
 * view0 to view9. Two views are found twice, as a field and as a click target: shaixuan_tv and
 * item_ll. unbind nulls the fields, detaches the ten listeners and throws if called a second time.
 */
package com.example.azheng.kuangxiaobao;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.view.FlowLayout;
import com.example.azheng.kuangxiaobao.view.MyListView;
import com.example.azheng.kuangxiaobao.view.ObservableScrollView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Binds KuCunActivity's views and routes its clicks to KuCunActivity.onClick. The id item_ll
 * (pinned in public.xml): a tap on the filter panel reaches onClick and does nothing.
 */
public class KuCunActivity_ViewBinding implements Unbinder {
  private KuCunActivity target;

  /**
   * Slots in lookup order: view0 back, view1 ruku_tv, view2 chuku_tv, view3 shaixuan_tv, view4
   * shaixuan_tv2, view5 reset_tv, view6 save_tv, view7 insufficient_ll, view8 refresh_tv, view9
   * item_ll.
   */
  private View view0;

  private View view1;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  private View view7;

  private View view8;

  private View view9;

  /**
   * Searches the window's decor view, so setContentView must already have run.
   */
  public KuCunActivity_ViewBinding(KuCunActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KuCunActivity_ViewBinding(final KuCunActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required, so the layout must contain all sixteen ids or construction throws.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.product_mlv = Utils.findRequiredViewAsType(source, R.id.product_mlv, "field 'product_mlv'", MyListView.class);
    target.total_tv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'total_tv'", TextView.class);
    target.month_in_tv = Utils.findRequiredViewAsType(source, R.id.month_in_tv, "field 'month_in_tv'", TextView.class);
    target.month_out_tv = Utils.findRequiredViewAsType(source, R.id.month_out_tv, "field 'month_out_tv'", TextView.class);
    target.insufficient_tv = Utils.findRequiredViewAsType(source, R.id.insufficient_tv, "field 'insufficient_tv'", TextView.class);
    // Several views are bound only as View. Declaring a field with a narrower type means changing
    // the class argument here to match.
    target.moren_ll = Utils.findRequiredViewAsType(source, R.id.moren_ll, "field 'moren_ll'", View.class);
    target.top_view_ll = Utils.findRequiredViewAsType(source, R.id.top_view_ll, "field 'top_view_ll'", View.class);
    // shaixuan_tv is both a field and the click target held in view3.
    target.shaixuan_tv = Utils.findRequiredViewAsType(source, R.id.shaixuan_tv, "field 'shaixuan_tv'", View.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", View.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ObservableScrollView.class);
    target.middle_ll = Utils.findRequiredViewAsType(source, R.id.middle_ll, "field 'middle_ll'", View.class);
    // item_ll is both a field and the click target held in view9.
    target.item_ll = Utils.findRequiredViewAsType(source, R.id.item_ll, "field 'item_ll'", View.class);
    target.color_fl = Utils.findRequiredViewAsType(source, R.id.color_fl, "field 'color_fl'", FlowLayout.class);
    target.size_fl = Utils.findRequiredViewAsType(source, R.id.size_fl, "field 'size_fl'", FlowLayout.class);
    target.style_fl = Utils.findRequiredViewAsType(source, R.id.style_fl, "field 'style_fl'", FlowLayout.class);
    // Each click view is looked up separately from the fields, so one id may appear in both
    // sections.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ruku_tv, "method 'onClick'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chuku_tv, "method 'onClick'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shaixuan_tv, "method 'onClick'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // shaixuan_tv2 is a click target only, with no matching field.
    view = Utils.findRequiredView(source, R.id.shaixuan_tv2, "method 'onClick'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_tv, "method 'onClick'");
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_tv, "method 'onClick'");
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The click target is insufficient_ll. The text inside it is bound separately as the
    // insufficient_tv field.
    view = Utils.findRequiredView(source, R.id.insufficient_ll, "method 'onClick'");
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refresh_tv, "method 'onClick'");
    view8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Setting a listener makes item_ll clickable, so taps on it are consumed here instead of
    // reaching views behind it.
    view = Utils.findRequiredView(source, R.id.item_ll, "method 'onClick'");
    view9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KuCunActivity target = this.target;
    // Guards against a second unbind after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound. The activity must not touch them after
    // unbind.
    target.refreshLayout = null;
    target.product_mlv = null;
    target.total_tv = null;
    target.month_in_tv = null;
    target.month_out_tv = null;
    target.insufficient_tv = null;
    target.moren_ll = null;
    target.top_view_ll = null;
    target.shaixuan_tv = null;
    target.head = null;
    target.scrollView = null;
    target.middle_ll = null;
    target.item_ll = null;
    target.color_fl = null;
    target.size_fl = null;
    target.style_fl = null;

    // Each anonymous listener captures target, so removing them drops the last references this
    // binding gives out.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
    view9.setOnClickListener(null);
    view9 = null;
  }
}
