/*
 * Binds the six views of one attribute row in AddShuxingAdapter.VH: the name and value inputs, the
 * tag FlowLayout, the add and delete controls and the index label. unbind clears those fields
 * again. Every id is required, so a missing or wrongly typed view throws while the holder is
 * built.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.view.FlowLayout;

public class AddShuxingAdapter$VH_ViewBinding implements Unbinder {
  private AddShuxingAdapter.VH target;

  public AddShuxingAdapter$VH_ViewBinding(AddShuxingAdapter.VH target, View source) {
    this.target = target;

    target.delete_tv = Utils.findRequiredViewAsType(source, R.id.delete_tv, "field 'delete_tv'", TextView.class);
    // name_tv is typed as EditText, so the layout view at that id must be an EditText or a
    // subclass.
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", EditText.class);
    target.value_et = Utils.findRequiredViewAsType(source, R.id.value_et, "field 'value_et'", EditText.class);
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", FlowLayout.class);
    target.add_value_iv = Utils.findRequiredViewAsType(source, R.id.add_value_iv, "field 'add_value_iv'", ImageView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    AddShuxingAdapter.VH target = this.target;
    // Throws on a second unbind, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.delete_tv = null;
    target.name_tv = null;
    target.value_et = null;
    target.flowlayout = null;
    target.add_value_iv = null;
    target.num_tv = null;
  }
}
