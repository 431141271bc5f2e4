/*
 * Connects YouHuiJuanDayinActivity to its layout the way ButterKnife does. The constructor looks
 * up each required view by id, assigns seven view fields on the activity and attaches a debouncing
 * click listener to ten views, and each listener forwards to target.onClick. The binding keeps its
 * own reference to each clicked view so unbind can later detach the listeners. unbind clears
 * everything and may run only once.
 */
package com.example.azheng.kuangxiaobao;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 优惠券
 */
public class YouHuiJuanDayinActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private YouHuiJuanDayinActivity target;

  private View viewBuyTvNew;

  private View viewDayinRecordIv;

  private View viewFaTv;

  private View viewBuyTv;

  private View viewBack;

  private View viewJiesuanTv;

  private View viewPayTv;

  private View viewOrderTv;

  private View viewImg1;

  private View viewImg2;

  /**
   * Binds against the window's decor view, so ids are searched across the whole activity layout.
   */
  public YouHuiJuanDayinActivity_ViewBinding(YouHuiJuanDayinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The findRequired helpers throw if an id is absent or of the wrong type; the quoted description
   * names the field or method in that error.
   */
  public YouHuiJuanDayinActivity_ViewBinding(final YouHuiJuanDayinActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.zhifu_tv = Utils.findRequiredViewAsType(source, R.id.zhifu_tv, "field 'zhifu_tv'", TextView.class);
    target.numSum_tv = Utils.findRequiredViewAsType(source, R.id.numSum_tv, "field 'numSum_tv'", TextView.class);
    target.ll = Utils.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll_line = Utils.findRequiredView(source, R.id.ll_line, "field 'll_line'");
    target.rl = Utils.findRequiredView(source, R.id.rl, "field 'rl'");
    view = Utils.findRequiredView(source, R.id.buy_tv_new, "method 'onClick'");
    viewBuyTvNew = view;
    // The debouncing listener drops a click that arrives before the previous click's posted reset
    // has run, so a quick double tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dayin_record_iv, "method 'onClick'");
    viewDayinRecordIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fa_tv, "method 'onClick'");
    viewFaTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_tv, "method 'onClick'");
    viewBuyTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiesuan_tv, "method 'onClick'");
    viewJiesuanTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_tv, "method 'onClick'");
    viewPayTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_tv, "method 'onClick'");
    viewOrderTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_1, "method 'onClick'");
    viewImg1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_2, "method 'onClick'");
    viewImg2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulls the target before clearing anything, so a repeated call fails at the check instead of
    // dereferencing cleared fields.
    YouHuiJuanDayinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.zhifu_tv = null;
    target.numSum_tv = null;
    target.ll = null;
    target.ll_line = null;
    target.rl = null;

    // Removing the listeners drops the anonymous instances that capture target, so the views no
    // longer hold the activity.
    viewBuyTvNew.setOnClickListener(null);
    viewBuyTvNew = null;
    viewDayinRecordIv.setOnClickListener(null);
    viewDayinRecordIv = null;
    viewFaTv.setOnClickListener(null);
    viewFaTv = null;
    viewBuyTv.setOnClickListener(null);
    viewBuyTv = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewJiesuanTv.setOnClickListener(null);
    viewJiesuanTv = null;
    viewPayTv.setOnClickListener(null);
    viewPayTv = null;
    viewOrderTv.setOnClickListener(null);
    viewOrderTv = null;
    viewImg1.setOnClickListener(null);
    viewImg1 = null;
    viewImg2.setOnClickListener(null);
    viewImg2 = null;
  }
}
