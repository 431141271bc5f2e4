/*
 * Attaches a product-type row's name text and tag FlowLayout to DialogProductTypeAdapter.VH, and
 * sets both fields to null on unbind; unbind can run once.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.view.FlowLayout;

public class DialogProductTypeAdapter$VH_ViewBinding implements Unbinder {
  private DialogProductTypeAdapter.VH target;

  public DialogProductTypeAdapter$VH_ViewBinding(DialogProductTypeAdapter.VH target, View source) {
    this.target = target;

    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    // The typed lookup throws unless the view at this id is the app's FlowLayout.
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", FlowLayout.class);
  }

  @Override
  public void unbind() {
    DialogProductTypeAdapter.VH target = this.target;
    // After the first unbind, target is null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_tv = null;
    target.flowlayout = null;
  }
}
