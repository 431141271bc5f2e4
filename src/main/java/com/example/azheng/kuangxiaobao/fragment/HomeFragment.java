/*
 * Drives the home tab: on view creation and on each pull-to-refresh it asks the MainPresenter for
 * user info, app version and personal earnings, then routes every reply through onSuccess by its
 * type string. A user-info reply is stored on MyApp and triggers a signed platform-list request,
 * whose carousel images fill two banners. Taps on some tiles start further user-info requests
 * (GetUserInfo2, GetUserInfo3) whose replies decide which screen or toast follows. The host
 * MainActivity must be handed in through setActivity, because the loading dialog, one toast and
 * the shop-apply launch all go through that field.
 */
package com.example.azheng.kuangxiaobao.fragment;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.azheng.kuangxiaobao.HanMaiActivity;
import com.example.azheng.kuangxiaobao.KuCunActivity;
import com.example.azheng.kuangxiaobao.Loginctivity;
import com.example.azheng.kuangxiaobao.MainActivity;
import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.ShopApplyActivity;
import com.example.azheng.kuangxiaobao.ShouhouActivity;
import com.example.azheng.kuangxiaobao.TuiguangActivity;
import com.example.azheng.kuangxiaobao.TuijianActivity;
import com.example.azheng.kuangxiaobao.WebActivity;
import com.example.azheng.kuangxiaobao.YouHuiJuanListActivity;
import com.example.azheng.kuangxiaobao.YuzhiboActivity;
import com.example.azheng.kuangxiaobao.ZhiboPushActivity;
import com.example.azheng.kuangxiaobao.base.BaseActivity;
import com.example.azheng.kuangxiaobao.base.BaseMvpFragment;
import com.example.azheng.kuangxiaobao.bean.BaseArrayBean;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.BaseTestObjectBean;
import com.example.azheng.kuangxiaobao.bean.CbhLiveRecordingEntity;
import com.example.azheng.kuangxiaobao.bean.CbhUserSourcePlatformEntity;
import com.example.azheng.kuangxiaobao.bean.UserDetail;
import com.example.azheng.kuangxiaobao.bean.UserPersonalInfo;
import com.example.azheng.kuangxiaobao.bean.VersionBean;
import com.example.azheng.kuangxiaobao.contract.MainContract;
import com.example.azheng.kuangxiaobao.net.MyApp;
import com.example.azheng.kuangxiaobao.presenter.MainPresenter;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.untils.UIHelper;
import com.example.azheng.kuangxiaobao.view.DcTextViewRunNumber;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.smtt.utils.Md5Utils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as MainContract.Views, so the presenter reports back through onSuccess, onFail,
 * showLoading, hideLoading and goLogin.
 */
public class HomeFragment extends BaseMvpFragment<MainPresenter> implements MainContract.Views {

    @BindView(R.id.tips_tv)
    TextView tips_tv;

