/*
 * Wires the views of one AddSpecAdapter.VH row to its fields and later clears them, as the
 * Unbinder that ButterKnife.bind returns for that holder. The constructor looks up each id in the
 * row view and casts the result to the field's widget type. unbind drops its holder reference and
 * then nulls every field.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.R;

public class AddSpecAdapter$VH_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields are bound; it is set in the constructor, and null means the
   * bindings are cleared.
   */
  private AddSpecAdapter.VH target;

  public AddSpecAdapter$VH_ViewBinding(AddSpecAdapter.VH target, View source) {
    this.target = target;

    // A required lookup throws and names the field if the row layout lacks the id or holds another
    // widget type there.
    target.name_et = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'name_et'", EditText.class);
    target.jiage_et = Utils.findRequiredViewAsType(source, R.id.jiage_et, "field 'jiage_et'", EditText.class);
    target.fenliang_et = Utils.findRequiredViewAsType(source, R.id.fenliang_et, "field 'fenliang_et'", EditText.class);
    target.baozhuang_et = Utils.findRequiredViewAsType(source, R.id.baozhuang_et, "field 'baozhuang_et'", EditText.class);
    target.kucun_tv = Utils.findRequiredViewAsType(source, R.id.kucun_tv, "field 'kucun_tv'", TextView.class);
    target.delete_tv = Utils.findRequiredViewAsType(source, R.id.delete_tv, "field 'delete_tv'", TextView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    AddSpecAdapter.VH target = this.target;
    // Because the reference is nulled just below, a second unbind call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_et = null;
    target.jiage_et = null;
    target.fenliang_et = null;
    target.baozhuang_et = null;
    target.kucun_tv = null;
    target.delete_tv = null;
    target.num_tv = null;
  }
}
