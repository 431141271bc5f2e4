/*
 * Connects OrderDetailActivity's fields to the views in its layout and sends clicks on the back
 * view to its onClick, then reverses both in unbind. The constructor looks up each required view
 * by id and writes it into the activity's fields. unbind may run only once; after it, those fields
 * are null.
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

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private OrderDetailActivity target;

  private View backView;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // With no explicit root view, the lookups search the whole window from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is absent or the view is not of
    // the given class, so a layout mismatch fails here instead of leaving a null field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.order_no_tv = Utils.findRequiredViewAsType(source, R.id.order_no_tv, "field 'order_no_tv'", TextView.class);
    target.order_no_tv2 = Utils.findRequiredViewAsType(source, R.id.order_no_tv2, "field 'order_no_tv2'", TextView.class);
    target.shishou_tv = Utils.findRequiredViewAsType(source, R.id.shishou_tv, "field 'shishou_tv'", TextView.class);
    target.shishou_tv2 = Utils.findRequiredViewAsType(source, R.id.shishou_tv2, "field 'shishou_tv2'", TextView.class);
    target.total_tv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'total_tv'", TextView.class);
    target.yingshou_tv = Utils.findRequiredViewAsType(source, R.id.yingshou_tv, "field 'yingshou_tv'", TextView.class);
    target.zhekou_tv = Utils.findRequiredViewAsType(source, R.id.zhekou_tv, "field 'zhekou_tv'", TextView.class);
    target.caozuo_tv = Utils.findRequiredViewAsType(source, R.id.caozuo_tv, "field 'caozuo_tv'", TextView.class);
    target.fukuang_time_tv = Utils.findRequiredViewAsType(source, R.id.fukuang_time_tv, "field 'fukuang_time_tv'", TextView.class);
    target.zhifu_type_tv = Utils.findRequiredViewAsType(source, R.id.zhifu_type_tv, "field 'zhifu_type_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one press reaches onClick once.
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
    OrderDetailActivity target = this.target;
    // target is read and cleared first, so a repeated unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.order_no_tv = null;
    target.order_no_tv2 = null;
    target.shishou_tv = null;
    target.shishou_tv2 = null;
    target.total_tv = null;
    target.yingshou_tv = null;
    target.zhekou_tv = null;
    target.caozuo_tv = null;
    target.fukuang_time_tv = null;
    target.zhifu_type_tv = null;

    // The listener is removed before the reference is dropped, so the view stops holding a
    // listener that captures the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