    /**
     * Host screen; stays null until setActivity runs, and showLoading, hideLoading, the shop-apply
     * launch and the ytsk_ll toast all use it.
     */
    MainActivity activity;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home2;
    }

    @Override
    protected void initView(View view) {
        // The presenter is created and attached here rather than injected, so getData on the next
        // line already has a view to report to.
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        getData();
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
        refreshLayout.setEnableFooterFollowWhenNoMoreData(false);
        // The tool cards and the tools page sit below the home content; the order statistics
        // open there from 查看订单统计.
        HomeFragment2 homeFragment2 = new HomeFragment2();
        // The child receives the activity field as it stands now; if setActivity has not run yet
        // this is null, and later setActivity calls are not forwarded to the child.
        homeFragment2.setActivity(activity);
        getChildFragmentManager().beginTransaction().add(R.id.home3_fl, new HomeFragment3())
                .add(R.id.home2_fl, homeFragment2).commit();
        // The listener removes itself on the first tap, so only one OrderFragment is ever added to
        // order_fl however often the text is tapped.
        view.findViewById(R.id.order_tj_tv).setOnClickListener(v -> {
            v.setOnClickListener(null);
            UIHelper.showViews(view.findViewById(R.id.order_fl));
            getChildFragmentManager().beginTransaction().add(R.id.order_fl, new OrderFragment()).commit();
        });
    }
    /**
     * Latched by Translate so the banner slide-in plays at most once per fragment instance, even
     * though each refresh reloads the carousel.
     */
    boolean slideInDone;
    public void Translate(View view) {
        if(slideInDone)return;
        slideInDone = true;
        // Starts 20% of the parent's width to the left and moves to its laid-out position over 500
        // ms; the Y position never changes.
        TranslateAnimation animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_PARENT, -0.2f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0f);
        //设置动画执行的时间
        animation.setDuration(500);
        //设置动画重复执行的次数
        animation.setRepeatCount(0);
        //将动画效果应用到控件上面
        view.startAnimation(animation);
    }
    /**
     * Fires three independent requests; their replies reach onSuccess in whatever order the
     * presenter delivers them, matched by the type strings checked there.
     */
    void getData(){
        mPresenter.GetUserInfo(new HashMap<>());
        mPresenter.GetVersion(MyApp.getInstance().getVersionMap());
        mPresenter.GetUserPersonalInfo();
    }
    @Override
    public void onSuccess(BaseTestObjectBean bean, String type) {
        // A fresh user detail replaces the one on MyApp and immediately chains a FindPlatformList
        // request for the user's source platform.
        if(type.equals("GetUserInfo")){
            UserDetail userDetail = (UserDetail)bean.getContent();
            if(userDetail!=null){
                MyApp.getInstance().userDetail = userDetail;
                Map<String,Object>maps=new HashMap<>();
                maps.put("apiKey", "YOUR_API_KEY");
                // The same time value goes into timeStamp and into the signed string, so both must
                // come from this single read.
                long time = System.currentTimeMillis();
                maps.put("SourcePlatformId", userDetail.getSourcePlatformId());
                maps.put("timeStamp", time);
                maps.put("token", MyApp.getInstance().user.getToken());
                //签名：时间戳 + apiKey + secret + 接口名 + 参数
                maps.put("sign", Md5Utils.getMD5(time+"YOUR_API_KEY"+"YOUR_API_SECRET" +
                        "UserFindPlatformList" +
                        "&apiKey=" + "YOUR_API_KEY" +
                        "&SourcePlatformId=" + userDetail.getSourcePlatformId() +
                        "&timeStamp=" + time +
                        "&token=" +  MyApp.getInstance().user.getToken()
                ));
                mPresenter.FindPlatformList(maps);
            }
        }
        if(type.equals("GetVersion")){
            VersionBean versionBean = (VersionBean)bean.getContent();
            if(versionBean!=null){
               // Prompts only when the server number is strictly higher: server 13 against
               // installed 12 calls UIHelper.update, while 12 against 12 shows nothing.
               if(versionBean.getVersionNum()>MyApp.getInstance().getVersionCode()){
                  UIHelper.update(versionBean);
               }
            }
        }
        if(type.equals("GetUserPersonalInfo")){
            UserPersonalInfo userPersonalInfo = (UserPersonalInfo)bean.getContent();
            if(userPersonalInfo!=null){
                MyApp.getInstance().userPersonalInfo = userPersonalInfo;
                // Each earnings string goes through MyStringUtil.isEmptyTo0 before
                // UIHelper.setTextNum fills the running-number view.
                UIHelper.setTextNum(ShareEarnings_tv, MyStringUtil.isEmptyTo0(userPersonalInfo.getShareEarnings()));
                UIHelper.setTextNum(PerformanceEarnings_tv, MyStringUtil.isEmptyTo0(userPersonalInfo.getPerformanceEarnings()));
                UIHelper.setTextNum(WithCardEarnings_tv, MyStringUtil.isEmptyTo0(userPersonalInfo.getWithCardEarnings()));
            }
        }
        if(type.equals("FindPlatformList")){
            CbhUserSourcePlatformEntity cbhUserSourcePlatformEntity = (CbhUserSourcePlatformEntity)bean.getContent();
            if(cbhUserSourcePlatformEntity!=null){
                // The carousel field is a comma-separated list; it passes through
                // MyStringUtil.isEmptyToStr before splitting.
                String airCarousel[] = MyStringUtil.isEmptyToStr(cbhUserSourcePlatformEntity.getCarousel()).split(",");
                // At least two entries are needed: for "a,b,c" the first goes to po_ad_iv, the
                // second to poxie_iv and the third is ignored, while a single entry loads nothing
                // and skips the slide-in.
                if(airCarousel!=null&&airCarousel.length>1){
                    Glide.with(this).load(airCarousel[0]).into(po_ad_iv);
                    Glide.with(this).load(airCarousel[1]).into(poxie_iv);
                    Translate(poxie_iv);
                }

            }
        }
        // Requested from the GetUserInfo3 branch: a record opens YuzhiboActivity with it under the
        // key cbhUserSourcePlatformEntity, a null record opens ZhiboPushActivity, and onFail sends
        // a failed request there too.
        if(type.equals("GetLiveAdvance")){
            CbhLiveRecordingEntity cbhLiveRecordingEntity = (CbhLiveRecordingEntity)bean.getContent();
            if(cbhLiveRecordingEntity!=null){
                Bundle bundle = new Bundle();
                bundle.putSerializable("cbhUserSourcePlatformEntity",cbhLiveRecordingEntity);
                UIHelper.startActivity(getActivity(), YuzhiboActivity.class,bundle);
            }else {
                UIHelper.startActivity(getActivity(), ZhiboPushActivity.class);
            }
        }
        if(type.equals("GetUserInfo2")){
            UserDetail userDetail = (UserDetail)bean.getContent();
            if(userDetail!=null){
                MyApp.getInstance().userDetail = userDetail;
                // Store status 2 shows a success toast, 1 an under-review toast, and any other
                // value, e.g. 0, opens ShopApplyActivity with that status under isOPenStore.
                if (MyApp.getInstance().userDetail.getStoreStatus() != 2) {
                    if (MyApp.getInstance().userDetail.getStoreStatus() == 1) {
                        UIHelper.toastMessage(getActivity(), "商家申请正在审核，请耐心等待");
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("isOPenStore", MyApp.getInstance().userDetail.getStoreStatus());
                        // Launches from the activity field rather than getActivity(), so
                        // setActivity must have run first.
                        UIHelper.startActivity(activity, ShopApplyActivity.class, bundle);
                    }
                } else {
                    UIHelper.toastMessage(getActivity(), "审核成功");
                }
            }
        }
        if(type.equals("GetUserInfo3")){
            UserDetail userDetail = (UserDetail)bean.getContent();
            if(userDetail!=null){
                MyApp.getInstance().userDetail = userDetail;
                // Only live-stream stores go on to GetLiveAdvance; any other user sees the server
                // message carried by this same reply.
                if(MyApp.getInstance().userDetail.isZhiboStore()){
                    mPresenter.GetLiveAdvance();
                }else {
                    UIHelper.toastMessage(getActivity(), bean.getMessage());
                }
            }
        }
    }

    @Override
    public void onSuccess(BaseObjectBean bean, String type) {

    }

    @Override
    public void onSuccessList(BaseArrayBean bean, String type) {

    }
    /**
     * Entry for the gxyt_rl tap; what happens next is decided in the GetUserInfo3 branch of
     * onSuccess.
     */
    public void GetUserInfo3() {
        mPresenter.GetUserInfo3(new HashMap<>());
    }
    /**
     * Starts the store-status check handled in the GetUserInfo2 branch; none of this class's own
     * click handlers call it.
     */
    public void GetUserInfo2() {
        mPresenter.GetUserInfo2(new HashMap<>());
    }
    @Override
    public void onError(String strCode) {

    }

    @Override
    public void showLoading() {
        // The isShowing check keeps overlapping requests from showing the dialog again while it is
        // already up.
        if(!activity.getProgressDialog(activity).isShowing()) {
            activity.getProgressDialog(activity).show();
        }
    }

    @Override
    public void hideLoading() {
        activity.getProgressDialog(activity).dismiss();
        // Ends both the header refresh and the footer load-more, so a pull-to-refresh stops
        // spinning once a request finishes.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onFail(String message) {
        // Failures are told apart by substring of the message: a live-advance failure falls back
        // to the push screen like a null record, a version-check failure stays silent, and every
        // other failure is toasted.
        if(message.contains("GetLiveAdvance")){
            UIHelper.startActivity(getActivity(),ZhiboPushActivity.class);
        }else if(!message.contains("GetVersion")){
            UIHelper.toastMessage(getActivity(), message);
        }
    }

    @Override
    public void goLogin() {
        // The host screen's once-only hand-over: one toast and one login screen when several
        // replies find the session gone.
        ((BaseActivity) getActivity()).gogoLogin();
    }
    /**
     * The three running-number views are filled from the GetUserPersonalInfo reply.
     */
    @BindView(R.id.WithCardEarnings_tv)
   DcTextViewRunNumber WithCardEarnings_tv;
    @BindView(R.id.ShareEarnings_tv)
    DcTextViewRunNumber ShareEarnings_tv;
    @BindView(R.id.PerformanceEarnings_tv)
    DcTextViewRunNumber PerformanceEarnings_tv;

    /**
     * tips_tv is non-null only after view binding, so a call made before the view exists just
     * stores the host and leaves the first fetch to initView; after binding, a refetch is posted
     * to the view's message queue.
     */
    public void setActivity(MainActivity activity) {
        this.activity = activity;
        if(tips_tv!=null) {
            tips_tv.post(new Runnable() {
                @Override
                public void run() {
                    getData();
                }
            });
        }
    }

    /**
     * One handler serves every bound tile; each id opens a screen, shows a toast or starts a
     * request.
     */
    @OnClick({R.id.fsyk_ll, R.id.ytsk_ll, R.id.cygs_ll,R.id.xxhm_ll , R.id.xxcy_ll, R.id.gxyt_rl,R.id.shfw_rl,R.id.ad_rl,R.id.xxcy_rl,R.id.kczs_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fsyk_ll:
                //福商优客
                UIHelper.startActivity(getActivity(), YouHuiJuanListActivity.class);
                break;
            case R.id.ytsk_ll:
                //云推送客
                UIHelper.toastMessage(activity, "您暂未开通商家");
                break;
            case R.id.cygs_ll:
                //创业故事
                Bundle bundle = new Bundle();
                bundle.putString("title", "创业故事");
                // The page address is MyApp's webUrl plus a route fragment, passed with a title to
                // WebActivity.
                bundle.putString("url", MyApp.getInstance().webUrl + "#/zixun/1");
                UIHelper.startActivity(getActivity(), WebActivity.class,
                        bundle);
                break;
            case R.id.xxcy_ll:
                //炫星传媒
                UIHelper.startActivity(getActivity(), TuiguangActivity.class);
                break;
            case R.id.xxhm_ll:
                //炫星撼买
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    UIHelper.startActivity(getActivity(),HanMaiActivity.class);
                }else {
                        AndPermission.with(this)
                        .runtime()
                        .permission("android.permission.READ_EXTERNAL_STORAGE","android.permission.WRITE_EXTERNAL_STORAGE"
                        )
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> permissions) {
                                UIHelper.startActivity(getActivity(),HanMaiActivity.class);
                            }
                        })
                        .onDenied(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> permissions) {
                                Log.e("未获得权限", permissions.toString());
                            }
                        })
                                .start();
                }
                break;
            case R.id.gxyt_rl:
               // Opens no screen itself; the reply decides between a toast, YuzhiboActivity and
               // ZhiboPushActivity.
               GetUserInfo3();
                break;
            case R.id.xxcy_rl:
                UIHelper.startActivity(getActivity(), TuijianActivity.class);
                break;
            case R.id.shfw_rl:
                UIHelper.startActivity(getActivity(),ShouhouActivity.class);
                break;
            case R.id.kczs_rl:
                UIHelper.startActivity(getActivity(), KuCunActivity.class);
                break;
            case R.id.ad_rl:
                // A fixed page with its own title, opened in WebActivity like the cygs_ll case.
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", "云摊");
                bundle1.putString("url", "http://app.example/WeiXinHtml/caigou/#/zixunDetail/36");
                UIHelper.startActivity(getActivity(), WebActivity.class,
                        bundle1);
                break;
        }
    }
    /**
     * Banner targets for the first two carousel entries; poxie_iv also gets the one-time slide-in.
     */
    @BindView(R.id.po_ad_iv)
    ImageView po_ad_iv;
    @BindView(R.id.poxie_iv)
    ImageView poxie_iv;
    /**
     * Pull-to-refresh container; its listener reruns getData, and hideLoading ends the refresh.
     */
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
}
