/*
 * Connects a HomeFragment2 to its inflated layout. The constructor looks up each required view by
 * id, stores the refresh layout, twelve TextViews and several layout views into the fragment's
 * fields, and routes taps on 23 clickable views to the fragment's single onClick, which must tell
 * them apart by view id. The binding keeps its own reference to every clickable view so that
 * unbind can later remove each listener. unbind must be called once, after the fragment is done
 * with its views: a second call throws, and every fragment field it clears reads null afterwards.
 */
package com.example.azheng.kuangxiaobao.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Implements Unbinder, so whoever holds it as that interface can release the bindings; until then
 * it keeps strong references to the fragment and to every clickable view.
 */
public class HomeFragment2_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it both as the fragment to clear and as
   * the marker that the bindings are still live.
   */
  private HomeFragment2 target;
  /**
   * Each ...View field keeps one clickable view only so that unbind can detach its listener; each
   * is set in the constructor, nulled in unbind and read nowhere else.
   */
  private View fyhj_llView;
  private View fngj_llView;
  private View home_wddl_llView;
  private View home_xxdd_llView;
  private View cygs_llView;
  private View xxhm_llView;
  private View xianshang_order_llView;
  private View kczs_order_llView;
  private View tuangou_sou_llView;
  private View phb_llView;
  private View yuntan_llView;
  private View wdskm_llView;
  private View title_tvView;
  private View wdfs_llView;
  private View go_messageView;
  private View xxcj_order_llView;
  private View xxcy_llView;
  private View zbyt_llView;
  private View wdzz_llView;
  private View wycg_llView;
  private View wdzb_open_llView;
  /**
   * These two hold the views with ids home2_spare1 and home2_spare2 and follow the same
   * set-then-clear pattern as the named fields above.
   */
  private View view2131296740;
  private View view2131297589;

  /**
   * Must run after source holds the fragment's layout, because every lookup is required: a missing
   * id makes Butter Knife throw IllegalStateException naming the field or method from the
   * description string, and a wrong view type fails the typed lookups the same way. A throw
   * partway through leaves earlier fields set and later ones untouched.
   */
  public HomeFragment2_ViewBinding(final HomeFragment2 target, View source) {
    this.target = target;

    // Reused scratch variable: each lookup overwrites it before its listener is attached, so
    // unbind relies on the per-view fields, not on this.
    View view;
    // Typed lookups cast to the declared class, so a layout that swaps in another view type fails
    // here at bind time rather than on first use.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.xianxia_today_tv = Utils.findRequiredViewAsType(source, R.id.xianxia_today_tv, "field 'xianxia_today_tv'", TextView.class);
    target.xianxia_order_today_tv = Utils.findRequiredViewAsType(source, R.id.xianxia_order_today_tv, "field 'xianxia_order_today_tv'", TextView.class);
    target.xianshang_order_today_tv = Utils.findRequiredViewAsType(source, R.id.xianshang_order_today_tv, "field 'xianshang_order_today_tv'", TextView.class);
    target.xianshang_today_tv = Utils.findRequiredViewAsType(source, R.id.xianshang_today_tv, "field 'xianshang_today_tv'", TextView.class);
    target.yongjin_today_tv = Utils.findRequiredViewAsType(source, R.id.yongjin_today_tv, "field 'yongjin_today_tv'", TextView.class);
    target.fengshi_today_tv = Utils.findRequiredViewAsType(source, R.id.fengshi_today_tv, "field 'fengshi_today_tv'", TextView.class);
    target.agencySum_tv = Utils.findRequiredViewAsType(source, R.id.agencySum_tv, "field 'agencySum_tv'", TextView.class);
    target.incomeSum_tv = Utils.findRequiredViewAsType(source, R.id.incomeSum_tv, "field 'incomeSum_tv'", TextView.class);
    target.sumRealAmount_tv = Utils.findRequiredViewAsType(source, R.id.sumRealAmount_tv, "field 'sumRealAmount_tv'", TextView.class);
    target.membersSum_tv = Utils.findRequiredViewAsType(source, R.id.membersSum_tv, "field 'membersSum_tv'", TextView.class);
    target.spreadIncome_tv = Utils.findRequiredViewAsType(source, R.id.spreadIncome_tv, "field 'spreadIncome_tv'", TextView.class);
    target.ordersSum_tv = Utils.findRequiredViewAsType(source, R.id.ordersSum_tv, "field 'ordersSum_tv'", TextView.class);
    // zhibo_ll is bound as a plain View with no listener, so taps on it never reach onClick
    // through this binding.
    target.zhibo_ll = Utils.findRequiredView(source, R.id.zhibo_ll, "field 'zhibo_ll'");
    // The description string only feeds the error message when the id is missing; it does not
    // choose the method called.
    view = Utils.findRequiredView(source, R.id.fyhj_ll, "method 'onClick'");
    fyhj_llView = view;
    // DebouncingOnClickListener drops further clicks until its posted re-enable step runs on the
    // main thread, so a fast double tap calls onClick once; the flag is shared across all such
    // listeners, so a tap on one view briefly blocks the others too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener passes the tapped view itself, so onClick can switch on p0.getId() to tell
        // the entries apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fngj_ll, "method 'onClick'");
    fngj_llView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_wddl_ll, "method 'onClick'");
    home_wddl_llView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_xxdd_ll, "method 'onClick'");
    home_xxdd_llView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cygs_ll, "method 'onClick'");
    cygs_llView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xxhm_ll, "method 'onClick'");
    xxhm_llView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xianshang_order_ll, "method 'onClick'");
    xianshang_order_llView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kczs_order_ll, "method 'onClick'");
    kczs_order_llView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuangou_sou_ll, "method 'onClick'");
    tuangou_sou_llView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phb_ll, "method 'onClick'");
    phb_llView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yuntan_ll, "method 'onClick'");
    yuntan_llView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // One lookup serves both a fragment field and a click target, so the same view is stored
    // twice: in target.wdskm_ll for the fragment and in wdskm_llView for unbind.
    view = Utils.findRequiredView(source, R.id.wdskm_ll, "field 'wdskm_ll' and method 'onClick'");
    target.wdskm_ll = view;
    wdskm_llView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // title_tv is a click target only; this binding gives the fragment no field for it.
    view = Utils.findRequiredView(source, R.id.title_tv, "method 'onClick'");
    title_tvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wdfs_ll, "method 'onClick'");
    wdfs_llView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_message, "method 'onClick'");
    go_messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xxcj_order_ll, "method 'onClick'");
    xxcj_order_llView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xxcy_ll, "method 'onClick'");
    xxcy_llView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zbyt_ll, "method 'onClick'");
    zbyt_llView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // wdzz_ll, wycg_ll and wdzb_open_ll follow the wdskm_ll pattern: a fragment field and a
    // listener from a single lookup.
    view = Utils.findRequiredView(source, R.id.wdzz_ll, "field 'wdzz_ll' and method 'onClick'");
    target.wdzz_ll = view;
    wdzz_llView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wycg_ll, "field 'wycg_ll' and method 'onClick'");
    target.wycg_ll = view;
    wycg_llView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wdzb_open_ll, "field 'wdzb_open_ll' and method 'onClick'");
    target.wdzb_open_ll = view;
    wdzb_open_llView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same listener wiring for the two spare ids; their fields are named by number instead of by
    // id, which is only a naming difference.
    view = Utils.findRequiredView(source, R.id.home2_spare1, "method 'onClick'");
    view2131296740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home2_spare2, "method 'onClick'");
    view2131297589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases references in two passes, first the fragment fields and then each listener, so that
   * neither the fragment nor the views stay reachable from each other through this binding.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the rest runs, which makes a repeat
    // call fail at the check below.
    HomeFragment2 target = this.target;
    // A second unbind throws here instead of dereferencing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any fragment code that touches these views gets a NullPointerException, so such
    // code must check for null or run before unbind.
    target.refreshLayout = null;
    target.xianxia_today_tv = null;
    target.xianxia_order_today_tv = null;
    target.xianshang_order_today_tv = null;
    target.xianshang_today_tv = null;
    target.yongjin_today_tv = null;
    target.fengshi_today_tv = null;
    target.agencySum_tv = null;
    target.incomeSum_tv = null;
    target.sumRealAmount_tv = null;
    target.membersSum_tv = null;
    target.spreadIncome_tv = null;
    target.ordersSum_tv = null;
    // The four views that were both fields and click targets are cleared here, and again below
    // through their own View fields.
    target.wdzz_ll = null;
    target.zhibo_ll = null;
    target.wdzb_open_ll = null;
    target.wdskm_ll = null;
    target.wycg_ll = null;

    // Each listener is removed before its reference is dropped, so a view that outlives the
    // fragment no longer holds a listener that captures target.
    fyhj_llView.setOnClickListener(null);
    fyhj_llView = null;
    fngj_llView.setOnClickListener(null);
    fngj_llView = null;
    home_wddl_llView.setOnClickListener(null);
    home_wddl_llView = null;
    home_xxdd_llView.setOnClickListener(null);
    home_xxdd_llView = null;
    cygs_llView.setOnClickListener(null);
    cygs_llView = null;
    xxhm_llView.setOnClickListener(null);
    xxhm_llView = null;
    xianshang_order_llView.setOnClickListener(null);
    xianshang_order_llView = null;
    kczs_order_llView.setOnClickListener(null);
    kczs_order_llView = null;
    tuangou_sou_llView.setOnClickListener(null);
    tuangou_sou_llView = null;
    phb_llView.setOnClickListener(null);
    phb_llView = null;
    yuntan_llView.setOnClickListener(null);
    yuntan_llView = null;
    wdskm_llView.setOnClickListener(null);
    wdskm_llView = null;
    title_tvView.setOnClickListener(null);
    title_tvView = null;
    wdfs_llView.setOnClickListener(null);
    wdfs_llView = null;
    go_messageView.setOnClickListener(null);
    go_messageView = null;
    xxcj_order_llView.setOnClickListener(null);
    xxcj_order_llView = null;
    xxcy_llView.setOnClickListener(null);
    xxcy_llView = null;
    zbyt_llView.setOnClickListener(null);
    zbyt_llView = null;
    wdzz_llView.setOnClickListener(null);
    wdzz_llView = null;
    wycg_llView.setOnClickListener(null);
    wycg_llView = null;
    wdzb_open_llView.setOnClickListener(null);
    wdzb_open_llView = null;
    // Same remove-then-null step for the two spare ids; skipping either pair would leave a
    // listener that still reaches the fragment.
    view2131296740.setOnClickListener(null);
    view2131296740 = null;
    view2131297589.setOnClickListener(null);
    view2131297589 = null;
  }
}
