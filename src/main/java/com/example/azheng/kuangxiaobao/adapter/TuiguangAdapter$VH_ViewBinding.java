/*
 * Fills the six fields of a TuiguangAdapter.VH. Four use typed lookups for the image and text
 * views; share_ll and liuyan_ll use untyped lookups and stay plain View. unbind nulls all six and
 * may run only once.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.R;

public class TuiguangAdapter$VH_ViewBinding implements Unbinder {
  private TuiguangAdapter.VH target;

  public TuiguangAdapter$VH_ViewBinding(TuiguangAdapter.VH target, View source) {
    this.target = target;

    target.img_iv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'img_iv'", ImageView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
    // findRequiredView skips the type check, which matches the plain View type of this field.
    target.share_ll = Utils.findRequiredView(source, R.id.share_ll, "field 'share_ll'");
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.liuyan_ll = Utils.findRequiredView(source, R.id.liuyan_ll, "field 'liuyan_ll'");
  }

  @Override
  public void unbind() {
    TuiguangAdapter.VH target = this.target;
    // A second unbind throws; the reference is dropped before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_iv = null;
    target.title_tv = null;
    target.content_tv = null;
    target.share_ll = null;
    target.num_tv = null;
    target.liuyan_ll = null;
  }
}
