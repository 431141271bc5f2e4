/*
 * Wires ShouhouHuanhuoActivity to its layout: the constructor looks up each required view under
 * the given root, stores four of them into the activity's fields and routes seven clicks to the
 * activity's single onClick, which must tell them apart by view id. Each clicked view is also kept
 * here so that unbind can detach its listener. unbind may run only once, and afterwards the
 * activity's bound fields are null.
 */
package com.example.azheng.kuangxiaobao;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShouhouHuanhuoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private ShouhouHuanhuoActivity target;

  /**
   * These seven views are held only so unbind can clear their listeners; back, yichuli_tv,
   * lianxi_tv and submit_tv are not stored on the activity at all.
   */
  private View backView;

  private View img_1View;

  private View img_2View;

  private View img_3View;

  private View yichuli_tvView;

  private View lianxi_tvView;

  private View submit_tvView;

  @UiThread
  public ShouhouHuanhuoActivity_ViewBinding(ShouhouHuanhuoActivity target) {
    // With no root given, the whole window's decor view is searched, so the activity's content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShouhouHuanhuoActivity_ViewBinding(final ShouhouHuanhuoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws here, so a layout without msg_tv fails at bind
    // time rather than later through a null field.
    target.msg_tv = Utils.findRequiredViewAsType(source, R.id.msg_tv, "field 'msg_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    // The debouncing listener drops rapid repeat clicks, and this anonymous class captures target,
    // which is why unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_1, "field 'img_1' and method 'onClick'");
    // The one view found above serves both the img_1 field and its click handler; castView checks
    // that it is an ImageView.
    target.img_1 = Utils.castView(view, R.id.img_1, "field 'img_1'", ImageView.class);
    img_1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_2, "field 'img_2' and method 'onClick'");
    target.img_2 = Utils.castView(view, R.id.img_2, "field 'img_2'", ImageView.class);
    img_2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_3, "field 'img_3' and method 'onClick'");
    target.img_3 = Utils.castView(view, R.id.img_3, "field 'img_3'", ImageView.class);
    img_3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yichuli_tv, "method 'onClick'");
    yichuli_tvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lianxi_tv, "method 'onClick'");
    lianxi_tvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_tv, "method 'onClick'");
    submit_tvView = view;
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
    ShouhouHuanhuoActivity target = this.target;
    // Clearing target before anything else makes a second unbind throw here instead of failing on
    // view fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msg_tv = null;
    target.img_1 = null;
    target.img_2 = null;
    target.img_3 = null;

    // Detaching each listener stops the view from reaching the activity through the captured
    // target.
    backView.setOnClickListener(null);
    backView = null;
    img_1View.setOnClickListener(null);
    img_1View = null;
    img_2View.setOnClickListener(null);
    img_2View = null;
    img_3View.setOnClickListener(null);
    img_3View = null;
    yichuli_tvView.setOnClickListener(null);
    yichuli_tvView = null;
    lianxi_tvView.setOnClickListener(null);
    lianxi_tvView = null;
    submit_tvView.setOnClickListener(null);
    submit_tvView = null;
  }
}
