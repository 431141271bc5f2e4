/*
 * Wires the live-stream push screen's views to fields on ZhiboPushActivity and sends clicks on
 * nine views to its single onClick(View) method. The constructor finds each required view in the
 * source hierarchy. It stores the view on the activity, or keeps it only locally when the activity
 * has no field for it, and attaches a debouncing click listener. unbind later reverses both steps.
 * The activity must tell the clicked views apart by the View argument, and it cannot rely on the
 * bound fields after unbind.
 */
package com.example.azheng.kuangxiaobao;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ZhiboPushActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bindings; unbind sets it to null, and that null also marks the
   * bindings as already cleared.
   */
  private ZhiboPushActivity target;

  /**
   * Views that got click listeners, kept so unbind can detach the listeners, including those on
   * open_zhibo_tv and back, which have no field on the activity.
   */
  private View shareIvView;
  private View logoIvView;
  private View tuisongSwView;
  private View liveAdvanceStateIvView;
  private View liveAdvanceTimeEtView;
  private View choiceTvView;
  private View headRlView;
  private View openZhiboTvView;
  private View backView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required lookups fail.
   */
  public ZhiboPushActivity_ViewBinding(ZhiboPushActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZhiboPushActivity_ViewBinding(final ZhiboPushActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is absent or the view has the wrong type, so a layout mismatch shows up at bind time rather
    // than as a later null pointer.
    target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", ImageView.class);
    // The view is fetched once untyped and then cast for the field, so the same instance gets both
    // the field and the listener.
    view = Utils.findRequiredView(source, R.id.share_iv, "field 'share_iv' and method 'onClick'");
    target.share_iv = Utils.castView(view, R.id.share_iv, "field 'share_iv'", ImageView.class);
    shareIvView = view;
    // DebouncingOnClickListener drops further clicks that arrive before it re-enables on the next
    // main-thread pass, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logo_iv, "field 'logo_iv' and method 'onClick'");
    target.logo_iv = Utils.castView(view, R.id.logo_iv, "field 'logo_iv'", ImageView.class);
    logoIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuisong_sw, "field 'tuisong_sw' and method 'onClick'");
    // tuisong_sw is bound as an ImageView, so the layout view at that id must be an ImageView or a
    // subclass.
    target.tuisong_sw = Utils.castView(view, R.id.tuisong_sw, "field 'tuisong_sw'", ImageView.class);
    tuisongSwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.LiveAdvanceState_iv, "field 'LiveAdvanceState_iv' and method 'onClick'");
    target.LiveAdvanceState_iv = Utils.castView(view, R.id.LiveAdvanceState_iv, "field 'LiveAdvanceState_iv'", ImageView.class);
    liveAdvanceStateIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.StoreName_et = Utils.findRequiredViewAsType(source, R.id.StoreName_et, "field 'StoreName_et'", EditText.class);
    target.title_et = Utils.findRequiredViewAsType(source, R.id.title_et, "field 'title_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.LiveAdvanceTime_et, "field 'LiveAdvanceTime_et' and method 'onClick'");
    // LiveAdvanceTime_et is typed as TextView, so any TextView subclass in the layout, an EditText
    // included, passes the cast.
    target.LiveAdvanceTime_et = Utils.castView(view, R.id.LiveAdvanceTime_et, "field 'LiveAdvanceTime_et'", TextView.class);
    liveAdvanceTimeEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choice_tv, "field 'choice_tv' and method 'onClick'");
    target.choice_tv = Utils.castView(view, R.id.choice_tv, "field 'choice_tv'", TextView.class);
    choiceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_rl, "field 'head_rl' and method 'onClick'");
    // head_rl is stored as a plain View with no cast, so any view type at that id is accepted.
    target.head_rl = view;
    headRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // open_zhibo_tv and back are looked up only to attach their click listener; the activity has
    // no field for them.
    view = Utils.findRequiredView(source, R.id.open_zhibo_tv, "method 'onClick'");
    openZhiboTvView = view;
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
  }

  @Override
  public void unbind() {
    ZhiboPushActivity target = this.target;
    // A second unbind call throws instead of passing silently, because the first call clears
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields drops its references to the views; removing the listeners below
    // then releases the anonymous listeners that hold the activity.
    target.head_iv = null;
    target.share_iv = null;
    target.logo_iv = null;
    target.tuisong_sw = null;
    target.LiveAdvanceState_iv = null;
    target.StoreName_et = null;
    target.title_et = null;
    target.LiveAdvanceTime_et = null;
    target.choice_tv = null;
    target.head_rl = null;

    shareIvView.setOnClickListener(null);
    shareIvView = null;
    logoIvView.setOnClickListener(null);
    logoIvView = null;
    tuisongSwView.setOnClickListener(null);
    tuisongSwView = null;
    liveAdvanceStateIvView.setOnClickListener(null);
    liveAdvanceStateIvView = null;
    liveAdvanceTimeEtView.setOnClickListener(null);
    liveAdvanceTimeEtView = null;
    choiceTvView.setOnClickListener(null);
    choiceTvView = null;
    headRlView.setOnClickListener(null);
    headRlView = null;
    openZhiboTvView.setOnClickListener(null);
    openZhiboTvView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
