/*
 * Connects TuiguangLiuyanActivity's annotated fields and click handler to views under a given
 * root. Each required view is looked up by id and assigned, and the no-data, back and share views
 * get listeners that forward to target.onClick. The clickable views are kept so that unbind can
 * remove their listeners. unbind also nulls the target's fields and can run only once.
 */
package com.example.azheng.kuangxiaobao;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class TuiguangLiuyanActivity_ViewBinding implements Unbinder {
  private TuiguangLiuyanActivity target;

  /**
   * Each of these three fields holds one clickable view, kept only so unbind can clear its
   * listener.
   */
  private View view7f0902f1;

  private View view7f0900c0;

  private View view7f0903da;

  public TuiguangLiuyanActivity_ViewBinding(TuiguangLiuyanActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public TuiguangLiuyanActivity_ViewBinding(final TuiguangLiuyanActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // no_data_v is both a bound field and a click target, so a single lookup serves both.
    view = Utils.findRequiredView(source, R.id.no_data_v, "field 'no_data_v' and method 'onClick'");
    target.no_data_v = view;
    view7f0902f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.share_tv = Utils.findRequiredViewAsType(source, R.id.share_tv, "field 'share_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f0900c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_rl, "method 'onClick'");
    view7f0903da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TuiguangLiuyanActivity target = this.target;
    // target is cleared on the first call, so a second call throws instead of touching null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.no_data_v = null;
    target.share_tv = null;

    // Removing the listeners drops the references they hold to the activity.
    view7f0902f1.setOnClickListener(null);
    view7f0902f1 = null;
    view7f0900c0.setOnClickListener(null);
    view7f0900c0 = null;
    view7f0903da.setOnClickListener(null);
    view7f0903da = null;
  }
}
