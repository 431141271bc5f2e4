/*
 * Wires ChouJiangDetailActivity to its layout: the constructor looks up seven views by id and
 * assigns them to the activity's fields, then attaches one click listener to each of five views,
 * all forwarding to the activity's onClick. The clickable views are kept in fields so that unbind
 * can detach their listeners and drop every reference, after which the instance can't be used
 * again.
 */
package com.example.azheng.kuangxiaobao;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.view.MyListView;

public class ChouJiangDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the bindings as already released.
   */
  private ChouJiangDetailActivity target;

  /**
   * Kept only so that unbind can remove the listener from this view.
   */
  private View view2131296448;

  private View view2131296561;

  private View view2131297036;

  private View view2131296643;

  private View view2131297195;

  public ChouJiangDetailActivity_ViewBinding(ChouJiangDetailActivity target) {
    // Binds against the activity's decor view, so ids anywhere in its window are found.
    this(target, target.getWindow().getDecorView());
  }

  public ChouJiangDetailActivity_ViewBinding(final ChouJiangDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.daypeople_tv = Utils.findRequiredViewAsType(source, R.id.daypeople_tv, "field 'daypeople_tv'", TextView.class);
    target.daytimes_tv = Utils.findRequiredViewAsType(source, R.id.daytimes_tv, "field 'daytimes_tv'", TextView.class);
    target.people_tv = Utils.findRequiredViewAsType(source, R.id.people_tv, "field 'people_tv'", TextView.class);
    target.times_tv = Utils.findRequiredViewAsType(source, R.id.times_tv, "field 'times_tv'", TextView.class);
    target.record_lv = Utils.findRequiredViewAsType(source, R.id.record_lv, "field 'record_lv'", MyListView.class);
    target.jiangpin_lv = Utils.findRequiredViewAsType(source, R.id.jiangpin_lv, "field 'jiangpin_lv'", MyListView.class);
    target.Required_tv = Utils.findRequiredViewAsType(source, R.id.Required_tv, "field 'Required_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296448 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before doClick passes the view to
    // onClick, which picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_tv, "method 'onClick'");
    view2131296561 = view;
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
    view = Utils.findRequiredView(source, R.id.edit_tv, "method 'onClick'");
    view2131296643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_tv, "method 'onClick'");
    view2131297036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChouJiangDetailActivity target = this.target;
    // A second call throws instead of passing silently, so each binding is released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.daypeople_tv = null;
    target.daytimes_tv = null;
    target.people_tv = null;
    target.times_tv = null;
    target.record_lv = null;
    target.jiangpin_lv = null;
    target.Required_tv = null;

    // Each anonymous listener captures target, so removing them keeps the views from holding the
    // activity after unbind.
    view2131296448.setOnClickListener(null);
    view2131296448 = null;
    view2131296561.setOnClickListener(null);
    view2131296561 = null;
    view2131297195.setOnClickListener(null);
    view2131297195 = null;
    view2131296643.setOnClickListener(null);
    view2131296643 = null;
    view2131297036.setOnClickListener(null);
    view2131297036 = null;
  }
}
