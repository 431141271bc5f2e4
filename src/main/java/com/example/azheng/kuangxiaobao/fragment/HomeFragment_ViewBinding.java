/*
 * Connects the home screen's layout to its fragment: it looks up seven views by id and stores them
 * in the fragment's fields, and it makes ten clickable views forward their clicks to the
 * fragment's onClick. The constructor does all the lookups and listener setup in one pass. Each
 * clickable view is also kept in a field of this class so that unbind can later detach its
 * listener. unbind must be called once, after the constructor; a second call throws.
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
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind; unbind uses a null value here to detect a
   * second call.
   */
  private HomeFragment target;

  /**
   * Each of these ten view fields holds the view that got a click listener in the constructor;
   * unbind detaches the listener and clears the field.
   */
  private View view7f0901d4;

  private View view7f0900a1;

  private View view7f090233;

  private View view7f0903df;

  private View view7f090523;

  private View view7f090514;

  private View view7f090157;

  private View view7f090515;

  private View view7f0901bd;

  private View viewXxcyRl;

  /**
   * findRequiredViewAsType and findRequiredView throw if the id is not in source (or, for the
   * first, if the view has the wrong type); the quoted string names the field or method in that
   * error. A missing view therefore fails here, while binding, rather than later at first use.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.tips_tv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tips_tv'", TextView.class);
    target.poxie_iv = Utils.findRequiredViewAsType(source, R.id.poxie_iv, "field 'poxie_iv'", ImageView.class);
    target.po_ad_iv = Utils.findRequiredViewAsType(source, R.id.po_ad_iv, "field 'po_ad_iv'", ImageView.class);
    target.ShareEarnings_tv = Utils.findRequiredViewAsType(source, R.id.ShareEarnings_tv, "field 'ShareEarnings_tv'", DcTextViewRunNumber.class);
    target.PerformanceEarnings_tv = Utils.findRequiredViewAsType(source, R.id.PerformanceEarnings_tv, "field 'PerformanceEarnings_tv'", DcTextViewRunNumber.class);
    target.WithCardEarnings_tv = Utils.findRequiredViewAsType(source, R.id.WithCardEarnings_tv, "field 'WithCardEarnings_tv'", DcTextViewRunNumber.class);
    // Every clickable view gets its own DebouncingOnClickListener, which drops a further click
    // that comes in before the previous one has been handled, and passes the clicked view on. The
    // fragment's single onClick tells the ten sources apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.gxyt_rl, "method 'onClick'");
    view7f0901d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ad_rl, "method 'onClick'");
    view7f0900a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kczs_rl, "method 'onClick'");
    view7f090233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shfw_rl, "method 'onClick'");
    view7f0903df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ytsk_ll, "method 'onClick'");
    view7f090523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xxcy_ll, "method 'onClick'");
    view7f090514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cygs_ll, "method 'onClick'");
    view7f090157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xxhm_ll, "method 'onClick'");
    view7f090515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The xxcy_rl view is stored like the others; unbind also detaches its listener.
    view = Utils.findRequiredView(source, R.id.xxcy_rl, "method 'onClick'");
    viewXxcyRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fsyk_ll, "method 'onClick'");
    view7f0901bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields means it no longer holds on to a view hierarchy that may
    // have been destroyed.
    target.refreshLayout = null;
    target.tips_tv = null;
    target.poxie_iv = null;
    target.po_ad_iv = null;
    target.ShareEarnings_tv = null;
    target.PerformanceEarnings_tv = null;
    target.WithCardEarnings_tv = null;

    // Removing each listener drops the anonymous listener and, through it, its reference to the
    // fragment. The view field is then nulled as well.
    view7f0901d4.setOnClickListener(null);
    view7f0901d4 = null;
    view7f0900a1.setOnClickListener(null);
    view7f0900a1 = null;
    view7f090233.setOnClickListener(null);
    view7f090233 = null;
    view7f0903df.setOnClickListener(null);
    view7f0903df = null;
    view7f090523.setOnClickListener(null);
    view7f090523 = null;
    view7f090514.setOnClickListener(null);
    view7f090514 = null;
    view7f090157.setOnClickListener(null);
    view7f090157 = null;
    view7f090515.setOnClickListener(null);
    view7f090515 = null;
    view7f0901bd.setOnClickListener(null);
    view7f0901bd = null;
    viewXxcyRl.setOnClickListener(null);
    viewXxcyRl = null;
  }
}
