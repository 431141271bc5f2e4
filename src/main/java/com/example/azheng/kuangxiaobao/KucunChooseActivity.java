/*
 * Lets the user pick a product from GetNoEffectiveStockProducts, loaded one page at a time into
 * datas, which KuCunChooseAdapter shows. pageIndex is the next page to request. Pull-to-refresh
 * resets it to 1, and load-more sends it unchanged. A reply clears datas only when it is page 1,
 * then appends and moves pageIndex forward. type comes from the intent.
 */
package com.example.azheng.kuangxiaobao;

import android.view.View;
import android.widget.ListView;

import com.example.azheng.kuangxiaobao.adapter.KuCunChooseAdapter;
import com.example.azheng.kuangxiaobao.base.BaseMvpActivity;
import com.example.azheng.kuangxiaobao.bean.BaseArrayBean;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.BaseTestObjectBean;
import com.example.azheng.kuangxiaobao.bean.KuCunProductBean2;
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
 * 扫码未识别时手动选择产品：点选一行即带着 type 和产品返回（见 KuCunChooseAdapter）。
 */
public class KucunChooseActivity extends BaseMvpActivity<MainPresenter> implements MainContract.Views {
    /**
     * 1 入库，2 出库；原样带回。
     */
    public int type;
    /**
     * Looked up with findViewById in initView, since this screen does not use ButterKnife.
     */
    RefreshLayout refreshLayout;
    /**
     * Shared with the adapter, which reads this same list. It is cleared only when a page-1 reply
     * arrives, so old rows stay visible during a refresh.
     */
    ArrayList<KuCunProductBean2> datas = new ArrayList<>();
    KuCunChooseAdapter kuCunChooseAdapter;
    int pageIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_kucun_choose;
    }

    @Override
    public void initView() {
        // If the extra is absent, type is 0.
        type = getIntent().getIntExtra("type", 0);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        kuCunChooseAdapter = new KuCunChooseAdapter(this, datas);
        ((ListView) findViewById(R.id.listview)).setAdapter(kuCunChooseAdapter);
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Refresh restarts at page 1. Load-more reuses whatever pageIndex the last reply left.
        refreshLayout.setOnRefreshListener(r -> {
            pageIndex = 1;
            getData();
        });
        refreshLayout.setOnLoadMoreListener(r -> getData());
        getData();
    }

    void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        mPresenter.GetNoEffectiveStockProducts(map);
    }

    @Override
    public void onSuccessList(BaseArrayBean bean, String tag) {
        if (tag.equals("GetNoEffectiveStockProducts")) {
            List<KuCunProductBean2> list = bean.getData().getItems();
            if (list != null) {
                // For example, a refresh sets 1 and the reply clears datas, appends, and sets
                // pageIndex to 2, so the next load-more asks for page 2.
                if (pageIndex == 1) {
                    datas.clear();
                }
                datas.addAll(list);
                kuCunChooseAdapter.notifyDataSetChanged();
                // pageIndex also moves forward for an empty but non-null page. A null list leaves
                // it where it was.
                pageIndex++;
            }
            // Shows the empty view first, then hides it again if there are any rows.
            UIHelper.showViews(findViewById(R.id.no_data_v));
            if (datas.size() > 0) {
                UIHelper.hideViews(findViewById(R.id.no_data_v));
            }
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Ends both animations, because either a refresh or a load-more may be running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(String msg) {
    }

    @Override
    public void onSuccess(BaseObjectBean bean, String msg) {
    }

    @Override
    public void onSuccess(BaseTestObjectBean testBean, String msg) {
    }

    @Override
    public void onFail(String msg) {
        // A failure only shows the message as a toast. The list is left as it was.
        UIHelper.toastMessage(getThis(), msg);
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }
}
