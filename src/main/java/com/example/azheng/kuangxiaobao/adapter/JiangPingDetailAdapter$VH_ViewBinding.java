/*
 * Fills the five view fields of a JiangPingDetailAdapter.VH (prize image, name, value, win rate
 * and check mark) from its item view, and sets them all back to null on unbind.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.R;

public class JiangPingDetailAdapter$VH_ViewBinding implements Unbinder {
  private JiangPingDetailAdapter.VH target;

  public JiangPingDetailAdapter$VH_ViewBinding(JiangPingDetailAdapter.VH target, View source) {
    this.target = target;

    // Each lookup fails at once if the layout lacks the id or the view is not of the given class,
    // so item_jiangping_detail must keep all five.
    target.img_iv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'img_iv'", ImageView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.value_tv = Utils.findRequiredViewAsType(source, R.id.value_tv, "field 'value_tv'", TextView.class);
    target.WinPro_tv = Utils.findRequiredViewAsType(source, R.id.WinPro_tv, "field 'WinPro_tv'", TextView.class);
    target.check_iv = Utils.findRequiredViewAsType(source, R.id.check_iv, "field 'check_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    JiangPingDetailAdapter.VH target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_iv = null;
    target.name_tv = null;
    target.value_tv = null;
    target.WinPro_tv = null;
    target.check_iv = null;
  }
}
