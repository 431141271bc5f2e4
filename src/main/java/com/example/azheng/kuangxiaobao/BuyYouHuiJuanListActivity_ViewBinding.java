/*
 * Connects BuyYouHuiJuanListActivity to its layout. The constructor looks up six views into the
 * activity's fields. It also gives eight clickable views a debouncing listener that forwards to
 * target.onClick, which then switches on the view id. The click views are kept in fields only so
 * unbind can detach their listeners. unbind clears target first, so it works once and a second
 * call throws IllegalStateException.
 */
package com.example.azheng.kuangxiaobao;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class BuyYouHuiJuanListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind. Null means the bindings have been cleared.
   */
  private BuyYouHuiJuanListActivity target;

  /**
   * This and the seven fields below hold click views only so unbind can remove their listeners.
   */
  private View viewBack;

  private View viewRecordTv;

  private View viewFaTv;

  private View viewDayingTv;

  private View viewZfbLl;

  private View viewWxLl;

  private View viewJiesuanTv;

  private View viewNoDataV;

  /**
   * Looks views up in the window's decor view, so the activity's content view must already be set.
   * Otherwise the required lookups throw.
   */
  public BuyYouHuiJuanListActivity_ViewBinding(BuyYouHuiJuanListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BuyYouHuiJuanListActivity_ViewBinding(final BuyYouHuiJuanListActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws at once. The quoted text names the field in
    // that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.zhifu_tv = Utils.findRequiredViewAsType(source, R.id.zhifu_tv, "field 'zhifu_tv'", TextView.class);
    target.numSum_tv = Utils.findRequiredViewAsType(source, R.id.numSum_tv, "field 'numSum_tv'", TextView.class);
    target.zfb_iv = Utils.findRequiredViewAsType(source, R.id.zfb_iv, "field 'zfb_iv'", ImageView.class);
    target.wx_iv = Utils.findRequiredViewAsType(source, R.id.wx_iv, "field 'wx_iv'", ImageView.class);
    // All eight click views share one handler. onClick tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
    // The anonymous listener captures target, so it keeps the activity reachable until unbind
    // removes it. Debouncing drops a tap that follows another before the next frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_tv, "method 'onClick'");
    viewRecordTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fa_tv, "method 'onClick'");
    viewFaTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daying_tv, "method 'onClick'");
    viewDayingTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zfb_ll, "method 'onClick'");
    viewZfbLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_ll, "method 'onClick'");
    viewWxLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiesuan_tv, "method 'onClick'");
    viewJiesuanTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_data_v, "method 'onClick'");
    viewNoDataV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BuyYouHuiJuanListActivity target = this.target;
    // Guards against a second unbind after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code in the activity that touches these fields sees null.
    target.refreshLayout = null;
    target.recyclerView = null;
    target.zhifu_tv = null;
    target.numSum_tv = null;
    target.zfb_iv = null;
    target.wx_iv = null;

    // Detaching each listener drops its captured reference to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRecordTv.setOnClickListener(null);
    viewRecordTv = null;
    viewFaTv.setOnClickListener(null);
    viewFaTv = null;
    viewDayingTv.setOnClickListener(null);
    viewDayingTv = null;
    viewZfbLl.setOnClickListener(null);
    viewZfbLl = null;
    viewWxLl.setOnClickListener(null);
    viewWxLl = null;
    viewJiesuanTv.setOnClickListener(null);
    viewJiesuanTv = null;
    viewNoDataV.setOnClickListener(null);
    viewNoDataV = null;
  }
}
