/*
 * Shows the user's income history as a pull-to-refresh list that loads more pages on demand.
 * initView attaches a MainPresenter and starts a refresh. Each refresh or load-more calls getData,
 * which requests the page named by pageIndex through GetUserMoneyHistory, and replies arrive in
 * onSuccessList. pageIndex and list are shared by both paths: a refresh resets them, and a reply
 * with items appends to the list and advances the page.
 */
package com.example.azheng.kuangxiaobao;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.azheng.kuangxiaobao.adapter.ShouruAdapter;
import com.example.azheng.kuangxiaobao.base.BaseMvpActivity;
import com.example.azheng.kuangxiaobao.bean.BaseArrayBean;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.BaseTestObjectBean;
import com.example.azheng.kuangxiaobao.bean.ShouruBean;
import com.example.azheng.kuangxiaobao.contract.MainContract;
import com.example.azheng.kuangxiaobao.net.MyApp;
import com.example.azheng.kuangxiaobao.presenter.MainPresenter;
import com.example.azheng.kuangxiaobao.untils.UIHelper;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 收入明细: the income history, ten a page.
 */
public class ShouruActivity extends BaseMvpActivity<MainPresenter> implements MainContract.Views {

    RefreshLayout refreshLayout;
    List<ShouruBean> list = new ArrayList<>();
    ShouruAdapter shouruAdapter;
    /**
     * The next page to request, starting at 1; it moves only when a page with items arrives.
     */
    int pageIndex = 1;
    int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shouru;
    }

    @Override
    public void initView() {
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        type = getIntent().getIntExtra("type", 0);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        // The lambda reads refreshLayout when tapped, not now, so assigning it a few lines below
        // is in time; tapping the empty-data view retries the load.
        findViewById(R.id.no_data_v).setOnClickListener(v -> refreshLayout.autoRefresh());
        UIHelper.hideViews(findViewById(R.id.no_data_v));
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The page is reset and the list emptied before fetching, and the adapter is told at
            // once so it never shows rows the cleared list no longer holds.
            pageIndex = 1;
            list.clear();
            shouruAdapter.notifyDataSetChanged();
            getData();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> getData());
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        shouruAdapter = new ShouruAdapter(this, list);
        recyclerView.setAdapter(shouruAdapter);
        refreshLayout.autoRefresh();
    }

    void getData() {
        // pageIndex is added to the map that MyApp supplies, which carries the request's other
        // parameters.
        Map<String, Object> map = MyApp.getInstance().getMap();
        map.put("pageIndex", pageIndex);
        mPresenter.GetUserMoneyHistory(map);
    }

    @Override
    public void onSuccessList(BaseArrayBean bean, String type) {
        // Here type is the String parameter, not the int field of the same name; replies for other
        // requests are ignored.
        if (type.equals("GetUserMoneyHistory")) {
            List items = bean.getData() == null ? null : bean.getData().getItems();
            if (items != null && items.size() > 0) {
                list.addAll(items);
                shouruAdapter.notifyDataSetChanged();
                // Advancing only on a non-empty page means an empty reply leaves pageIndex
                // unchanged, so the next load-more asks for the same page; for example, after
                // pages 1 and 2 arrive, pageIndex is 3.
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
    public void onSuccess(BaseObjectBean value, String type) {

    }

    @Override
    public void onSuccess(BaseTestObjectBean value, String type) {

    }

    @Override
    public void hideLoading() {
        // Both are finished because this one callback ends either a refresh or a load-more.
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
