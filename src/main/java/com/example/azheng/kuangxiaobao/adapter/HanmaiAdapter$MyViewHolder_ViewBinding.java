/*
 * Fills the five view fields of a HanmaiAdapter row holder from a row view: the constructor looks
 * each one up by id and casts it, and unbind() sets them back to null.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.R;

public class HanmaiAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HanmaiAdapter.MyViewHolder target;

  public HanmaiAdapter$MyViewHolder_ViewBinding(HanmaiAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // and the quoted field name goes into that error message.
    target.status_iv = Utils.findRequiredViewAsType(source, R.id.status_iv, "field 'status_iv'", ImageView.class);
    target.no_tv = Utils.findRequiredViewAsType(source, R.id.no_tv, "field 'no_tv'", TextView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.play_iv = Utils.findRequiredViewAsType(source, R.id.play_iv, "field 'play_iv'", ImageView.class);
    target.pause_iv = Utils.findRequiredViewAsType(source, R.id.pause_iv, "field 'pause_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    HanmaiAdapter.MyViewHolder target = this.target;
    // Because target is cleared right after this check, a second unbind() call fails here rather
    // than repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.status_iv = null;
    target.no_tv = null;
    target.name_tv = null;
    target.play_iv = null;
    target.pause_iv = null;
  }
}
