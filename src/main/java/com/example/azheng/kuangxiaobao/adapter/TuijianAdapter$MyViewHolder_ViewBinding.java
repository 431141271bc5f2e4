/*
 * Wires a TuijianAdapter.MyViewHolder to the views inside one inflated ranking row, and later
 * releases them. The constructor looks up eleven child views in source by resource ID and stores
 * each one in the matching holder field. Lookups for ImageView or TextView fields are cast to that
 * type. unbind then clears every one of those fields. The constructor must run first, and unbind
 * may be called at most once.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.R;

public class TuijianAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private TuijianAdapter.MyViewHolder target;

  public TuijianAdapter$MyViewHolder_ViewBinding(TuijianAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws if source has no view with that ID and puts the
    // quoted field name in the message. A row layout missing any of these IDs therefore fails
    // here, not later in onBind.
    target.no_iv = Utils.findRequiredViewAsType(source, R.id.no_iv, "field 'no_iv'", ImageView.class);
    target.no_tv = Utils.findRequiredViewAsType(source, R.id.no_tv, "field 'no_tv'", TextView.class);
    target.type_iv = Utils.findRequiredViewAsType(source, R.id.type_iv, "field 'type_iv'", ImageView.class);
    // zb_rl, go_tv and share_rl stay plain View, because the holder only toggles their visibility
    // or sets click listeners on them.
    target.zb_rl = Utils.findRequiredView(source, R.id.zb_rl, "field 'zb_rl'");
    target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", ImageView.class);
    target.ZhiboName_tv = Utils.findRequiredViewAsType(source, R.id.ZhiboName_tv, "field 'ZhiboName_tv'", TextView.class);
    target.sumAmount_tv = Utils.findRequiredViewAsType(source, R.id.sumAmount_tv, "field 'sumAmount_tv'", TextView.class);
    target.fansSum_tv = Utils.findRequiredViewAsType(source, R.id.fansSum_tv, "field 'fansSum_tv'", TextView.class);
    target.Money_tv = Utils.findRequiredViewAsType(source, R.id.Money_tv, "field 'Money_tv'", TextView.class);
    target.go_tv = Utils.findRequiredView(source, R.id.go_tv, "field 'go_tv'");
    target.share_rl = Utils.findRequiredView(source, R.id.share_rl, "field 'share_rl'");
  }

  @Override
  public void unbind() {
    TuijianAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a repeated call hits the check above and
    // throws.
    this.target = null;

    target.no_iv = null;
    target.no_tv = null;
    target.type_iv = null;
    target.zb_rl = null;
    target.head_iv = null;
    target.ZhiboName_tv = null;
    target.sumAmount_tv = null;
    target.fansSum_tv = null;
    target.Money_tv = null;
    target.go_tv = null;
    target.share_rl = null;
  }
}
