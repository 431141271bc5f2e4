/*
 * Binds WodeFragment's layout for ButterKnife. The constructor looks up fifteen views by id and
 * stores them in the fragment's fields. It then finds ten more views and gives each a debouncing
 * click listener that forwards to the fragment's single onClick method. It keeps each of those ten
 * views in a private field so that unbind can find it later. unbind undoes all of it: it drops the
 * target, nulls every field it set on the fragment, and detaches every listener. It works once per
 * instance; a second call throws.
 */
package com.example.azheng.kuangxiaobao.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.view.DcTextViewRunNumber;

public class WodeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as "already cleared".
   */
  private WodeFragment target;

  /**
   * Each of the ten private View fields holds one view that got a listener in the constructor, so
   * unbind can detach exactly those listeners; each field is written once and cleared once.
   */
  private View view7f090065;

  private View view7f090234;

  private View view7f0902a4;

  private View view7f09016b;

  private View view7f09016a;

  private View view7f090178;

  private View view7f090330;

  private View view7f090438;

  private View view7f090429;

  private View view7f09017d;

  /**
   * Every id below must exist in source. Utils.findRequiredView throws an IllegalStateException
   * whose message names the string argument when an id is missing, so a layout change that drops
   * an id fails here rather than later as a null field.
   */
  public WodeFragment_ViewBinding(final WodeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also casts the found view to the given class, so a layout element of
    // another type fails at bind time.
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.wode_phone_tv = Utils.findRequiredViewAsType(source, R.id.wode_phone_tv, "field 'wode_phone_tv'", TextView.class);
    target.RecommendId_tv = Utils.findRequiredViewAsType(source, R.id.RecommendId_tv, "field 'RecommendId_tv'", TextView.class);
    target.wode_id_tv = Utils.findRequiredViewAsType(source, R.id.wode_id_tv, "field 'wode_id_tv'", TextView.class);
    target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", ImageView.class);
    // Six of these fields expect the custom DcTextViewRunNumber; the layout must declare that
    // class for these ids, not a plain TextView.
    target.ShareEarnings_tv = Utils.findRequiredViewAsType(source, R.id.ShareEarnings_tv, "field 'ShareEarnings_tv'", DcTextViewRunNumber.class);
    target.PerformanceEarnings_tv = Utils.findRequiredViewAsType(source, R.id.PerformanceEarnings_tv, "field 'PerformanceEarnings_tv'", DcTextViewRunNumber.class);
    target.WithCardEarnings_tv = Utils.findRequiredViewAsType(source, R.id.WithCardEarnings_tv, "field 'WithCardEarnings_tv'", DcTextViewRunNumber.class);
    target.DayDiscountAmount_tv = Utils.findRequiredViewAsType(source, R.id.DayDiscountAmount_tv, "field 'DayDiscountAmount_tv'", TextView.class);
    target.DiscountAmount_tv2 = Utils.findRequiredViewAsType(source, R.id.DiscountAmount_tv2, "field 'DiscountAmount_tv2'", DcTextViewRunNumber.class);
    target.DiscountAmount_tv = Utils.findRequiredViewAsType(source, R.id.DiscountAmount_tv, "field 'DiscountAmount_tv'", DcTextViewRunNumber.class);
    target.MonthShareEarnings_tv = Utils.findRequiredViewAsType(source, R.id.MonthShareEarnings_tv, "field 'MonthShareEarnings_tv'", TextView.class);
    target.MonthWithCardEarnings_tv = Utils.findRequiredViewAsType(source, R.id.MonthWithCardEarnings_tv, "field 'MonthWithCardEarnings_tv'", TextView.class);
    target.MonthPerformanceEarnings_tv = Utils.findRequiredViewAsType(source, R.id.MonthPerformanceEarnings_tv, "field 'MonthPerformanceEarnings_tv'", TextView.class);
    // pop_ll is kept as a plain View with no cast, so any view type under that id is accepted.
    target.pop_ll = Utils.findRequiredView(source, R.id.pop_ll, "field 'pop_ll'");
    // The "method 'onClick'" text is only the error label; this view is not stored on the
    // fragment, only in view7f090065 here.
    view = Utils.findRequiredView(source, R.id.XcxQRCode_rl, "method 'onClick'");
    view7f090065 = view;
    // DebouncingOnClickListener drops a click that arrives before its re-enable task has run on
    // the main thread, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten listeners call the same onClick, which must branch on v.getId() to tell the
        // views apart.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.kf_tv, "method 'onClick'");
    view7f090234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_order_tv, "method 'onClick'");
    view7f0902a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dfk_tv, "method 'onClick'");
    view7f09016b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dfh_tv, "method 'onClick'");
    view7f09016a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dsh_tv, "method 'onClick'");
    view7f090178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pj_tv, "method 'onClick'");
    view7f090330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tc_tv, "method 'onClick'");
    view7f090438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sz_tv, "method 'onClick'");
    view7f090429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dz_tv, "method 'onClick'");
    view7f09017d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local because this.target is nulled before the fragment's fields are cleared.
    WodeFragment target = this.target;
    // Guards against a double unbind, for example when both onDestroyView and a later cleanup call
    // it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the destroyed view tree be collected even if the fragment instance
    // outlives it.
    target.name_tv = null;
    target.wode_phone_tv = null;
    target.RecommendId_tv = null;
    target.wode_id_tv = null;
    target.head_iv = null;
    target.ShareEarnings_tv = null;
    target.PerformanceEarnings_tv = null;
    target.WithCardEarnings_tv = null;
    target.DayDiscountAmount_tv = null;
    target.DiscountAmount_tv2 = null;
    target.DiscountAmount_tv = null;
    target.MonthShareEarnings_tv = null;
    target.MonthWithCardEarnings_tv = null;
    target.MonthPerformanceEarnings_tv = null;
    target.pop_ll = null;

    // Removing the listener breaks the view-to-fragment reference held by the anonymous listener;
    // each stored view is then dropped too.
    view7f090065.setOnClickListener(null);
    view7f090065 = null;
    view7f090234.setOnClickListener(null);
    view7f090234 = null;
    view7f0902a4.setOnClickListener(null);
    view7f0902a4 = null;
    view7f09016b.setOnClickListener(null);
    view7f09016b = null;
    view7f09016a.setOnClickListener(null);
    view7f09016a = null;
    view7f090178.setOnClickListener(null);
    view7f090178 = null;
    view7f090330.setOnClickListener(null);
    view7f090330 = null;
    view7f090438.setOnClickListener(null);
    view7f090438 = null;
    view7f090429.setOnClickListener(null);
    view7f090429 = null;
    view7f09017d.setOnClickListener(null);
    view7f09017d = null;
  }
}
