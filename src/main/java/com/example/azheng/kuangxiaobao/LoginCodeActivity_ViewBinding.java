/*
 * Connects LoginCodeActivity to its layout. The constructor looks up views by id, stores them in
 * the activity's fields, and gives five clickable views a DebouncingOnClickListener that forwards
 * to the activity's onClick. It keeps its own references to those clickable views so that unbind
 * can detach their listeners and clear every field it set.
 */
package com.example.azheng.kuangxiaobao;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginCodeActivity_ViewBinding implements Unbinder {
  private LoginCodeActivity target;

  private View loginClickView;
  private View codeClickView;
  private View backView;
  private View passwordLoginView;
  private View forgetView;

  /**
   * With no explicit root, views are searched from the activity window's decor view, so the
   * content view must already be set.
   */
  public LoginCodeActivity_ViewBinding(LoginCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginCodeActivity_ViewBinding(LoginCodeActivity target, View source) {
    this.target = target;

    // The Required lookups throw when an id is missing or has the wrong view type, so a layout
    // lacking any of these ids fails during binding.
    target.tips_tv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tips_tv'", TextView.class);
    target.phone_et = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phone_et'", EditText.class);
    target.password_et = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'password_et'", EditText.class);
    // login_tv and code_tv are both fields and click sources, so one lookup serves both; back,
    // password_login_tv and forget_tv only get listeners.
    View view;
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'login_tv' and method 'onClick'");
    target.login_tv = Utils.castView(view, R.id.login_tv, "field 'login_tv'", TextView.class);
    loginClickView = view;
    // The debouncing listener collapses taps that arrive in quick succession into one onClick
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_tv, "field 'code_tv' and method 'onClick'");
    target.code_tv = Utils.castView(view, R.id.code_tv, "field 'code_tv'", TextView.class);
    codeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_login_tv, "method 'onClick'");
    passwordLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_tv, "method 'onClick'");
    forgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginCodeActivity target = this.target;
    // A second unbind throws; nulling target marks these bindings as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tips_tv = null;
    target.phone_et = null;
    target.password_et = null;
    target.login_tv = null;
    target.code_tv = null;

    // Removing each listener drops the listener's captured reference to the activity, so these
    // views no longer keep it reachable.
    loginClickView.setOnClickListener(null);
    loginClickView = null;
    codeClickView.setOnClickListener(null);
    codeClickView = null;
    backView.setOnClickListener(null);
    backView = null;
    passwordLoginView.setOnClickListener(null);
    passwordLoginView = null;
    forgetView.setOnClickListener(null);
    forgetView = null;
  }
}
