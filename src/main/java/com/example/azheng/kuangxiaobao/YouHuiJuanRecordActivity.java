/*
 * Shows a paged record list of cloud coupon vendor entries. initView wires pull-to-refresh and
 * load-more, then calls autoRefresh to fetch the first page. getData asks MainPresenter for page
 * pageIndex at 15 rows per page, and onSuccess for "CloudCouponVendorList" appends the rows and
 * moves pageIndex forward. Refresh resets to page 1 and clears the list, while load-more keeps the
 * rows already loaded. The no_data_v placeholder appears whenever nothing has been loaded after a
 * success, failure or error.
 */
package com.example.azheng.kuangxiaobao;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.azheng.kuangxiaobao.adapter.YouhuijuanRecordAdapter;
import com.example.azheng.kuangxiaobao.base.BaseMvpActivity;
import com.example.azheng.kuangxiaobao.bean.BaseArrayBean;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.BaseTestObjectBean;
import com.example.azheng.kuangxiaobao.bean.CloudCouponVendorBean;
import com.example.azheng.kuangxiaobao.contract.MainContract;
import com.example.azheng.kuangxiaobao.presenter.MainPresenter;
import com.example.azheng.kuangxiaobao.untils.UIHelper;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YouHuiJuanRecordActivity extends BaseMvpActivity<MainPresenter> implements MainContract.Views {
    List<CloudCouponVendorBean> list = new ArrayList<>();
    YouhuijuanRecordAdapter youhuijuanRecordAdapter;
    /**
     * Next page to request. It starts at 1, is reset by refresh and grows only after a non-empty
     * page arrives. For example, after two full pages it is 3 and the list holds 30 entries.
     */
    int pageIndex = 1;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_youhuijuan_record;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));

        // Hidden until a load result arrives, so an empty state is not shown before the first
        // request ends.
        UIHelper.hideViews(findViewById(R.id.no_data_v));

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before clearing and requesting, so a pull-down always restarts from page 1
                // with no stale rows.
                pageIndex = 1;
                list.clear();
                youhuijuanRecordAdapter.notifyDataSetChanged();
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the current pageIndex without clearing, so the results are appended
                // below the existing rows.
                getData();
            }
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        youhuijuanRecordAdapter = new YouhuijuanRecordAdapter(this, list);
        recyclerView.setAdapter(youhuijuanRecordAdapter);
        // Triggers the OnRefreshListener above to load page 1. It comes after the adapter is set
        // because that listener calls notifyDataSetChanged on youhuijuanRecordAdapter.
        refreshLayout.autoRefresh();
    }

    void getData() {
        Map<String, Object> map = new HashMap<>();
        // The keys PageSize and CurrPage carry the page size and the 1-based page number in the
        // request.
        map.put("PageSize", 15);
        map.put("CurrPage", pageIndex);
        mPresenter.CloudCouponVendorList(map);
    }

    @Override
    public void onSuccess(BaseTestObjectBean baseTestObjectBean, String type) {
        if (type.equals("CloudCouponVendorList")) {
            List<CloudCouponVendorBean> page = (List<CloudCouponVendorBean>) baseTestObjectBean.getContent();
            // An empty page leaves pageIndex unchanged, so the next load-more asks for the same
            // page again.
            if (page == null || page.size() == 0) {
            } else {
                list.addAll(page);
                youhuijuanRecordAdapter.notifyDataSetChanged();
                // Advanced only after rows are added, so a failed or empty request does not skip a
                // page.
                pageIndex++;
            }

            if (list.size() > 0) {
                UIHelper.hideViews(findViewById(R.id.no_data_v));
            } else {
                UIHelper.showViews(findViewById(R.id.no_data_v));
            }
        }
    }

    @Override
    public void onSuccessList(BaseArrayBean baseArrayBean, String type) {

    }

    @Override
    public void onSuccess(BaseObjectBean baseObjectBean, String type) {

    }

    @Override
    public void onFail(String info) {
        // Keeps any rows already shown after a failure. The placeholder appears only when nothing
        // has loaded yet.
        if (list.isEmpty()) {
            UIHelper.showViews(findViewById(R.id.no_data_v));
        }
    }

    @Override
    public void onError(String info) {
        if (list.isEmpty()) {
            UIHelper.showViews(findViewById(R.id.no_data_v));
        }
    }

    @Override
    public void showLoading() {

    }

    /**
     * Ends both animations, because the request may have come from either refresh or load-more.
     */
    @Override
    public void hideLoading() {

        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @OnClick({R.id.back, R.id.no_data_v})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.no_data_v:
                // Tapping the empty placeholder retries through the same path as a pull-down
                // refresh.
                refreshLayout.autoRefresh();
                break;
        }
    }
}
