/*
 * Home dashboard fragment that loads the user's profile, a version check, summary statistics and
 * store types through a MainPresenter, then updates its tiles and counters from the replies.
 * initView creates and attaches the presenter, connects pull-to-refresh to getData, sets the six
 * "today" counters to +0 and starts the first load. Replies come back by tag to three callbacks:
 * onSuccess for BaseTestObjectBean, onSuccess for BaseObjectBean, and onSuccessList. These show or
 * hide entry tiles, fill counters, cache data on the MyApp singleton or open screens. Taps that
 * use the host's progress dialog need setActivity to have been called first.
 */
package com.example.azheng.kuangxiaobao.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.azheng.kuangxiaobao.CacheWebActivity;
import com.example.azheng.kuangxiaobao.ChouJiangActivity;
import com.example.azheng.kuangxiaobao.ChouJiangDetailActivity;
import com.example.azheng.kuangxiaobao.FjbtrActivity;
import com.example.azheng.kuangxiaobao.FunengActivity;
import com.example.azheng.kuangxiaobao.HanMaiActivity;
import com.example.azheng.kuangxiaobao.KuCunActivity;
import com.example.azheng.kuangxiaobao.Loginctivity;
import com.example.azheng.kuangxiaobao.MainActivity;
import com.example.azheng.kuangxiaobao.MessageActivity;
import com.example.azheng.kuangxiaobao.OpenCashActivity;
import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.ShopApplyActivity;
import com.example.azheng.kuangxiaobao.ShopInfoActivity;
import com.example.azheng.kuangxiaobao.ShouruActivity;
import com.example.azheng.kuangxiaobao.WdskmActivity;
import com.example.azheng.kuangxiaobao.WebActivity;
import com.example.azheng.kuangxiaobao.YouHuiJuanListActivity;
import com.example.azheng.kuangxiaobao.ZhiboPushActivity;
import com.example.azheng.kuangxiaobao.base.BaseActivity;
import com.example.azheng.kuangxiaobao.base.BaseMvpFragment;
import com.example.azheng.kuangxiaobao.bean.BaseArrayBean;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.BaseTestObjectBean;
import com.example.azheng.kuangxiaobao.bean.ChouJiangDetailBean;
import com.example.azheng.kuangxiaobao.bean.HomeDataBean;
import com.example.azheng.kuangxiaobao.bean.UserDetail;
import com.example.azheng.kuangxiaobao.bean.VersionBean;
import com.example.azheng.kuangxiaobao.bean.VideoPlayBean;
import com.example.azheng.kuangxiaobao.contract.MainContract;
import com.example.azheng.kuangxiaobao.net.MyApp;
import com.example.azheng.kuangxiaobao.presenter.MainPresenter;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.untils.UIHelper;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.liteav.demo.liveplayer.ui.LivePlayerMainActivity;
import com.yanzhenjie.permission.AndPermission;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFragment2 extends BaseMvpFragment<MainPresenter> implements MainContract.Views {
    /**
     * Pull-to-refresh container. Its listener and refresh() both end in getData, and hideLoading
     * finishes its refresh animation after each request.
     */
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * Each of the six "today" counters holds a label of the form "今日 +N", and the "+N" part is the
     * substring passed to UIHelper.stringInterceptionChangeRed. initView sets each one to +0, and
     * the HomeStatistics reply overwrites them.
     */
    @BindView(R.id.xianxia_today_tv)
    TextView xianxia_today_tv;
    @BindView(R.id.xianxia_order_today_tv)
    TextView xianxia_order_today_tv;
    @BindView(R.id.xianshang_order_today_tv)
    TextView xianshang_order_today_tv;
    @BindView(R.id.xianshang_today_tv)
    TextView xianshang_today_tv;
    @BindView(R.id.yongjin_today_tv)
    TextView yongjin_today_tv;
    @BindView(R.id.fengshi_today_tv)
    TextView fengshi_today_tv;
    /**
     * The six total fields are filled from the HomeStatistics reply. incomeSum, sumRealAmount and
     * spreadIncome get a "￥" prefix, and the other three show the bare value.
     */
    @BindView(R.id.agencySum_tv)
    TextView agencySum_tv;
    @BindView(R.id.incomeSum_tv)
    TextView incomeSum_tv;
    @BindView(R.id.sumRealAmount_tv)
    TextView sumRealAmount_tv;
    @BindView(R.id.membersSum_tv)
    TextView membersSum_tv;
    @BindView(R.id.spreadIncome_tv)
    TextView spreadIncome_tv;
    @BindView(R.id.ordersSum_tv)
    TextView ordersSum_tv;
    /**
     * The user-info replies show only one of wdzz_ll and wdskm_ll at a time, chosen by the user's
     * isOPenStore value.
     */
    @BindView(R.id.wdzz_ll)
    View wdzz_ll;
    /**
     * The user-info replies show only one of zhibo_ll and wdzb_open_ll at a time, chosen by
     * userDetail.isZhiboStore().
     */
    @BindView(R.id.zhibo_ll)
    View zhibo_ll;
    @BindView(R.id.wdzb_open_ll)
    View wdzb_open_ll;
    @BindView(R.id.wdskm_ll)
    View wdskm_ll;
    /**
     * Only the GetUserInfo reply shows this tile, and only when the distribution level is non-null
     * and above zero. The GetUserInfo2 reply leaves it as it is.
     */
    @BindView(R.id.wycg_ll)
    View wycg_ll;


    @Override
    protected void initView(View parentView) {
        // The presenter has to be created and attached before getData runs, because getData and
        // the click handlers call mPresenter directly.
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);

        final ClassicsHeader header = new ClassicsHeader(getActivity());
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });

        // Each counter starts as "今日 +0" with "+0" highlighted. Until HomeStatistics succeeds, or
        // if it fails, the tiles read as zero.
        UIHelper.stringInterceptionChangeRed(fengshi_today_tv, "今日 +0", "+0", null);
        UIHelper.stringInterceptionChangeRed(yongjin_today_tv, "今日 +0", "+0", null);
        UIHelper.stringInterceptionChangeRed(xianxia_today_tv, "今日 +0", "+0", null);
        UIHelper.stringInterceptionChangeRed(xianxia_order_today_tv, "今日 +0", "+0", null);
        UIHelper.stringInterceptionChangeRed(xianshang_order_today_tv, "今日 +0", "+0", null);
        UIHelper.stringInterceptionChangeRed(xianshang_today_tv, "今日 +0", "+0", null);
        // The first load happens here. Later loads come from pull-to-refresh, refresh() and
        // setActivity.
        getData();
    }


    /**
     * Posts autoRefresh onto the view's message queue so it runs after any pending layout work.
     * autoRefresh fires the refresh listener, which calls getData, so the header spinner stays
     * visible while the load runs. If the views are not bound yet, the null check on
     * fengshi_today_tv makes this do nothing.
     */
    void refresh() {
        if (fengshi_today_tv != null) {
            fengshi_today_tv.post(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.autoRefresh();
                }
            });
        }
    }

    /**
     * Fetches user info with an empty parameter map and checks the version with the app's version
     * map, then asks for the statistics and the store types. Their results arrive as "GetUserInfo",
     * "GetVersion", "HomeStatistics" and "GetStoreTypeALL".
     */
    void getData() {
        // GetUserInfo gets a fresh empty map, while the statistics and store-type calls use
        // MyApp's shared parameter map.
        Map<String, Object> map = new HashMap<>();
        mPresenter.GetUserInfo(map);
        mPresenter.GetVersion(MyApp.getInstance().getVersionMap());
        mPresenter.HomeStatistics(MyApp.getInstance().getMap());
        mPresenter.GetStoreTypeALL(MyApp.getInstance().getMap());
    }

    @Override
    public void onSuccess(BaseTestObjectBean baseModel, String tag) {
        if (tag.equals("GetUserInfo")) {
            UserDetail userDetail = (UserDetail) baseModel.getContent();
            if (userDetail != null) {
                // The reply is cached on MyApp, where the click handlers read it later to decide
                // whether store-only screens may open.
                MyApp.getInstance().userDetail = userDetail;
                // A null isOPenStore counts the same as 2: wdskm_ll is shown and wdzz_ll hidden.
                // Any other value does the reverse, so isOPenStore 1 shows wdzz_ll.
                if (MyApp.getInstance().userDetail.getIsOPenStore() == null || MyApp.getInstance().userDetail.getIsOPenStore() == 2) {
                    UIHelper.showViews(wdskm_ll);
                    UIHelper.hideViews(wdzz_ll);
                } else {
                    UIHelper.showViews(wdzz_ll);
                    UIHelper.hideViews(wdskm_ll);
                }
                if (userDetail.isZhiboStore()) {
                    UIHelper.showViews(zhibo_ll);
                    UIHelper.hideViews(wdzb_open_ll);
                } else {
                    UIHelper.showViews(wdzb_open_ll);
                    UIHelper.hideViews(zhibo_ll);
                }
                // A null distribution level counts as zero, so the purchase tile is hidden.
                if (userDetail.getDistributionLevel() != null && userDetail.getDistributionLevel() > 0) {
                    UIHelper.showViews(wycg_ll);
                } else {
                    UIHelper.hideViews(wycg_ll);
                }
            }
        }
        // Same tile switching as GetUserInfo, but when the status is neither null nor 2, the
        // fragment acts on the fresh value. Status 1 shows a "review pending" toast and status 4 a
        // "store closed" toast. Any other value, for example 3, opens ShopApplyActivity with
        // isOPenStore = 3 in the bundle.
        if (tag.equals("GetUserInfo2")) {
            UserDetail userDetail = (UserDetail) baseModel.getContent();
            if (userDetail != null) {
                MyApp.getInstance().userDetail = userDetail;
                if (MyApp.getInstance().userDetail.getIsOPenStore() == null || MyApp.getInstance().userDetail.getIsOPenStore() == 2) {
                    UIHelper.showViews(wdskm_ll);
                    UIHelper.hideViews(wdzz_ll);
                } else {
                    UIHelper.showViews(wdzz_ll);
                    UIHelper.hideViews(wdskm_ll);
                    if (MyApp.getInstance().userDetail.getIsOPenStore() == 1 || MyApp.getInstance().userDetail.getIsOPenStore() == 4) {
                        UIHelper.toastMessage(getActivity(), MyApp.getInstance().userDetail.getIsOPenStore() == 1 ? "商家申请正在审核，请耐心等待" : "店铺已关闭，请联系客服");
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("isOPenStore", MyApp.getInstance().userDetail.getIsOPenStore());
                        // Starts the activity from the stored MainActivity reference, not from
                        // getActivity().
                        UIHelper.startActivity(activity, ShopApplyActivity.class, bundle);
                    }
                }
                if (userDetail.isZhiboStore()) {
                    UIHelper.showViews(zhibo_ll);
                    UIHelper.hideViews(wdzb_open_ll);
                } else {
                    UIHelper.showViews(wdzb_open_ll);
                    UIHelper.hideViews(zhibo_ll);
                }
            }
        }

    }

    @Override
    public void onError(String msg) {

    }

    /**
     * The host activity set through setActivity. Several taps and hideLoading use it for its
     * progress dialog, and some replies use it to start screens.
     */
    MainActivity activity;

    /**
     * Stores the host. If the views are already bound, it also posts a getData call so the data
     * reloads after the current work on the UI thread. If called before binding, it only stores
     * the reference and initView does the first load.
     */
    public void setActivity(final MainActivity activity) {
        this.activity = activity;
        if (fengshi_today_tv != null) {
            fengshi_today_tv.post(new Runnable() {
                @Override
                public void run() {
                    getData();
                }
            });
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Opens the live player with the item's play URL, name and cover. isMp4 is false for the
     * "GetLiveRecordingDet1" reply and true for "GetLiveRecordingDet2".
     */
    private void startLivePlayer(VideoPlayBean item, boolean isMp4) {
        Intent intent = new Intent(getActivity(), LivePlayerMainActivity.class);
        intent.putExtra("isMp4", isMp4);
        intent.putExtra("intent_url", item.getPlayUrl());
        intent.putExtra("title", item.getZhiboName());
        intent.putExtra("Cover", item.getCover());
        startActivity(intent);
    }

    /**
     * ButterKnife routes taps on every listed id here, and each id has a case below. Most web
     * routes are built as webUrl + "?appkey=" + token + "#/route", with the query string placed
     * before the hash route. The cygs_ll and xxcy_ll pages send no token: for cygs_ll the URL is
     * webUrl + "#/zixun/1".
     */
    @OnClick({R.id.fyhj_ll, R.id.fngj_ll, R.id.home_wddl_ll, R.id.home_xxdd_ll, R.id.cygs_ll,
            R.id.xxhm_ll, R.id.xianshang_order_ll, R.id.kczs_order_ll, R.id.tuangou_sou_ll,
            R.id.phb_ll, R.id.yuntan_ll, R.id.wdskm_ll, R.id.title_tv, R.id.wdfs_ll, R.id.go_message,
            R.id.xxcj_order_ll, R.id.xxcy_ll, R.id.zbyt_ll, R.id.wdzz_ll,
            R.id.wycg_ll, R.id.wdzb_open_ll, R.id.home2_spare1, R.id.home2_spare2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.wycg_ll:
                // The distribution level is checked again on tap because userDetail stays null
                // until a user-info reply arrives. Without a positive level, the tap shows a tip
                // dialog instead of the page.
                if (MyApp.getInstance().userDetail != null && MyApp.getInstance().userDetail.getDistributionLevel() != null
                        && MyApp.getInstance().userDetail.getDistributionLevel() > 0) {

                    Bundle bundle = new Bundle();
                    bundle.putString("title", "采购");
                    bundle.putString("url", MyApp.getInstance().webUrl + "?appkey=" + MyApp.getInstance().user.getToken());
                    UIHelper.startActivity(getActivity(), WebActivity.class, bundle);
                } else {
                    UIHelper.showTipDialog(getActivity(), true, "您还未成为代理");
                }
                break;
            // Shows the host's progress dialog unless it is already showing, then requests
            // GetUserInfo2. hideLoading dismisses the dialog, and onSuccess acts on the reply.
            case R.id.wdzz_ll:
                if (!activity.getProgressDialog(activity).isShowing()) {
                    activity.getProgressDialog(activity).show();
                }
                mPresenter.GetUserInfo2(MyApp.getInstance().getMap());
                break;
            case R.id.wdzb_open_ll:
                UIHelper.startActivity(getActivity(), ZhiboPushActivity.class);
                break;
            case R.id.fyhj_ll:
                UIHelper.startActivity(getActivity(), YouHuiJuanListActivity.class);
                break;
            case R.id.fngj_ll:
                UIHelper.startActivity(getActivity(), FunengActivity.class);
                break;
            case R.id.home_wddl_ll:
                Bundle bundle = new Bundle();
                bundle.putString("title", "我的代理");
                bundle.putString("url", MyApp.getInstance().webUrl + "?appkey=" + MyApp.getInstance().user.getToken() + "#/fans/0");
                UIHelper.startActivity(getActivity(), WebActivity.class, bundle);
                break;
            case R.id.home_xxdd_ll:
                // The offline-orders page opens only when the store status is exactly 2, and the
                // URL carries the storeId. In every other case the tap does nothing.
                if (MyApp.getInstance().userDetail != null && MyApp.getInstance().userDetail.getIsOPenStore() != null && MyApp.getInstance().userDetail.getIsOPenStore() == 2) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("title", "线下订单");
                    bundle1.putString("url", MyApp.getInstance().webUrl + "?appkey=" + MyApp.getInstance().user.getToken() + "&storeId=" + MyApp.getInstance().userDetail.getStoreId() + "#/xxorder");
                    UIHelper.startActivity(getActivity(), WebActivity.class, bundle1);
                }
                break;
            case R.id.cygs_ll:
                Bundle bundle2 = new Bundle();
                bundle2.putString("title", "创业故事");
                bundle2.putString("url", MyApp.getInstance().webUrl + "#/zixun/1");
                UIHelper.startActivity(getActivity(), WebActivity.class, bundle2);
                break;
            case R.id.xxcy_ll:
                Bundle bundle222 = new Bundle();
                bundle222.putString("title", "学习创业");
                bundle222.putString("url", MyApp.getInstance().webUrl + "#/zixun/2");
                UIHelper.startActivity(getActivity(), WebActivity.class, bundle222);
                break;
            case R.id.xxhm_ll:
                // Runtime permission requests exist only from API 23 (M). On older versions,
                // permissions were granted at install, so the screen opens directly. A denial is
                // only logged and the screen does not open.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    AndPermission.with(this)
                            .runtime()
                            .permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                            .onGranted(permissions -> {
                                UIHelper.startActivity(getActivity(), HanMaiActivity.class);
                            })
                            .onDenied(permissions -> {
                                Log.e("未获得权限", permissions.toString());
                            })
                            .start();
                } else {
                    UIHelper.startActivity(getActivity(), HanMaiActivity.class);
                }

                break;
            case R.id.kczs_order_ll:
                UIHelper.startActivity(getActivity(), KuCunActivity.class);
                break;
            case R.id.xxcj_order_ll:
                // With store status 2, the tap shows the progress dialog and requests
                // GetDrawPrizeDet, and the reply picks which screen opens. Otherwise a tip dialog
                // appears, and its button dismisses the dialog and opens ShopApplyActivity. The
                // bundle includes isOPenStore only when the status is known.
                if (MyApp.getInstance().userDetail != null && MyApp.getInstance().userDetail.getIsOPenStore() != null && MyApp.getInstance().userDetail.getIsOPenStore() == 2) {
                    if (!activity.getProgressDialog(activity).isShowing()) {
                        activity.getProgressDialog(activity).show();
                    }
                    mPresenter.GetDrawPrizeDet(MyApp.getInstance().getMap());
                } else {
                    alertDialog = UIHelper.showTipDialog(getActivity(), false, "当前账号尚未申请店铺，需先申请通过后方能使用。",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The listener reads the alertDialog field. That field is
                                    // assigned from showTipDialog's return value before the button
                                    // can be pressed.
                                    alertDialog.dismiss();
                                    Bundle bundle = new Bundle();
                                    if (MyApp.getInstance().userDetail != null && MyApp.getInstance().userDetail.getIsOPenStore() != null) {
                                        bundle.putInt("isOPenStore", MyApp.getInstance().userDetail.getIsOPenStore());
                                    }
                                    UIHelper.startActivity(activity, ShopApplyActivity.class, bundle);
                                }
                            });
                }
                break;
            case R.id.xianshang_order_ll:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    AndPermission.with(this)
                            .runtime()
                            .permission("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
                            .onGranted(permissions -> {
                                UIHelper.startActivity(getActivity(), FjbtrActivity.class);
                            })
                            .onDenied(permissions -> {
                                Log.e("未获得权限", permissions.toString());
                            })
                            .start();
                } else {
                    UIHelper.startActivity(getActivity(), FjbtrActivity.class);
                }

                break;
            case R.id.zbyt_ll:
                // The reply arrives as "GetLiveRecordingDet1", which starts the player with isMp4
                // false.
                Map<String, Object> map = new HashMap<>();
                map.put("zhiboId", 4);
                mPresenter.GetLiveRecordingDet1(map);
                break;
            case R.id.tuangou_sou_ll:
                Bundle bundle4 = new Bundle();
                bundle4.putInt("type", 0);
                UIHelper.startActivity(getActivity(), ShouruActivity.class, bundle4);
                break;
            case R.id.phb_ll:
                Bundle bundle5 = new Bundle();
                bundle5.putString("title", "排行榜");
                bundle5.putString("url", MyApp.getInstance().webUrl + "?appkey=" + MyApp.getInstance().user.getToken() + "#/paihang");
                UIHelper.startActivity(getActivity(), WebActivity.class, bundle5);
                break;
            case R.id.yuntan_ll:
                Bundle bundle6 = new Bundle();
                bundle6.putString("title", "我的业绩");
                bundle6.putString("url", MyApp.getInstance().webUrl + "?appkey=" + MyApp.getInstance().user.getToken() + "#/dltongji");
                UIHelper.startActivity(getActivity(), WebActivity.class, bundle6);
                break;
            case R.id.wdskm_ll:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    AndPermission.with(this)
                            .runtime()
                            .permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                            .onGranted(permissions -> {
                                UIHelper.startActivity(getActivity(), WdskmActivity.class);
                            })
                            .onDenied(permissions -> {
                                Log.e("未获得权限", permissions.toString());
                            })
                            .start();
                } else {
                    UIHelper.startActivity(getActivity(), WdskmActivity.class);
                }

                break;
            case R.id.title_tv:
                Bundle bundle7 = new Bundle();
                bundle7.putString("title", "测试网页");
                bundle7.putString("url", "http://1.demo-host.example/laji/laji/3/1.html");
                UIHelper.startActivity(getActivity(), CacheWebActivity.class, bundle7);
                break;
            case R.id.wdfs_ll:
                Bundle bundle8 = new Bundle();
                bundle8.putString("title", "我的粉丝");
                bundle8.putString("url", MyApp.getInstance().webUrl + "?appkey=" + MyApp.getInstance().user.getToken() + "#/fans/1");
                UIHelper.startActivity(getActivity(), WebActivity.class, bundle8);
                break;
            case R.id.go_message:
                UIHelper.startActivity(getActivity(), MessageActivity.class);
                break;
            case R.id.home2_spare1:
                UIHelper.startActivity(getActivity(), OpenCashActivity.class);
                break;
            case R.id.home2_spare2:
                UIHelper.startActivity(getActivity(), ShopInfoActivity.class);
                break;
        }
    }

    /**
     * Holds the dialog from the xxcj_order_ll tap so that the dialog's own button listener can
     * dismiss it.
     */
    AlertDialog alertDialog;

    @Override
    public void onSuccess(BaseObjectBean baseModel, String tag) {
        if (tag.equals("HomeStatistics")) {
            HomeDataBean homeDataBean = (HomeDataBean) baseModel.getData();
            if (homeDataBean != null) {
                // Each statistic goes through MyStringUtil.isEmptyTo0 before display, in both the
                // totals and the today counters.
                agencySum_tv.setText(MyStringUtil.isEmptyTo0(homeDataBean.getAgencySum()));
                incomeSum_tv.setText("￥" + MyStringUtil.isEmptyTo0(homeDataBean.getIncomeSum()));
                sumRealAmount_tv.setText("￥" + MyStringUtil.isEmptyTo0(homeDataBean.getSumRealAmount()));
                membersSum_tv.setText(MyStringUtil.isEmptyTo0(homeDataBean.getMembersSum()));
                spreadIncome_tv.setText("￥" + MyStringUtil.isEmptyTo0(homeDataBean.getSpreadIncome()));
                ordersSum_tv.setText(MyStringUtil.isEmptyTo0(homeDataBean.getOrdersSum()));

                // Each today counter shows the "2" variant of a statistic, in this pairing:
                // fengshi←agencySum2, yongjin←incomeSum2, xianxia_today←sumRealAmount2,
                // xianxia_order_today←membersSum2, xianshang_order_today←spreadIncome2,
                // xianshang_today←ordersSum2. For example, if incomeSum2 yields "15", yongjin
                // shows "今日 +15" with "+15" highlighted.
                UIHelper.stringInterceptionChangeRed(fengshi_today_tv, "今日 +" + MyStringUtil.isEmptyTo0(homeDataBean.getAgencySum2()), "+" + MyStringUtil.isEmptyTo0(homeDataBean.getAgencySum2()), null);
                UIHelper.stringInterceptionChangeRed(yongjin_today_tv, "今日 +" + MyStringUtil.isEmptyTo0(homeDataBean.getIncomeSum2()), "+" + MyStringUtil.isEmptyTo0(homeDataBean.getIncomeSum2()), null);
                UIHelper.stringInterceptionChangeRed(xianxia_today_tv, "今日 +" + MyStringUtil.isEmptyTo0(homeDataBean.getSumRealAmount2()), "+" + MyStringUtil.isEmptyTo0(homeDataBean.getSumRealAmount2()), null);
                UIHelper.stringInterceptionChangeRed(xianxia_order_today_tv, "今日 +" + MyStringUtil.isEmptyTo0(homeDataBean.getMembersSum2()), "+" + MyStringUtil.isEmptyTo0(homeDataBean.getMembersSum2()), null);
                UIHelper.stringInterceptionChangeRed(xianshang_order_today_tv, "今日 +" + MyStringUtil.isEmptyTo0(homeDataBean.getSpreadIncome2()), "+" + MyStringUtil.isEmptyTo0(homeDataBean.getSpreadIncome2()), null);
                UIHelper.stringInterceptionChangeRed(xianshang_today_tv, "今日 +" + MyStringUtil.isEmptyTo0(homeDataBean.getOrdersSum2()), "+" + MyStringUtil.isEmptyTo0(homeDataBean.getOrdersSum2()), null);
            }
        }
        // A reply with code 0 and an info state of "1" opens ChouJiangDetailActivity with the bean
        // passed as a Serializable. A missing bean, a missing info, any other state or a non-zero
        // code all open ChouJiangActivity. A null baseModel opens nothing.
        if (tag.equals("GetDrawPrizeDet")) {
            if (baseModel != null) {
                if (baseModel.getCode() == 0) {
                    ChouJiangDetailBean chouJiangDetailBean = null;
                    if (baseModel.getData() != null) {
                        chouJiangDetailBean = (ChouJiangDetailBean) baseModel.getData();
                    }

                    if (chouJiangDetailBean != null && chouJiangDetailBean.getInfo() != null
                            && "1".equals(chouJiangDetailBean.getInfo().getState())) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("chouJiangDetailBean", chouJiangDetailBean);
                        UIHelper.startActivity(activity, ChouJiangDetailActivity.class, bundle);
                    } else {
                        UIHelper.startActivity(activity, ChouJiangActivity.class);
                    }
                } else {
                    UIHelper.startActivity(activity, ChouJiangActivity.class);
                }
            }
        }
        if (tag.equals("GetLiveRecordingDet1")) {
            VideoPlayBean videoPlayBean = (VideoPlayBean) baseModel.getData();
            if (videoPlayBean != null) {
                startLivePlayer(videoPlayBean, false);
            }
        }
        if (tag.equals("GetLiveRecordingDet2")) {
            VideoPlayBean videoPlayBean = (VideoPlayBean) baseModel.getData();
            if (videoPlayBean != null) {
                startLivePlayer(videoPlayBean, true);
            }
        }
        // A non-null version reply is passed to UIHelper.update.
        if (tag.equals("GetVersion")) {
            VersionBean versionBean = (VersionBean) baseModel.getData();
            if (versionBean != null) {
                UIHelper.update(versionBean);
            }
        }
    }

    @Override
    public void onSuccessList(BaseArrayBean baseModel, String tag) {
        if (tag.equals("GetStoreTypeALL")) {
            List shopTypeBeans = baseModel.getData().getItems();
            if (shopTypeBeans != null && shopTypeBeans.size() > 0) {
                MyApp.getInstance().updateShopTypeBean(shopTypeBeans);
            }
        }
    }

    @Override
    public void hideLoading() {
        activity.getProgressDialog(activity).dismiss();
        refreshLayout.finishRefresh();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onFail(String failMessage) {
        if (!failMessage.contains("GetVersion")) {
            UIHelper.toastMessage(getActivity(), failMessage);
        }
    }

    /**
     * Casts the hosting activity to BaseActivity, so this fragment has to be attached to a
     * BaseActivity subclass.
     */
    @Override
    public void goLogin() {
        // The host screen's once-only hand-over: one toast and one login screen when several
        // replies find the session gone.
        ((BaseActivity) getActivity()).gogoLogin();
    }
}
