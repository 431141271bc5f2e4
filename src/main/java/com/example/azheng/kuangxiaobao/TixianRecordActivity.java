/*
 * Lists the user's withdrawal records as a pull-to-refresh list with paged load-more. initView
 * attaches a MainPresenter and triggers the first refresh. Refresh and load-more both call
 * getData, which requests ten records from the page in pageIndex via GetWithdrawCashList; the
 * reply comes back in the BaseTestObjectBean onSuccess. hideLoading stops whichever spinner is
 * running.
 */
package com.example.azheng.kuangxiaobao;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.azheng.kuangxiaobao.adapter.TixianRecordAdapter;
import com.example.azheng.kuangxiaobao.base.BaseMvpActivity;
import com.example.azheng.kuangxiaobao.bean.BaseArrayBean;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.BaseTestObjectBean;
import com.example.azheng.kuangxiaobao.bean.TixianRecordBean;
import com.example.azheng.kuangxiaobao.contract.MainContract;
import com.example.azheng.kuangxiaobao.presenter.MainPresenter;
import com.example.azheng.kuangxiaobao.untils.UIHelper;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 提现记录: the withdrawals of TixianActivity, ten a page.
 */
public class TixianRecordActivity extends BaseMvpActivity<MainPresenter> implements MainContract.Views {

    RefreshLayout refreshLayout;
    List<TixianRecordBean> list = new ArrayList<>();
    TixianRecordAdapter tixianRecordAdapter;
    /**
     * The 1-based page to request next; a refresh resets it, and only a non-empty reply advances
     * it.
     */
    int pageIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tixian_record;
    }

    @Override
    public void initView() {
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        // refreshLayout is read when the empty-data view is tapped, and by then it has been
        // assigned below.
        findViewById(R.id.no_data_v).setOnClickListener(v -> refreshLayout.autoRefresh());
        UIHelper.hideViews(findViewById(R.id.no_data_v));
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Clearing and notifying before the request keeps the adapter in step with the emptied
            // list while the new first page loads.
            pageIndex = 1;
            list.clear();
            tixianRecordAdapter.notifyDataSetChanged();
            getData();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> getData());
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        tixianRecordAdapter = new TixianRecordAdapter(this, list);
        recyclerView.setAdapter(tixianRecordAdapter);
        refreshLayout.autoRefresh();
    }

    void getData() {
        Map<String, Object> map = new HashMap<>();
        // The page size is fixed at 10 here, so CurrPage 1 asks for the first ten records and 2
        // for the next ten.
        map.put("PageSize", 10);
        map.put("CurrPage", pageIndex);
        mPresenter.GetWithdrawCashList(map);
    }

    @Override
    public void onSuccess(BaseTestObjectBean value, String type) {
        if (type.equals("GetWithdrawCashList")) {
            // The content is expected to hold this page's records as a list; a null or empty page
            // adds nothing.
            List<TixianRecordBean> page = (List<TixianRecordBean>) value.getContent();
            if (page != null && page.size() != 0) {
                list.addAll(page);
                tixianRecordAdapter.notifyDataSetChanged();
                // For example, two replies of ten records leave list at 20 and pageIndex at 3; an
                // empty reply changes neither, so the next load-more repeats the same page.
                pageIndex++;
            }
            // The empty-data view shows only when nothing has loaded at all, not merely when the
            // latest page was empty.
            if (list.size() > 0) {
                UIHelper.hideViews(findViewById(R.id.no_data_v));
            } else {
                UIHelper.showViews(findViewById(R.id.no_data_v));
            }
        }
    }

    @Override
    public void onSuccess(BaseObjectBean value, String type) {

    }

    @Override
    public void onSuccessList(BaseArrayBean value, String type) {

    }

    @Override
    public void hideLoading() {
        // Ends both animations, since this one callback serves refresh and load-more alike.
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
