/*
 * Looks up the two views a JiangPingAdapter.VH row needs in its item view and assigns them to the
 * holder's fields. unbind clears those fields again and can run only once per binding.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.R;

public class JiangPingAdapter$VH_ViewBinding implements Unbinder {
  private JiangPingAdapter.VH target;

  public JiangPingAdapter$VH_ViewBinding(JiangPingAdapter.VH target, View source) {
    this.target = target;

    target.jiangping_rv = Utils.findRequiredViewAsType(source, R.id.jiangping_rv, "field 'jiangping_rv'", RecyclerView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    JiangPingAdapter.VH target = this.target;
    // A second unbind finds target already null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jiangping_rv = null;
    target.name_tv = null;
  }
}
