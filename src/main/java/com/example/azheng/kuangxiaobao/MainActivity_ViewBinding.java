/*
 * Connects MainActivity to its layout: the four tab TextView fields are looked up and assigned,
 * and clicks on those four plus jingxuan_tv are routed to MainActivity.onClick through
 * DebouncingOnClickListener, which suppresses rapid repeat clicks. The clicked views are held in
 * fields so unbind() can detach their listeners later.
 */
package com.example.azheng.kuangxiaobao;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View view7f0901e1;

  private View view7f0901ce;

  private View view7f09022f;

  private View view7f090466;

  private View view7f0904f6;

  /**
   * Uses the window's decor view as the root, so the views must be in the activity's content.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the layout lacks the id; the description names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.home_tv, "field 'home_tv' and method 'onClick'");
    target.home_tv = Utils.castView(view, R.id.home_tv, "field 'home_tv'", TextView.class);
    view7f0901e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gongneng_tv, "field 'gongneng_tv' and method 'onClick'");
    target.gongneng_tv = Utils.castView(view, R.id.gongneng_tv, "field 'gongneng_tv'", TextView.class);
    view7f0901ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tongji_tv, "field 'tongji_tv' and method 'onClick'");
    target.tongji_tv = Utils.castView(view, R.id.tongji_tv, "field 'tongji_tv'", TextView.class);
    view7f090466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wode_tv, "field 'wode_tv' and method 'onClick'");
    target.wode_tv = Utils.castView(view, R.id.wode_tv, "field 'wode_tv'", TextView.class);
    view7f0904f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // jingxuan_tv has no field in MainActivity, so only its listener is wired.
    view = Utils.findRequiredView(source, R.id.jingxuan_tv, "method 'onClick'");
    view7f09022f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Single use: target is cleared first, so a second call throws IllegalStateException; then the
   * fields are nulled and every listener set in the constructor is removed.
   */
  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home_tv = null;
    target.gongneng_tv = null;
    target.tongji_tv = null;
    target.wode_tv = null;

    view7f0901e1.setOnClickListener(null);
    view7f0901e1 = null;
    view7f0901ce.setOnClickListener(null);
    view7f0901ce = null;
    view7f090466.setOnClickListener(null);
    view7f090466 = null;
    view7f0904f6.setOnClickListener(null);
    view7f0904f6 = null;
    view7f09022f.setOnClickListener(null);
    view7f09022f = null;
  }
}
