/*
 * Connects YuzhiboActivity to its layout with ButterKnife. The constructor looks up each view by
 * ID, stores it in the activity's fields, and gives every clickable view a listener that forwards
 * taps to the activity's onClick. The clickable views are also kept here so unbind can detach
 * their listeners. unbind clears both the activity fields and these references, and works only
 * once.
 */
package com.example.azheng.kuangxiaobao;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class YuzhiboActivity_ViewBinding implements Unbinder {
  private YuzhiboActivity target;

  private View shareLlView;

  private View backView;

  private View tongjiTvView;

  private View shareTvView;

  private View openTvView;

  private View cancleTvView;

  private View wxShareTvView;

  private View shareCancleTvView;

  private View saveImgTvView;

  /**
   * Uses the window's decor view as the root, so views are looked up across the whole activity
   * window.
   */
  public YuzhiboActivity_ViewBinding(YuzhiboActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YuzhiboActivity_ViewBinding(final YuzhiboActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the ID is missing from the
    // layout or the view is not of the given class. A layout change therefore shows up here, at
    // bind time.
    target.Title_tv = Utils.findRequiredViewAsType(source, R.id.Title_tv, "field 'Title_tv'", TextView.class);
    target.LiveAdvanceTime_tv = Utils.findRequiredViewAsType(source, R.id.LiveAdvanceTime_tv, "field 'LiveAdvanceTime_tv'", TextView.class);
    target.Img_iv = Utils.findRequiredViewAsType(source, R.id.Img_iv, "field 'Img_iv'", ImageView.class);
    // share_ll is both a field and a click source, so it is stored in the activity and also in
    // shareLlView for unbind.
    view = Utils.findRequiredView(source, R.id.share_ll, "field 'share_ll' and method 'onClick'");
    target.share_ll = view;
    shareLlView = view;
    // DebouncingOnClickListener drops clicks that come right after another one. A fast double tap
    // therefore calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // share_photo_ll is looked up as a plain View, so no type check is done.
    target.share_photo_ll = Utils.findRequiredView(source, R.id.share_photo_ll, "field 'share_photo_ll'");
    target.share_iv = Utils.findRequiredViewAsType(source, R.id.share_iv, "field 'share_iv'", ImageView.class);
    target.share_title_tv = Utils.findRequiredViewAsType(source, R.id.share_title_tv, "field 'share_title_tv'", TextView.class);
    target.share_ercode_iv = Utils.findRequiredViewAsType(source, R.id.share_ercode_iv, "field 'share_ercode_iv'", ImageView.class);
    // Views used only for clicks are not put into the activity; the local reference is kept only
    // for unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tongji_tv, "method 'onClick'");
    tongjiTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_tv, "method 'onClick'");
    shareTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_tv, "method 'onClick'");
    openTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancle_tv, "method 'onClick'");
    cancleTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_share_tv, "method 'onClick'");
    wxShareTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_cancle_tv, "method 'onClick'");
    shareCancleTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_img_tv, "method 'onClick'");
    saveImgTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YuzhiboActivity target = this.target;
    // A second unbind finds target null and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so it no longer holds the views after unbinding.
    target.Title_tv = null;
    target.LiveAdvanceTime_tv = null;
    target.Img_iv = null;
    target.share_ll = null;
    target.share_photo_ll = null;
    target.share_iv = null;
    target.share_title_tv = null;
    target.share_ercode_iv = null;

    // Listeners are removed before the references are dropped, so a later tap no longer reaches
    // onClick on the unbound activity.
    shareLlView.setOnClickListener(null);
    shareLlView = null;
    backView.setOnClickListener(null);
    backView = null;
    tongjiTvView.setOnClickListener(null);
    tongjiTvView = null;
    shareTvView.setOnClickListener(null);
    shareTvView = null;
    openTvView.setOnClickListener(null);
    openTvView = null;
    cancleTvView.setOnClickListener(null);
    cancleTvView = null;
    wxShareTvView.setOnClickListener(null);
    wxShareTvView = null;
    shareCancleTvView.setOnClickListener(null);
    shareCancleTvView = null;
    saveImgTvView.setOnClickListener(null);
    saveImgTvView = null;
  }
}
