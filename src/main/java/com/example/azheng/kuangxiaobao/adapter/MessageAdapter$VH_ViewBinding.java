/*
 * Looks up the three views of a message row in the given source view and stores them in the fields
 * of a MessageAdapter.VH, then clears those fields again on unbind.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.R;

public class MessageAdapter$VH_ViewBinding implements Unbinder {
  private MessageAdapter.VH target;

  public MessageAdapter$VH_ViewBinding(MessageAdapter.VH target, View source) {
    this.target = target;

    target.message_ll = Utils.findRequiredView(source, R.id.message_ll, "field 'message_ll'");
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageAdapter.VH target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message_ll = null;
    target.title_tv = null;
    target.content_tv = null;
  }
}
