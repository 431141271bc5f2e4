/*
 * Shows the user's orders one page at a time, filtered by a status chosen from five tabs. A tab
 * tap, or the Status intent extra at start, goes through chang, which restyles the tabs and starts
 * a refresh. The refresh resets pageIndex and list, and getData asks the presenter for one page.
 * onSuccess appends that page to the list the adapter shows, advances pageIndex and switches
 * between the list and the no-data view. hideLoading stops the indicators. Status, pageIndex and
 * list are the state these steps share.
 */
package com.example.azheng.kuangxiaobao;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.azheng.kuangxiaobao.adapter.OrderOnlineAdapter;
import com.example.azheng.kuangxiaobao.base.BaseMvpActivity;
import com.example.azheng.kuangxiaobao.bean.BaseArrayBean;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.BaseTestObjectBean;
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

public class OrderOnlineActivity extends BaseMvpActivity<MainPresenter> implements MainContract.Views {
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * The adapter receives this same instance, so the list is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    List<OrdersEntityBean> list = new ArrayList<>();
    OrderOnlineAdapter orderOnlineAdapter;
    /**
     * The next page to request, starting at 1. Pull-to-refresh resets it, and it advances only
     * when a page returns rows.
     */
    int pageIndex = 1;
    @BindView(R.id.Status_line1)
    TextView Status_line1;
    @BindView(R.id.Status_line2)
    TextView Status_line2;
    @BindView(R.id.Status_line3)
    TextView Status_line3;
    @BindView(R.id.Status_line4)
    TextView Status_line4;
    @BindView(R.id.Status_line5)
    TextView Status_line5;

    @BindView(R.id.Status_tv1)
    TextView Status_tv1;
    @BindView(R.id.Status_tv2)
    TextView Status_tv2;
    @BindView(R.id.Status_tv3)
    TextView Status_tv3;
    @BindView(R.id.Status_tv4)
    TextView Status_tv4;
    @BindView(R.id.Status_tv5)
    TextView Status_tv5;
    @Override
    public int getLayoutId() {
        return R.layout.activity_order_online;
    }

