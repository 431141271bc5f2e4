/*
 * Finds TixianActivity's views under a root when constructed. Eight views are stored into activity
 * fields, two of which are also clickable, and six clicks are wired in all. Each clicked view is
 * also kept in a field here so that unbind can remove its listener after nulling every field it
 * set on the activity. unbind throws if it runs a second time.
 */
package com.example.azheng.kuangxiaobao;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds fields and click handlers for TixianActivity. Every handler goes to target.onClick,
 * which switches on the view id.
 */
public class TixianActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind; null means the bindings were already
   * cleared.
   */
  private TixianActivity target;

  /**
   * Each view field below holds one clicked view for unbind; back, jilu_tv, submit_tv and
   * cancle_tv are held only here and never reach the activity.
   */
  private View view7f0900c0;

  private View view7f090134;

  private View view7f090256;

  private View view7f0901db;

  private View view7f090257;

  private View view7f0900c5;

  public TixianActivity_ViewBinding(TixianActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TixianActivity_ViewBinding(final TixianActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, so a layout
    // mismatch fails here at bind time.
    target.Amount_tv = Utils.findRequiredViewAsType(source, R.id.Amount_tv, "field 'Amount_tv'", TextView.class);
    target.zfbUserName_tv = Utils.findRequiredViewAsType(source, R.id.zfbUserName_tv, "field 'zfbUserName_tv'", TextView.class);
    target.zfbAccount_tv = Utils.findRequiredViewAsType(source, R.id.zfbAccount_tv, "field 'zfbAccount_tv'", TextView.class);
    // weibang_ll and bang_ding_ll are taken as plain View, so a view of any type with these ids is
    // accepted.
    target.weibang_ll = Utils.findRequiredView(source, R.id.weibang_ll, "field 'weibang_ll'");
    target.bang_ding_ll = Utils.findRequiredView(source, R.id.bang_ding_ll, "field 'bang_ding_ll'");
    target.wdMoney_et = Utils.findRequiredViewAsType(source, R.id.wdMoney_et, "field 'wdMoney_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f0900c0 = view;
    // The listener drops rapid repeat clicks and captures target, so it must be detached in unbind
    // to release the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jilu_tv, "method 'onClick'");
    view7f090134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zfbAccount_bt, "field 'zfbAccount_bt' and method 'onClick'");
    // zfbAccount_bt is both a field and a click source; the single lookup serves both, and
    // castView checks that it is a TextView.
    target.zfbAccount_bt = Utils.castView(view, R.id.zfbAccount_bt, "field 'zfbAccount_bt'", TextView.class);
    view7f090256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_tv, "method 'onClick'");
    view7f0901db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zfbAccount_edit, "field 'zfbAccount_edit' and method 'onClick'");
    // zfbAccount_edit is stored as found, with no type check, unlike zfbAccount_bt.
    target.zfbAccount_edit = view;
    view7f090257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancle_tv, "method 'onClick'");
    view7f0900c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TixianActivity target = this.target;
    // Nulling target before any clearing lets a second unbind fail here instead of on view fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Amount_tv = null;
    target.zfbUserName_tv = null;
    target.zfbAccount_tv = null;
    target.zfbAccount_bt = null;
    target.zfbAccount_edit = null;
    target.weibang_ll = null;
    target.bang_ding_ll = null;
    target.wdMoney_et = null;

    // Listeners are removed only after the activity fields are nulled, and each view field is
    // cleared right after its listener.
    view7f0900c0.setOnClickListener(null);
    view7f0900c0 = null;
    view7f090134.setOnClickListener(null);
    view7f090134 = null;
    view7f090256.setOnClickListener(null);
    view7f090256 = null;
    view7f0901db.setOnClickListener(null);
    view7f0901db = null;
    view7f090257.setOnClickListener(null);
    view7f090257 = null;
    view7f0900c5.setOnClickListener(null);
    view7f0900c5 = null;
  }
}
