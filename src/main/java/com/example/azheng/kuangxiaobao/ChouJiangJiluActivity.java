/*
 * Shows a paged list of draw records with pull-to-refresh and load-more. initView ties the adapter
 * to drawRecordList and starts a refresh. Each refresh or load-more calls getData, which asks the
 * presenter for the current page. The presenter answers through onSuccess with the tag
 * "GetDrawRecord" and then calls hideLoading. Records are appended to the shared list, and page
 * moves forward only after a non-empty page arrives, so an empty or failed load-more asks for the
 * same page again next time.
 */
package com.example.azheng.kuangxiaobao;

import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.azheng.kuangxiaobao.adapter.ChoujiangJiluAdapter;
import com.example.azheng.kuangxiaobao.base.BaseMvpActivity;
import com.example.azheng.kuangxiaobao.bean.BaseArrayBean;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.BaseTestObjectBean;
import com.example.azheng.kuangxiaobao.bean.ChouJiangDetailBean;
import com.example.azheng.kuangxiaobao.bean.DrawRecord;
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
import java.util.Map;

public class ChouJiangJiluActivity extends BaseMvpActivity<MainPresenter> implements MainContract.Views {


    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.record_lv)
    ListView record_lv;
    ChoujiangJiluAdapter choujiangJiluAdapter;
    /**
     * Next page to request, starting at 1; a refresh resets it and onSuccess advances it.
     */
    int page = 1;
    /**
     * The adapter reads this list directly, so every change to it must be followed by
     * notifyDataSetChanged.
     */
    ArrayList<DrawRecord> drawRecordList = new ArrayList<DrawRecord>();


    @Override
    public void onSuccess(BaseTestObjectBean bean, String tag) {

    }

    @Override
    public void onSuccess(BaseObjectBean bean, String tag) {
        // Replies with other tags from the shared presenter are ignored here.
        if (tag.equals("GetDrawRecord")) {
            if (bean != null) {
                // A nonzero code shows the server's message as a toast; a zero code with no
                // records changes nothing and leaves page as it was.
                if (bean.getCode() == 0) {
                    if (bean.getData() != null) {
                        chouJiangDetailBean = (ChouJiangDetailBean) bean.getData();
                        if (chouJiangDetailBean != null && chouJiangDetailBean.getDrawRecord() != null && chouJiangDetailBean.getDrawRecord().size() > 0) {
                            // Appends rather than replaces: a refresh has already cleared the
                            // list, so page 1 lands in an empty list and later pages go below it.
                            drawRecordList.addAll(chouJiangDetailBean.getDrawRecord());
                            choujiangJiluAdapter.notifyDataSetChanged();
                            page++;
                        }

                    }

                } else
                    UIHelper.toastMessage(getThis(), bean.getMsg());
            }
        }
    }

    ChouJiangDetailBean chouJiangDetailBean;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Both indicators are stopped because this same callback ends both refresh and load-more
        // requests.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onFail(String message) {

    }

    @Override
    public void onSuccessList(BaseArrayBean bean, String tag) {

    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chou_jiang_jilu;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        choujiangJiluAdapter = new ChoujiangJiluAdapter(this, drawRecordList);
        record_lv.setAdapter(choujiangJiluAdapter);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page and clearing the list before the request keeps page 1 from being
                // appended after stale rows.
                page = 1;
                drawRecordList.clear();
                choujiangJiluAdapter.notifyDataSetChanged();
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData();
            }
        });
        // Fires onRefresh, which loads the first page.
        refreshLayout.autoRefresh();
    }

    void getData() {
        Map<String, Object> map = new HashMap<>();
        // Only the page number is sent; after one successful load the map is {page=2}.
        map.put("page", page);
        mPresenter.GetDrawRecord(map);
    }

    @OnClick({R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }

    }
}
