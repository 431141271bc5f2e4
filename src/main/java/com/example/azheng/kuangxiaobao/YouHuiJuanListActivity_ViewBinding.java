/*
 * Connects YouHuiJuanListActivity's annotated fields and its onClick method to views in the
 * activity's layout. The constructor looks up three views by id and assigns them to the target's
 * fields. It also routes clicks on seven ids to target.onClick through DebouncingOnClickListener.
 * Each clicked view is kept in a field so unbind can detach its listener and drop the references.
 */
package com.example.azheng.kuangxiaobao;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class YouHuiJuanListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private YouHuiJuanListActivity target;

  /**
   * This field and the six like it are held only so unbind can remove their click listeners.
   */
  private View buyTvNewView;

  private View backView;

  private View noDataView;

  private View buyTvView;

  private View recordTvView;

  private View dayingTvView;

  private View tixianTvView;

  @UiThread
  public YouHuiJuanListActivity_ViewBinding(YouHuiJuanListActivity target) {
    // Uses the window's decor view as the search root, so the lookups cover the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YouHuiJuanListActivity_ViewBinding(final YouHuiJuanListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // requested type. The string names the field in that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.DiscountAmount_tv = Utils.findRequiredViewAsType(source, R.id.DiscountAmount_tv, "field 'DiscountAmount_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buy_tv_new, "method 'onClick'");
    buyTvNewView = view;
    // DebouncingOnClickListener ignores a further click that arrives before the previous one has
    // been handled. This keeps a double tap from starting the same activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_data_v, "method 'onClick'");
    noDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_tv, "method 'onClick'");
    buyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_tv, "method 'onClick'");
    recordTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daying_tv, "method 'onClick'");
    dayingTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tixian_tv, "method 'onClick'");
    tixianTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YouHuiJuanListActivity target = this.target;
    // Unbinding twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's references so the view hierarchy is not kept alive through them.
    target.refreshLayout = null;
    target.recyclerView = null;
    target.DiscountAmount_tv = null;

    // Removing the listeners first stops later clicks from reaching the target that was just
    // released.
    buyTvNewView.setOnClickListener(null);
    buyTvNewView = null;
    backView.setOnClickListener(null);
    backView = null;
    noDataView.setOnClickListener(null);
    noDataView = null;
    buyTvView.setOnClickListener(null);
    buyTvView = null;
    recordTvView.setOnClickListener(null);
    recordTvView = null;
    dayingTvView.setOnClickListener(null);
    dayingTvView = null;
    tixianTvView.setOnClickListener(null);
    tixianTvView = null;
  }
}
