/*
 * Binds ShopInfoActivity's layout views into its fields and sends clicks on ten views to its
 * single onClick method; unbind later undoes both. The constructor finds each view by resource id
 * under the given root. It casts the view where the field is an ImageView, TextView or EditText.
 * It also keeps a private reference to each clickable view so that unbind can detach its listener.
 * unbind clears target first, so it works once and throws on any later call.
 */
package com.example.azheng.kuangxiaobao;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Holds the activity until unbind, plus one View per click-bound id. unbind removes listeners
 * through these private references, not through the activity's fields, which matters for back and
 * ecode_rl because the activity has no field for them.
 */
public class ShopInfoActivity_ViewBinding implements Unbinder {
  private ShopInfoActivity target;

  private View viewHeadIv;

  private View viewSsqTv;

  private View viewTimeTv;

  private View viewIdcardForwardIv;

  private View viewIdcardBackIv;

  private View viewPhotoIv;

  private View viewStatusView;

  private View viewSaveTv;

  private View viewBack;

  private View viewEcodeRl;

  public ShopInfoActivity_ViewBinding(ShopInfoActivity target) {
    // Uses the window's decor view as the search root, so every id below must already be in the
    // content the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  public ShopInfoActivity_ViewBinding(ShopInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, carrying this description, when the id is
    // absent. A layout change that drops or renames one of these ids therefore fails at bind time
    // instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.head_iv, "field 'head_iv' and method 'onClick'");
    // castView checks the found view against ImageView and throws if the layout declares a
    // different widget type.
    target.head_iv = Utils.castView(view, R.id.head_iv, "field 'head_iv'", ImageView.class);
    viewHeadIv = view;
    // Every clickable view here forwards to the same target.onClick(v), so the activity tells the
    // sources apart by v.getId(). The debouncing wrapper filters rapid repeat taps before doClick
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ssq_tv, "field 'ssq_tv' and method 'onClick'");
    target.ssq_tv = Utils.castView(view, R.id.ssq_tv, "field 'ssq_tv'", TextView.class);
    viewSsqTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_tv, "field 'time_tv' and method 'onClick'");
    target.time_tv = Utils.castView(view, R.id.time_tv, "field 'time_tv'", TextView.class);
    viewTimeTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ecode_iv is bound as a field only, with no click listener. ecode_rl, below, is the reverse:
    // it has a listener but no field.
    target.ecode_iv = Utils.findRequiredViewAsType(source, R.id.ecode_iv, "field 'ecode_iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.idcard_forward_iv, "field 'idcard_forward_iv' and method 'onClick'");
    target.idcard_forward_iv = Utils.castView(view, R.id.idcard_forward_iv, "field 'idcard_forward_iv'", ImageView.class);
    viewIdcardForwardIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.idcard_back_iv, "field 'idcard_back_iv' and method 'onClick'");
    target.idcard_back_iv = Utils.castView(view, R.id.idcard_back_iv, "field 'idcard_back_iv'", ImageView.class);
    viewIdcardBackIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_iv, "field 'photo_iv' and method 'onClick'");
    target.photo_iv = Utils.castView(view, R.id.photo_iv, "field 'photo_iv'", ImageView.class);
    viewPhotoIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These six are cast to EditText, including the two named *_tv, so the layout must declare an
    // EditText or subclass for each.
    target.shop_name_tv = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'shop_name_tv'", EditText.class);
    target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", EditText.class);
    target.phone_et = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phone_et'", EditText.class);
    target.wx_no_et = Utils.findRequiredViewAsType(source, R.id.wx_no_et, "field 'wx_no_et'", EditText.class);
    target.idcard_name_et = Utils.findRequiredViewAsType(source, R.id.idcard_name_et, "field 'idcard_name_et'", EditText.class);
    target.idcard_no_et = Utils.findRequiredViewAsType(source, R.id.idcard_no_et, "field 'idcard_no_et'", EditText.class);
    // status_view is stored as a plain View with no cast, so any widget type in the layout
    // satisfies it.
    view = Utils.findRequiredView(source, R.id.status_view, "field 'status_view' and method 'onClick'");
    target.status_view = view;
    viewStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'save_tv' and method 'onClick'");
    target.save_tv = Utils.castView(view, R.id.save_tv, "field 'save_tv'", TextView.class);
    viewSaveTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // The five tips views are likewise untyped Views and get no listener.
    target.tips_tv = Utils.findRequiredView(source, R.id.tips_tv, "field 'tips_tv'");
    target.tips_tv2 = Utils.findRequiredView(source, R.id.tips_tv2, "field 'tips_tv2'");
    target.tips_tv3 = Utils.findRequiredView(source, R.id.tips_tv3, "field 'tips_tv3'");
    target.tips_tv4 = Utils.findRequiredView(source, R.id.tips_tv4, "field 'tips_tv4'");
    target.tips_tv5 = Utils.findRequiredView(source, R.id.tips_tv5, "field 'tips_tv5'");
    // The description names only the method, so back gets no activity field and viewBack is its
    // only reference; ecode_rl below works the same way.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ecode_rl, "method 'onClick'");
    viewEcodeRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShopInfoActivity target = this.target;
    // A null target means unbind already ran. This check stops a second call before it reaches the
    // view fields, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets makes any later unbind call fail at the check above.
    this.target = null;

    // Nulls every field assigned in the constructor, so the activity keeps no view references
    // after unbinding.
    target.head_iv = null;
    target.ssq_tv = null;
    target.time_tv = null;
    target.ecode_iv = null;
    target.idcard_forward_iv = null;
    target.idcard_back_iv = null;
    target.photo_iv = null;
    target.shop_name_tv = null;
    target.address_tv = null;
    target.phone_et = null;
    target.wx_no_et = null;
    target.idcard_name_et = null;
    target.idcard_no_et = null;
    target.status_view = null;
    target.save_tv = null;
    target.title_tv = null;
    target.tips_tv = null;
    target.tips_tv2 = null;
    target.tips_tv3 = null;
    target.tips_tv4 = null;
    target.tips_tv5 = null;

    // Removing each listener drops the anonymous DebouncingOnClickListener that captures target,
    // so the views stop referencing the activity. This list mirrors the ten click bindings in the
    // constructor and must be kept in step with them.
    viewHeadIv.setOnClickListener(null);
    viewHeadIv = null;
    viewSsqTv.setOnClickListener(null);
    viewSsqTv = null;
    viewTimeTv.setOnClickListener(null);
    viewTimeTv = null;
    viewIdcardForwardIv.setOnClickListener(null);
    viewIdcardForwardIv = null;
    viewIdcardBackIv.setOnClickListener(null);
    viewIdcardBackIv = null;
    viewPhotoIv.setOnClickListener(null);
    viewPhotoIv = null;
    viewStatusView.setOnClickListener(null);
    viewStatusView = null;
    viewSaveTv.setOnClickListener(null);
    viewSaveTv = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewEcodeRl.setOnClickListener(null);
    viewEcodeRl = null;
  }
}
