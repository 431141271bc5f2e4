/*
 * Looks up the nine widgets of one AddressAdapter.VH address row by id, stores them in the
 * holder's fields and clears them on unbind. The constructor casts each lookup to the field's
 * type. unbind checks that the bindings are still live, drops its holder reference first and then
 * nulls each field, so a second call throws instead of doing nothing.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.R;

public class AddressAdapter$VH_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields are bound; it becomes null once unbind has run.
   */
  private AddressAdapter.VH target;

  public AddressAdapter$VH_ViewBinding(AddressAdapter.VH target, View source) {
    this.target = target;

    // A required lookup throws and names the field if the row layout lacks the id or holds another
    // widget type there.
    target.check_iv = Utils.findRequiredViewAsType(source, R.id.check_iv, "field 'check_iv'", ImageView.class);
    target.check_tv = Utils.findRequiredViewAsType(source, R.id.check_tv, "field 'check_tv'", TextView.class);
    target.moren_iv = Utils.findRequiredViewAsType(source, R.id.moren_iv, "field 'moren_iv'", ImageView.class);
    target.moren_tv = Utils.findRequiredViewAsType(source, R.id.moren_tv, "field 'moren_tv'", TextView.class);
    target.edit_tv = Utils.findRequiredViewAsType(source, R.id.edit_tv, "field 'edit_tv'", TextView.class);
    target.delete_iv = Utils.findRequiredViewAsType(source, R.id.delete_iv, "field 'delete_iv'", ImageView.class);
    target.Mobile_tv = Utils.findRequiredViewAsType(source, R.id.Mobile_tv, "field 'Mobile_tv'", TextView.class);
    target.Address_tv = Utils.findRequiredViewAsType(source, R.id.Address_tv, "field 'Address_tv'", TextView.class);
    target.UserName_tv = Utils.findRequiredViewAsType(source, R.id.UserName_tv, "field 'UserName_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.check_iv = null;
    target.check_tv = null;
    target.moren_iv = null;
    target.moren_tv = null;
    target.edit_tv = null;
    target.delete_iv = null;
    target.Mobile_tv = null;
    target.Address_tv = null;
    target.UserName_tv = null;
  }
}
