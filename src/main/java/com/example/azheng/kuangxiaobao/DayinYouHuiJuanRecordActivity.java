/*
 * Lists coupon print orders page by page and lets the user copy a record's download link. initView
 * binds the RecyclerView to the shared list and starts a refresh. getData builds a paging map and
 * a signed parameter map for FindOrderList. The presenter answers through onSuccess with the same
 * tag, and hideLoading then closes the dialog and both refresh indicators. getStatus sends a
 * signed OneselfPrintCouponDisplayStatus request, and its reply copies the share URL to the
 * clipboard. Failures of that call arrive in onFail with the tag inside the message.
 */
package com.example.azheng.kuangxiaobao;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.azheng.kuangxiaobao.adapter.DayinYouhuijuanRecordAdapter;
import com.example.azheng.kuangxiaobao.base.BaseMvpActivity;
import com.example.azheng.kuangxiaobao.bean.BaseArrayBean;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.BaseTestObjectBean;
import com.example.azheng.kuangxiaobao.bean.CbhCloudCouponDownloadEntity;
import com.example.azheng.kuangxiaobao.bean.OrdersEntityBean;
import com.example.azheng.kuangxiaobao.contract.MainContract;
import com.example.azheng.kuangxiaobao.net.MyApp;
import com.example.azheng.kuangxiaobao.presenter.MainPresenter;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.untils.UIHelper;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.smtt.utils.Md5Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DayinYouHuiJuanRecordActivity extends BaseMvpActivity<MainPresenter> implements MainContract.Views {

    /**
     * Key and secret both go into the MD5 signature; the secret is not itself sent as a parameter.
     */
    private static final String API_KEY = "YOUR_API_KEY";
    private static final String API_SECRET = "YOUR_API_SECRET";

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * The adapter's backing list; cleared on refresh and appended to on each non-empty page.
     */
    List<OrdersEntityBean> list = new ArrayList<>();
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    DayinYouhuijuanRecordAdapter dayinYouhuijuanRecordAdapter;
    /**
     * Next CurrPage to request; starts at 1 and moves only after a non-empty page.
     */
    int pageIndex=1;
    /**
     * Sent as the type parameter and also placed in the signed string, so both must use this same
     * value.
     */
    String type="优惠券模板";
    @Override
    public void onSuccess(BaseTestObjectBean bean, String tag) {
        if(tag.equals("FindOrderList")){


            // The content for this tag is treated as a List of OrdersEntityBean; a null or empty
            // list leaves list and pageIndex unchanged.
            List<OrdersEntityBean>  ordersEntityBeans=
                    (List<OrdersEntityBean>)bean.getContent() ;
            if(ordersEntityBeans!=null&&ordersEntityBeans.size()!=0){
                list.addAll(ordersEntityBeans);
                dayinYouhuijuanRecordAdapter.notifyDataSetChanged();
                pageIndex++;
            }
            // The no-data view depends on the whole list, not the last page, so an empty load-more
            // after earlier data keeps it hidden.
            if(list.size()>0){
                UIHelper.hideViews(findViewById(R.id.no_data_v));
            }else {
                UIHelper.showViews(findViewById(R.id.no_data_v));
            }

        }
        if(tag.equals("OneselfPrintCouponDisplayStatus")){
            CbhCloudCouponDownloadEntity cbhCloudCouponDownloadEntity=
                    (CbhCloudCouponDownloadEntity)bean.getContent();
            if(cbhCloudCouponDownloadEntity!=null){
                // With no share URL, the server's message is shown as a toast instead; a null
                // entity shows nothing.
                if(MyStringUtil.isNotEmpty(cbhCloudCouponDownloadEntity.getShareUrl())){
                    UIHelper.copeText(getThis(),cbhCloudCouponDownloadEntity.getShareUrl());
                    UIHelper.toastMessage(getThis(),"下载链接已复制");
                }else {
                    UIHelper.toastMessage(getThis(),bean.getMessage());
                }
            }
        }
    }

    @Override
    public void onSuccess(BaseObjectBean bean, String tag) {

    }

    @Override
    public void showLoading() {
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        getProgressDialog(this).dismiss();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onFail(String message) {
        // Failures of the status call arrive with the tag inside the message, and the tag is
        // removed before the message is shown; other failures are not shown here.
        if(message.contains("OneselfPrintCouponDisplayStatus")){
            UIHelper.toastMessage(getThis(),message.replace("OneselfPrintCouponDisplayStatus",""));
        }
    }

    @Override
    public void onSuccessList(BaseArrayBean bean, String tag) {

    }

    @OnClick({
            R.id.back,
            R.id.no_data_v
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.no_data_v:
                // Tapping the empty view retries through the same path as a pull-down refresh.
                refreshLayout.autoRefresh();
                break;

        }
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dayin_youhuijuan_record;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Hidden until the first response shows whether there is any data.
        UIHelper.hideViews(findViewById(R.id.no_data_v));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                list.clear();
                dayinYouhuijuanRecordAdapter.notifyDataSetChanged();
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData();

            }
        });
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Created after the refresh listener is set but before autoRefresh, whose onRefresh is the
        // first to call notifyDataSetChanged on it.
        dayinYouhuijuanRecordAdapter=new DayinYouhuijuanRecordAdapter(this,list);
        recyclerView.setAdapter(dayinYouhuijuanRecordAdapter);
        refreshLayout.autoRefresh();

    }
    void getData(){

        Map<String,Object > map=new HashMap<>();
        // Paging goes in a separate map that is not part of the signature; each page holds 10
        // orders.
        map.put("PageSize",10);
        map.put("CurrPage",pageIndex);

        Map<String,Object > map2=new HashMap<>();
        map2.put("apiKey",API_KEY);
        // A single clock reading feeds both the timeStamp parameter and the signed string; reading
        // it twice could give two values and the sign would not match.
        long timeStamp= System.currentTimeMillis();
        map2.put("type",type);
        map2.put("timeStamp",timeStamp);
        // Needs a logged-in user; the token is read from the app instance both here and in the
        // signed string.
        map2.put("token", MyApp.getInstance().user.getToken());
        // The signed string is the timestamp, key, secret and call name CloudCouponFindOrderList,
        // then every sent parameter except sign as &name=value in alphabetical order of name. With
        // timeStamp 1000, apiKey K, secret S, token T and type Y it reads
        // 1000KSCloudCouponFindOrderList&apiKey=K&timeStamp=1000&token=T&type=Y.
        String str=timeStamp+API_KEY+API_SECRET+"CloudCouponFindOrderList"+"&apiKey="+API_KEY+"&timeStamp="+timeStamp+"&token="+ MyApp.getInstance().user.getToken()+"&type="+type;
        map2.put("sign", Md5Utils.getMD5(str));
            mPresenter.FindOrderList(map,map2);

    }

    /**
     * Sends a status request for the given download id; the reply is handled in onSuccess under
     * OneselfPrintCouponDisplayStatus.
     */
    public void getStatus(String downloadID){
        Map<String,Object > map2=new HashMap<>();
        map2.put("apiKey",API_KEY);
        long timeStamp= System.currentTimeMillis();
        map2.put("downloadID",downloadID);
        map2.put("timeStamp",timeStamp);
        map2.put("token", MyApp.getInstance().user.getToken());
        // Same scheme as getData, with this call's method name and downloadID in place of type,
        // still in alphabetical order.
        String str=timeStamp+API_KEY+API_SECRET+"CloudCouponOneselfPrintCouponDisplayStatus"+"&apiKey="+API_KEY+"&downloadID="+downloadID+"&timeStamp="+timeStamp+"&token="+ MyApp.getInstance().user.getToken();
        map2.put("sign", Md5Utils.getMD5(str));
        // Only the signed map is sent; this call has no paging map.
        mPresenter.OneselfPrintCouponDisplayStatus(map2);
    }
}
