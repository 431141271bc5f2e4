/*
 * Connects ChouJiangHaibaoActivity to its layout: the three tab views are looked up once and serve
 * both as fields and as click sources, the image view is only a field, and back and save are only
 * click sources. Every listener forwards to the activity's onClick, and unbind clears the four
 * fields and all five listeners.
 */
package com.example.azheng.kuangxiaobao;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChouJiangHaibaoActivity_ViewBinding implements Unbinder {
  private ChouJiangHaibaoActivity target;

  private View view2131296725;

  private View view2131297195;

  private View view2131297563;

  private View view2131296656;

  private View view2131296448;

  public ChouJiangHaibaoActivity_ViewBinding(ChouJiangHaibaoActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ChouJiangHaibaoActivity_ViewBinding(final ChouJiangHaibaoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent; castView then checks the type, and the same View
    // object is kept for unbind.
    view = Utils.findRequiredView(source, R.id.haibao_tv, "field 'haibao_tv' and method 'onClick'");
    target.haibao_tv = Utils.castView(view, R.id.haibao_tv, "field 'haibao_tv'", TextView.class);
    view2131296725 = view;
    // The anonymous listener captures target, so it must be removed in unbind to let the activity
    // be released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yilabao_tv, "field 'yilabao_tv' and method 'onClick'");
    target.yilabao_tv = Utils.castView(view, R.id.yilabao_tv, "field 'yilabao_tv'", TextView.class);
    view2131297563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.erweima_tv, "field 'erweima_tv' and method 'onClick'");
    target.erweima_tv = Utils.castView(view, R.id.erweima_tv, "field 'erweima_tv'", TextView.class);
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // img_iv has no click handler, so no View field is kept for it.
    target.img_iv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'img_iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_tv, "method 'onClick'");
    view2131297195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChouJiangHaibaoActivity target = this.target;
    // target is cleared before the fields, so a second call to unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.haibao_tv = null;
    target.yilabao_tv = null;
    target.erweima_tv = null;
    target.img_iv = null;

    view2131296725.setOnClickListener(null);
    view2131296725 = null;
    view2131297563.setOnClickListener(null);
    view2131297563 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131296448.setOnClickListener(null);
    view2131296448 = null;
    view2131297195.setOnClickListener(null);
    view2131297195 = null;
  }
}