    @Override
    public void initView() {
        // Binding must happen first, because every later line uses the bound views.
        ButterKnife.bind(this);
        // The presenter is attached here so that getData can call it and results return to this
        // activity's callbacks.
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        Status=MyStringUtil.isEmptyTo0(getIntent().getStringExtra("Status"));
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // The no-data view starts hidden; the first response decides what is shown.
        UIHelper.hideViews(findViewById(R.id.no_data_v));
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // After the clear the list is always empty, so this branch always shows the
                // no-data view until a response refills the list.
                pageIndex=1;
                list.clear();
                if(list.size()>0){
                    UIHelper.hideViews(findViewById(R.id.no_data_v));
                }else{
                    UIHelper.showViews(findViewById(R.id.no_data_v));
                }
                // The adapter is told about the cleared list before the request, so old rows of
                // the previous status leave the screen at once.
                orderOnlineAdapter.notifyDataSetChanged();
                getData();
            }
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load more asks for whatever page pageIndex was left at by the last page that
                // returned rows.
                getData();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        orderOnlineAdapter=new OrderOnlineAdapter(this,list);
        recyclerView.setAdapter(orderOnlineAdapter);
        // chang runs last because the refresh it starts calls onRefresh, which uses
        // orderOnlineAdapter and would fail if the adapter were not yet created.
        chang(Status);
    }

    /**
     * The current filter: either "0" or one of the four text values matched in chang. getData
     * sends it both as a parameter and inside the signed string.
     */
    String Status="0";
    void getData(){
        // The first map carries paging: 10 rows per page, starting at pageIndex.
        Map<String, Object> map=new HashMap<>();
        map.put("PageSize",10);
        map.put("CurrPage",pageIndex);

        Map map1 = new HashMap<String, Object>();
        map1.put("Status", Status);
        map1.put("apiKey", "YOUR_API_KEY");
        // The time is read once so that the timeStamp sent and the one inside the signature are
        // the same value.
        long timeStamp = System.currentTimeMillis();  //当前时间毫秒数
        map1.put("timeStamp", timeStamp);
        map1.put("token", MyApp.getInstance().user.getToken());
        // The signature is the MD5 of the timestamp, key and secret, followed by the method name
        // and the query string in the fixed order apiKey, Status, timeStamp, token. Changing any
        // parameter here means changing this string to match.
        String my_sign = Md5Utils.getMD5(timeStamp+"YOUR_API_KEY"+"YOUR_API_SECRET"+"OrderFindOrderList&apiKey=" + "YOUR_API_KEY" + "&Status="+ Status +"&timeStamp=" + timeStamp + "&token=" + MyApp.getInstance().user.getToken());
        map1.put("sign", my_sign);
        mPresenter.OrderFindOrderList(map,map1);
    }

    @Override
    public void onSuccess(BaseTestObjectBean baseTestBeanObejct, String msg) {
        // msg names the request that answered; only OrderFindOrderList is handled.
        if(msg.equals("OrderFindOrderList")){
            List<OrdersEntityBean> data = (List<OrdersEntityBean>) baseTestBeanObejct.getContent();
            // Example: with pageIndex 1 and 10 rows returned, list holds 10 and pageIndex becomes
            // 2, so the next load more asks for page 2. A null or empty page leaves pageIndex as
            // it is, so the same page is requested again.
            if(data!=null&&data.size()!=0){
                list.addAll(data);
                orderOnlineAdapter.notifyDataSetChanged();
                pageIndex++;
            }
            // Visibility depends on the whole list, not this page alone, so an empty later page
            // still keeps the earlier rows on screen.
            if(list.size()>0){
                UIHelper.hideViews(findViewById(R.id.no_data_v));
                UIHelper.showViews(recyclerView);
            }else{
                UIHelper.hideViews(recyclerView);
                UIHelper.showViews(findViewById(R.id.no_data_v));
            }
        }
    }

    @Override
    public void onSuccessList(BaseArrayBean baseArrayBean, String msg) {

    }

    @Override
    public void onSuccess(BaseObjectBean baseObjectBean, String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Both finish calls are made so that whichever indicator is running, refresh or load more,
        // stops.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


    @Override
    public void goLogin() {
        gogoLogin();
    }

    /**
     * Failures and errors are not shown; list, pageIndex and Status are left as they were.
     */
    @Override
    public void onFail(String msg) {

    }

    @Override
    public void onError(String msg) {

    }
    /**
     * Each tab passes the exact value that chang both stores in Status and matches in its switch.
     * Tapping the no-data view retries through autoRefresh.
     */
    @OnClick({R.id.back, R.id.no_data_v,R.id.Status_ll1,R.id.Status_ll2,R.id.Status_ll3,R.id.Status_ll4,R.id.Status_ll5})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.Status_ll1:
                chang("0");
                break;
            case R.id.Status_ll2:
                chang("待付款");
                break;
            case R.id.Status_ll3:
                chang("待发货");
                break;
            case R.id.Status_ll4:
                chang("待收货");
                break;
            case R.id.Status_ll5:
                chang("已完成");
                break;
            case R.id.no_data_v:
                refreshLayout.autoRefresh();
                break;
            default:
                break;
        }
    }

     /**
      * Restyles the tabs for side, saves it as Status, and then reloads from page 1.
      */
     void chang(String side){
        Status=side;
        // First every tab is reset to 14-size grey 0xff666666 regular text with its underline made
        // invisible, so only one tab can stay highlighted.
        Status_tv1.setTextColor(0xff666666);
        Status_tv1.setTextSize(14);
        Status_tv1.setTypeface(Typeface.DEFAULT);
        UIHelper.invisibleViews(Status_line1);

        Status_tv2.setTextColor(0xff666666);
        Status_tv2.setTextSize(14);
        Status_tv2.setTypeface(Typeface.DEFAULT);
        UIHelper.invisibleViews(Status_line2);

        Status_tv3.setTextColor(0xff666666);
        Status_tv3.setTextSize(14);
        Status_tv3.setTypeface(Typeface.DEFAULT);
        UIHelper.invisibleViews(Status_line3);

        Status_tv4.setTextColor(0xff666666);
        Status_tv4.setTextSize(14);
        Status_tv4.setTypeface(Typeface.DEFAULT);
        UIHelper.invisibleViews(Status_line4);

        Status_tv5.setTextColor(0xff666666);
        Status_tv5.setTextSize(14);
        Status_tv5.setTypeface(Typeface.DEFAULT);
        UIHelper.invisibleViews(Status_line5);
        // Only the tab whose value equals side gets 16-size bold 0xff222222 text and a shown
        // underline. Any other value leaves all five plain, yet Status still takes that value.
        switch (side){
            case "0":
                Status_tv1.setTextColor(0xff222222);
                Status_tv1.setTextSize(16);
                Status_tv1.setTypeface(Typeface.DEFAULT_BOLD);
                UIHelper.showViews(Status_line1);
                break;
            case "待付款":
                Status_tv2.setTextColor(0xff222222);
                Status_tv2.setTextSize(16);
                Status_tv2.setTypeface(Typeface.DEFAULT_BOLD);
                UIHelper.showViews(Status_line2);
                break;
            case "待发货":
                Status_tv3.setTextColor(0xff222222);
                Status_tv3.setTextSize(16);
                Status_tv3.setTypeface(Typeface.DEFAULT_BOLD);
                UIHelper.showViews(Status_line3);
                break;
            case "待收货":
                Status_tv4.setTextColor(0xff222222);
                Status_tv4.setTextSize(16);
                Status_tv4.setTypeface(Typeface.DEFAULT_BOLD);
                UIHelper.showViews(Status_line4);
                break;
            case "已完成":
                Status_tv5.setTextColor(0xff222222);
                Status_tv5.setTextSize(16);
                Status_tv5.setTypeface(Typeface.DEFAULT_BOLD);
                UIHelper.showViews(Status_line5);
                break;
        }
        // autoRefresh fires the onRefresh listener, which clears the list and fetches page 1 under
        // the new Status.
        refreshLayout.autoRefresh();
    }
}
