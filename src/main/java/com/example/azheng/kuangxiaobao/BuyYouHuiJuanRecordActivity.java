/*
 * Shows a paged list of order records in a pull-to-refresh RecyclerView. initView wires the
 * refresh layout and adapter, then autoRefresh starts the first load. A refresh resets pageIndex
 * to 1 and empties the shared list, while load-more keeps paging from the current pageIndex.
 * getData builds a paging map and a signed request map and passes both to the presenter. onSuccess
 * handles the FindOrderList reply: it appends the page, advances pageIndex and toggles the no-data
 * view, and hideLoading ends both animations.
 */
package com.example.azheng.kuangxiaobao;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.azheng.kuangxiaobao.adapter.BuyYouhuijuanRecordAdapter;
import com.example.azheng.kuangxiaobao.base.BaseMvpActivity;
import com.example.azheng.kuangxiaobao.bean.BaseArrayBean;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.BaseTestObjectBean;
import com.example.azheng.kuangxiaobao.bean.OrdersEntityBean;
import com.example.azheng.kuangxiaobao.contract.MainContract;
import com.example.azheng.kuangxiaobao.net.MyApp;
import com.example.azheng.kuangxiaobao.presenter.MainPresenter;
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

public class BuyYouHuiJuanRecordActivity extends BaseMvpActivity<MainPresenter> implements MainContract.Views {

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Backing list shared with the adapter, which holds this same instance. It is only changed in
     * place (cleared on refresh, appended on success) and each change is followed by
     * notifyDataSetChanged.
     */
    List<OrdersEntityBean> list = new ArrayList<>();
    BuyYouhuijuanRecordAdapter buyYouhuijuanRecordAdapter;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The presenter has to be attached before autoRefresh below, because the refresh path ends
        // in mPresenter.FindOrderList.
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        type = getIntent().getStringExtra("type");
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Hidden at start so the empty state does not flash before the first reply decides it.
        UIHelper.hideViews(findViewById(R.id.no_data_v));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting from page 1 and clearing the list before fetching keeps the fresh
                // first page from being appended after stale rows.
                pageIndex = 1;
                list.clear();
                buyYouhuijuanRecordAdapter.notifyDataSetChanged();
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Reuses pageIndex as it stands. onSuccess advances it only after a non-empty
                // page, so after an empty reply the next load-more asks for the same page again.
                getData();
            }
        });
        LinearLayoutManager layoutmanager1 = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutmanager1);
        buyYouhuijuanRecordAdapter = new BuyYouhuijuanRecordAdapter(this, list);
        recyclerView.setAdapter(buyYouhuijuanRecordAdapter);
        // Fires onRefresh, which performs the first load. It comes last because that listener uses
        // the adapter created just above.
        refreshLayout.autoRefresh();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_youhuijuan_record;
    }

    @OnClick({R.id.back, R.id.no_data_v})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.no_data_v:
                // Tapping the empty-state view reruns the full refresh from page 1.
                refreshLayout.autoRefresh();
                break;
        }
    }


    /**
     * Default request type, replaced in initView by the intent's "type" extra.
     */
    String type = "优惠券";
    /**
     * Number of the next page to request, starting at 1. onRefresh resets it and onSuccess
     * increments it after a non-empty page.
     */
    int pageIndex = 1;


    void getData() {
        Map<String, Object> map = new HashMap<>();
        // Ten rows per page, so with pageIndex 3 this requests the third block of ten.
        map.put("PageSize", 10);
        map.put("CurrPage", pageIndex);

        Map<String, Object> map1 = new HashMap<>();
        map1.put("apiKey", "YOUR_API_KEY");
        // The timestamp is read once so the value in map1 and the one in the signed text are
        // identical.
        long timeStamp = System.currentTimeMillis();
        map1.put("type", type);
        map1.put("timeStamp", timeStamp);
        map1.put("token", MyApp.getInstance().user.getToken());

        // Concatenates timestamp, key, secret and method name, then the map1 fields in
        // alphabetical key order (apiKey, timeStamp, token, type). Its MD5 is sent as sign, so
        // every value here must be the same one placed in map1 above.
        String signText = timeStamp + "YOUR_API_KEY" + "YOUR_API_SECRET" + "CloudCouponFindOrderList" + "&apiKey=" + "YOUR_API_KEY" + "&timeStamp=" + timeStamp + "&token=" + MyApp.getInstance().user.getToken() + "&type=" + type;
        map1.put("sign", Md5Utils.getMD5(signText));
        mPresenter.FindOrderList(map, map1);


    }

    @Override
    public void onSuccess(BaseTestObjectBean value, String apiName) {
        if (apiName.equals("FindOrderList")) {
            // Unchecked cast: the reply content is taken to be a list of OrdersEntityBean.
            List<OrdersEntityBean> page = (List<OrdersEntityBean>) value.getContent();

            // A null or empty page leaves list and pageIndex untouched. For example, page 2 with
            // 10 items grows the list by 10 and sets pageIndex to 3.
            if (page != null && page.size() != 0) {
                list.addAll(page);
                buyYouhuijuanRecordAdapter.notifyDataSetChanged();
                pageIndex++;
            }


            // The check uses the whole list, not this page, so an empty later page keeps earlier
            // rows on screen.
            if (list.size() > 0) {
                UIHelper.hideViews(findViewById(R.id.no_data_v));
            } else {
                UIHelper.showViews(findViewById(R.id.no_data_v));
            }
        }


    }

    @Override
    public void onSuccess(BaseObjectBean value, String apiName) {

    }


    @Override
    public void onSuccessList(BaseArrayBean value, String apiName) {

    }

    @Override
    public void hideLoading() {
        // Both are finished because nothing records whether a refresh or a load-more started the
        // request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onFail(String msg) {

    }

    @Override
    public void goLogin() {
       gogoLogin();
    }
}
