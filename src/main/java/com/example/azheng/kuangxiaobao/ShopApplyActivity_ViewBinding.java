/*
 * Connects ShopApplyActivity's fields and clicks to the views of a layout. The constructor finds
 * each view by id, checks its type and stores it in the matching activity field. For a clickable
 * view it also attaches a listener and keeps the view in a private field. unbind() undoes this by
 * clearing the activity's fields and each stored view's listener. One binding object serves one
 * bind and one unbind, and a second unbind throws. Until unbind runs, the activity's fields keep
 * its views reachable.
 */
package com.example.azheng.kuangxiaobao;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds fields and click handlers for ShopApplyActivity. Every handler goes to target.onClick,
 * which switches on the view id.
 */
public class ShopApplyActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set in the constructor and cleared by unbind(), which checks it for
   * null to detect a second call.
   */
  private ShopApplyActivity target;

  /**
   * Each of the 31 private View fields from here on holds one clickable view. It is kept only so
   * unbind() can remove that view's listener, which is also why views stored in activity fields
   * are kept here again.
   */
  private View view7f0900aa;

  private View view7f090151;

  private View view7f090250;

  private View view7f0901aa;

  private View view7f09010b;

  private View view7f0900b7;

  private View view7f090192;

  private View view7f09011a;

  private View view7f090187;

  private View view7f0901d1;

  private View view7f09024d;

  private View view7f090118;

  private View view7f0900ca;

  private View view7f090234;

  private View view7f090235;

  private View view7f0901e9;

  private View view7f090061;

  private View view7f0900b8;

  private View view7f0900b6;

  private View view7f09006c;

  private View view7f0900c0;

  private View view7f0900ea;

  private View view7f0900e9;

  private View view7f090262;

  private View view7f090109;

  private View view7f090198;

  private View view7f090068;

  private View view7f090067;

  private View view7f090065;

  private View view7f090064;

  private View view7f0901c7;

  /**
   * A shorter constructor that binds against the activity's own window.
   */
  public ShopApplyActivity_ViewBinding(ShopApplyActivity target) {
    // The window's decor view is the search root, so ids anywhere in the activity's content can be
    // found. The layout must already be set, or the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in one pass: plain fields first, then each clickable view with its listener. A failed
   * lookup throws before the constructor returns, and the fields assigned before it stay assigned.
   */
  public ShopApplyActivity_ViewBinding(final ShopApplyActivity target, View source) {
    this.target = target;

    // This variable is reused for each clickable view in turn. Each value is copied into its own
    // private field before it is overwritten.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view is
    // not of the given class. The quoted description names the field in that message.
    target.photo_iv = Utils.findRequiredViewAsType(source, R.id.photo_iv, "field 'photo_iv'", ImageView.class);
    target.logo_iv = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'logo_iv'", ImageView.class);
    target.yinye_iv = Utils.findRequiredViewAsType(source, R.id.yinye_iv, "field 'yinye_iv'", ImageView.class);
    target.yinghang_iv = Utils.findRequiredViewAsType(source, R.id.yinghang_iv, "field 'yinghang_iv'", ImageView.class);
    target.yinghang_defaut_iv = Utils.findRequiredViewAsType(source, R.id.yinghang_defaut_iv, "field 'yinghang_defaut_iv'", ImageView.class);
    target.idcard_forward_iv = Utils.findRequiredViewAsType(source, R.id.idcard_forward_iv, "field 'idcard_forward_iv'", ImageView.class);
    target.idcard_back_iv = Utils.findRequiredViewAsType(source, R.id.idcard_back_iv, "field 'idcard_back_iv'", ImageView.class);
    // check_ll is stored without a cast, so the activity field has to be declared as View. The
    // same holds for geti_ll, feng_ll, status_ll and save_tv.
    target.check_ll = Utils.findRequiredView(source, R.id.check_ll, "field 'check_ll'");
    target.tips_tv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tips_tv'", TextView.class);
    target.tips2_tv = Utils.findRequiredViewAsType(source, R.id.tips2_tv, "field 'tips2_tv'", TextView.class);
    // Only the lookup happens here. This class sets no adapter and no layout manager on the
    // RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.CprRegNmCn_et = Utils.findRequiredViewAsType(source, R.id.CprRegNmCn_et, "field 'CprRegNmCn_et'", EditText.class);
    target.RegistCode_et = Utils.findRequiredViewAsType(source, R.id.RegistCode_et, "field 'RegistCode_et'", EditText.class);
    target.IdentityName_et = Utils.findRequiredViewAsType(source, R.id.IdentityName_et, "field 'IdentityName_et'", EditText.class);
    target.IdentityNo_et = Utils.findRequiredViewAsType(source, R.id.IdentityNo_et, "field 'IdentityNo_et'", EditText.class);
    target.ActNo_et = Utils.findRequiredViewAsType(source, R.id.ActNo_et, "field 'ActNo_et'", EditText.class);
    target.StmManIdNo_et = Utils.findRequiredViewAsType(source, R.id.StmManIdNo_et, "field 'StmManIdNo_et'", EditText.class);
    target.jiesuan_tv = Utils.findRequiredViewAsType(source, R.id.jiesuan_tv, "field 'jiesuan_tv'", TextView.class);
    target.jiesuan2_tv = Utils.findRequiredViewAsType(source, R.id.jiesuan2_tv, "field 'jiesuan2_tv'", TextView.class);
    target.shopName_et = Utils.findRequiredViewAsType(source, R.id.shopName_et, "field 'shopName_et'", EditText.class);
    target.shopIntroduction_et = Utils.findRequiredViewAsType(source, R.id.shopIntroduction_et, "field 'shopIntroduction_et'", EditText.class);
    target.address_et = Utils.findRequiredViewAsType(source, R.id.address_et, "field 'address_et'", EditText.class);
    target.ParentMno_et = Utils.findRequiredViewAsType(source, R.id.ParentMno_et, "field 'ParentMno_et'", EditText.class);
    target.ActNm_et = Utils.findRequiredViewAsType(source, R.id.ActNm_et, "field 'ActNm_et'", EditText.class);
    // realName_tv is checked as an EditText, so the layout must hold an EditText, or a subclass of
    // it, at that id.
    target.realName_tv = Utils.findRequiredViewAsType(source, R.id.realName_tv, "field 'realName_tv'", EditText.class);
    target.phone_et = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phone_et'", EditText.class);
    // geti_ll, feng_ll and status_ll are kept as plain Views and get no listener here.
    target.geti_ll = Utils.findRequiredView(source, R.id.geti_ll, "field 'geti_ll'");
    target.feng_ll = Utils.findRequiredView(source, R.id.feng_ll, "field 'feng_ll'");
    target.status_ll = Utils.findRequiredView(source, R.id.status_ll, "field 'status_ll'");
    // A view that is both a field and a click target is found once and then cast with castView, so
    // one lookup serves both. Its description therefore names both the field and the method.
    view = Utils.findRequiredView(source, R.id.address1_tv, "field 'address1_tv' and method 'onClick'");
    // castView throws IllegalStateException if the found view is not a TextView, and the message
    // names the field.
    target.address1_tv = Utils.castView(view, R.id.address1_tv, "field 'address1_tv'", TextView.class);
    view7f0900aa = view;
    // DebouncingOnClickListener drops any click that arrives before its re-enable task runs on the
    // main thread. That flag is shared by all its instances, so two quick taps on different bound
    // views deliver only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each of the 31 handlers passes the clicked view on unchanged, so onClick can tell the
        // sources apart only by view id.
        target.onClick(p0);
      }
    });
    // Click-only views such as logo_rl have no activity field, so the private field is the only
    // reference this class keeps to them.
    view = Utils.findRequiredView(source, R.id.logo_rl, "method 'onClick'");
    view7f090151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinye_rl, "method 'onClick'");
    view7f090250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'save_tv' and method 'onClick'");
    // save_tv is stored as the found View without castView, unlike the other views that are both a
    // field and a click target.
    target.save_tv = view;
    view7f0901aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_tv, "method 'onClick'");
    view7f09010b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_sheng_tv, "field 'bank_sheng_tv' and method 'onClick'");
    target.bank_sheng_tv = Utils.castView(view, R.id.bank_sheng_tv, "field 'bank_sheng_tv'", TextView.class);
    view7f0900b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ppp_rl, "method 'onClick'");
    view7f090192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // idcard_forward_rl is click-only. The matching idcard_forward_iv field was bound above
    // without a listener, and idcard_back_rl below has the same pairing.
    view = Utils.findRequiredView(source, R.id.idcard_forward_rl, "method 'onClick'");
    view7f09011a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_rl, "method 'onClick'");
    view7f090187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ssq_tv, "field 'ssq_tv' and method 'onClick'");
    target.ssq_tv = Utils.castView(view, R.id.ssq_tv, "field 'ssq_tv'", TextView.class);
    view7f0901d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinghang_rl, "method 'onClick'");
    view7f09024d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.idcard_back_rl, "method 'onClick'");
    view7f090118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // check_tv is a clickable field, whereas check_ll above is a field with no listener.
    view = Utils.findRequiredView(source, R.id.check_tv, "field 'check_tv' and method 'onClick'");
    target.check_tv = Utils.castView(view, R.id.check_tv, "field 'check_tv'", TextView.class);
    view7f0900ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx1_tv, "field 'wx1_tv' and method 'onClick'");
    target.wx1_tv = Utils.castView(view, R.id.wx1_tv, "field 'wx1_tv'", TextView.class);
    view7f090234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx2_tv, "field 'wx2_tv' and method 'onClick'");
    target.wx2_tv = Utils.castView(view, R.id.wx2_tv, "field 'wx2_tv'", TextView.class);
    view7f090235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_tv, "field 'time_tv' and method 'onClick'");
    target.time_tv = Utils.castView(view, R.id.time_tv, "field 'time_tv'", TextView.class);
    view7f0901e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.IdentityTyp_tv, "field 'IdentityTyp_tv' and method 'onClick'");
    target.IdentityTyp_tv = Utils.castView(view, R.id.IdentityTyp_tv, "field 'IdentityTyp_tv'", TextView.class);
    view7f090061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_zhi_name_tv, "field 'bank_zhi_name_tv' and method 'onClick'");
    target.bank_zhi_name_tv = Utils.castView(view, R.id.bank_zhi_name_tv, "field 'bank_zhi_name_tv'", TextView.class);
    view7f0900b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_name_tv, "field 'bank_name_tv' and method 'onClick'");
    target.bank_name_tv = Utils.castView(view, R.id.bank_name_tv, "field 'bank_name_tv'", TextView.class);
    view7f0900b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.MecTypeFlag_tv, "field 'MecTypeFlag_tv' and method 'onClick'");
    target.MecTypeFlag_tv = Utils.castView(view, R.id.MecTypeFlag_tv, "field 'MecTypeFlag_tv'", TextView.class);
    view7f09006c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back goes through the same onClick as every other view here, so whatever a back tap does is
    // decided there.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f0900c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // duisi_tv and duigong_tv each get their own listener of the same form, and onClick tells them
    // apart only by view id.
    view = Utils.findRequiredView(source, R.id.duisi_tv, "field 'duisi_tv' and method 'onClick'");
    target.duisi_tv = Utils.castView(view, R.id.duisi_tv, "field 'duisi_tv'", TextView.class);
    view7f0900ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.duigong_tv, "field 'duigong_tv' and method 'onClick'");
    target.duigong_tv = Utils.castView(view, R.id.duigong_tv, "field 'duigong_tv'", TextView.class);
    view7f0900e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ziranren_tv, "field 'ziranren_tv' and method 'onClick'");
    target.ziranren_tv = Utils.castView(view, R.id.ziranren_tv, "field 'ziranren_tv'", TextView.class);
    view7f090262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.geti_tv, "field 'geti_tv' and method 'onClick'");
    target.geti_tv = Utils.castView(view, R.id.geti_tv, "field 'geti_tv'", TextView.class);
    view7f090109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qiye_tv, "field 'qiye_tv' and method 'onClick'");
    target.qiye_tv = Utils.castView(view, R.id.qiye_tv, "field 'qiye_tv'", TextView.class);
    view7f090198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // LicenseMatch and IndependentModel each have a _yes and a _no view, four separate views with
    // their own listeners. Nothing here links the two views of a pair, so choosing between them is
    // left to onClick.
    view = Utils.findRequiredView(source, R.id.LicenseMatch_yes, "field 'LicenseMatch_yes' and method 'onClick'");
    target.LicenseMatch_yes = Utils.castView(view, R.id.LicenseMatch_yes, "field 'LicenseMatch_yes'", TextView.class);
    view7f090068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.LicenseMatch_no, "field 'LicenseMatch_no' and method 'onClick'");
    target.LicenseMatch_no = Utils.castView(view, R.id.LicenseMatch_no, "field 'LicenseMatch_no'", TextView.class);
    view7f090067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.IndependentModel_yes, "field 'IndependentModel_yes' and method 'onClick'");
    target.IndependentModel_yes = Utils.castView(view, R.id.IndependentModel_yes, "field 'IndependentModel_yes'", TextView.class);
    view7f090065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.IndependentModel_no, "field 'IndependentModel_no' and method 'onClick'");
    target.IndependentModel_no = Utils.castView(view, R.id.IndependentModel_no, "field 'IndependentModel_no'", TextView.class);
    view7f090064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last of the 31 listener blocks. A new clickable view needs a field, a lookup
    // block here and matching lines in unbind().
    view = Utils.findRequiredView(source, R.id.shop_jingyin_type_tv, "field 'shop_jingyin_type_tv' and method 'onClick'");
    target.shop_jingyin_type_tv = Utils.castView(view, R.id.shop_jingyin_type_tv, "field 'shop_jingyin_type_tv'", TextView.class);
    view7f0901c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Call this at most once. The first call clears target, and a second call finds it null and
   * throws IllegalStateException.
   */
  @Override
  public void unbind() {
    // target is copied to a local variable, so the activity's fields can still be cleared through
    // it after this.target is set to null.
    ShopApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used before the fields are released.
    this.target = null;

    // Sets to null each of the 51 activity fields the constructor assigned, so the activity stops
    // referring to those views. Reading any of them after unbind() gives null.
    target.check_tv = null;
    target.ssq_tv = null;
    target.wx1_tv = null;
    target.wx2_tv = null;
    target.photo_iv = null;
    target.logo_iv = null;
    target.yinye_iv = null;
    target.yinghang_iv = null;
    target.yinghang_defaut_iv = null;
    target.idcard_forward_iv = null;
    target.idcard_back_iv = null;
    target.time_tv = null;
    target.save_tv = null;
    target.check_ll = null;
    target.tips_tv = null;
    target.tips2_tv = null;
    target.recyclerView = null;
    target.CprRegNmCn_et = null;
    target.RegistCode_et = null;
    target.LicenseMatch_yes = null;
    target.LicenseMatch_no = null;
    target.IndependentModel_yes = null;
    target.IndependentModel_no = null;
    target.IdentityTyp_tv = null;
    target.IdentityName_et = null;
    target.IdentityNo_et = null;
    target.ActNo_et = null;
    target.StmManIdNo_et = null;
    target.duigong_tv = null;
    target.duisi_tv = null;
    target.jiesuan_tv = null;
    target.jiesuan2_tv = null;
    target.MecTypeFlag_tv = null;
    target.shopName_et = null;
    target.shopIntroduction_et = null;
    target.address_et = null;
    target.shop_jingyin_type_tv = null;
    target.ParentMno_et = null;
    target.ActNm_et = null;
    target.realName_tv = null;
    target.phone_et = null;
    target.geti_tv = null;
    target.qiye_tv = null;
    target.ziranren_tv = null;
    target.bank_sheng_tv = null;
    target.bank_name_tv = null;
    target.bank_zhi_name_tv = null;
    target.geti_ll = null;
    target.feng_ll = null;
    target.status_ll = null;
    // address1_tv is the last field cleared. Its listener is removed below together with the other
    // stored views.
    target.address1_tv = null;

    // Each stored view loses its listener and is then dropped. The listeners capture target, so
    // removing them ends the views' hold on the activity. All 31 stored views are non-null here,
    // because a constructor that returned assigned every one of them.
    view7f0900aa.setOnClickListener(null);
    view7f0900aa = null;
    view7f090151.setOnClickListener(null);
    view7f090151 = null;
    view7f090250.setOnClickListener(null);
    view7f090250 = null;
    view7f0901aa.setOnClickListener(null);
    view7f0901aa = null;
    view7f09010b.setOnClickListener(null);
    view7f09010b = null;
    view7f0900b7.setOnClickListener(null);
    view7f0900b7 = null;
    view7f090192.setOnClickListener(null);
    view7f090192 = null;
    view7f09011a.setOnClickListener(null);
    view7f09011a = null;
    view7f090187.setOnClickListener(null);
    view7f090187 = null;
    view7f0901d1.setOnClickListener(null);
    view7f0901d1 = null;
    view7f09024d.setOnClickListener(null);
    view7f09024d = null;
    view7f090118.setOnClickListener(null);
    view7f090118 = null;
    view7f0900ca.setOnClickListener(null);
    view7f0900ca = null;
    view7f090234.setOnClickListener(null);
    view7f090234 = null;
    view7f090235.setOnClickListener(null);
    view7f090235 = null;
    view7f0901e9.setOnClickListener(null);
    view7f0901e9 = null;
    view7f090061.setOnClickListener(null);
    view7f090061 = null;
    view7f0900b8.setOnClickListener(null);
    view7f0900b8 = null;
    view7f0900b6.setOnClickListener(null);
    view7f0900b6 = null;
    view7f09006c.setOnClickListener(null);
    view7f09006c = null;
    // back's listener is removed like the others, so after unbind() a tap on back no longer
    // reaches onClick through this class.
    view7f0900c0.setOnClickListener(null);
    view7f0900c0 = null;
    view7f0900ea.setOnClickListener(null);
    view7f0900ea = null;
    view7f0900e9.setOnClickListener(null);
    view7f0900e9 = null;
    view7f090262.setOnClickListener(null);
    view7f090262 = null;
    view7f090109.setOnClickListener(null);
    view7f090109 = null;
    view7f090198.setOnClickListener(null);
    view7f090198 = null;
    view7f090068.setOnClickListener(null);
    view7f090068 = null;
    view7f090067.setOnClickListener(null);
    view7f090067 = null;
    view7f090065.setOnClickListener(null);
    view7f090065 = null;
    view7f090064.setOnClickListener(null);
    view7f090064 = null;
    view7f0901c7.setOnClickListener(null);
    view7f0901c7 = null;
  }
}
