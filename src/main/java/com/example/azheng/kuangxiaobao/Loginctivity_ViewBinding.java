/*
 * Connects the login screen's views to its fields and click handler. The constructor finds each
 * required view by id, casts it where a field needs a typed view, and stores it in the activity.
 * Each clickable view gets a DebouncingOnClickListener that forwards to target.onClick. Those
 * views are also kept here so unbind can remove the listeners later.
 */
package com.example.azheng.kuangxiaobao;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Loginctivity_ViewBinding implements Unbinder {
  private Loginctivity target;

  private View loginTvView;
  private View codeTvView;
  private View codeLoginView;
  private View phoneLoginView;
  private View checkLlView;
  private View goWebTvView;
  private View forgetTvView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout.
   */
  public Loginctivity_ViewBinding(Loginctivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Loginctivity_ViewBinding(final Loginctivity target, View source) {
    this.target = target;

    View view;
    target.phone_et = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phone_et'", EditText.class);
    target.password_et = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'password_et'", EditText.class);
    target.code_et = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'code_et'", EditText.class);
    // login_tv is both a field and a click source. It is looked up once, cast for the field and
    // kept in loginTvView for unbind.
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'login_tv' and method 'onClick'");
    target.login_tv = Utils.castView(view, R.id.login_tv, "field 'login_tv'", TextView.class);
    loginTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.check_iv = Utils.findRequiredViewAsType(source, R.id.check_iv, "field 'check_iv'", ImageView.class);
    target.code_ll = Utils.findRequiredView(source, R.id.code_ll, "field 'code_ll'");
    view = Utils.findRequiredView(source, R.id.code_tv, "field 'code_tv' and method 'onClick'");
    target.code_tv = Utils.castView(view, R.id.code_tv, "field 'code_tv'", TextView.class);
    codeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_login, "field 'code_login' and method 'onClick'");
    target.code_login = Utils.castView(view, R.id.code_login, "field 'code_login'", TextView.class);
    codeLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_login, "field 'phone_login' and method 'onClick'");
    target.phone_login = Utils.castView(view, R.id.phone_login, "field 'phone_login'", TextView.class);
    phoneLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // check_ll, go_web_tv and forget_tv have no field in the activity. They are bound only for
    // clicks, so only the listener and the held view are set.
    view = Utils.findRequiredView(source, R.id.check_ll, "method 'onClick'");
    checkLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_web_tv, "method 'onClick'");
    goWebTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_tv, "method 'onClick'");
    forgetTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Loginctivity target = this.target;
    // The binding can be cleared only once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone_et = null;
    target.password_et = null;
    target.code_et = null;
    target.login_tv = null;
    target.check_iv = null;
    target.code_ll = null;
    target.code_tv = null;
    target.code_login = null;
    target.phone_login = null;

    // Listeners are removed through the held views, since three of them have no activity field to
    // reach them through.
    loginTvView.setOnClickListener(null);
    loginTvView = null;
    codeTvView.setOnClickListener(null);
    codeTvView = null;
    codeLoginView.setOnClickListener(null);
    codeLoginView = null;
    phoneLoginView.setOnClickListener(null);
    phoneLoginView = null;
    checkLlView.setOnClickListener(null);
    checkLlView = null;
    goWebTvView.setOnClickListener(null);
    goWebTvView = null;
    forgetTvView.setOnClickListener(null);
    forgetTvView = null;
  }
}
