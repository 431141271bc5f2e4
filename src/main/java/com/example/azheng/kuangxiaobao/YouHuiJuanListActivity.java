/*
 * Shows a list of coupon vendor entries fetched through MainPresenter, along with the earnings
 * figure from the cached user info. initView binds the views, attaches the presenter, and wires
 * pull-to-refresh and the adapter. Both onResume and the refresh listener clear the shared list
 * and call getData. The presenter then reports back through onSuccess, and only the
 * "FindCloudCouponVendorList" type appends rows. The no_data_v placeholder is re-evaluated against
 * the list size after every clear, every result and every hideLoading. Leaving the screen can
 * reopen the screen named in the "activityName" extra.
 */
package com.example.azheng.kuangxiaobao;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.azheng.kuangxiaobao.adapter.YouhuijuanAdapter;
import com.example.azheng.kuangxiaobao.base.BaseMvpActivity;
import com.example.azheng.kuangxiaobao.bean.BaseArrayBean;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.BaseTestObjectBean;
import com.example.azheng.kuangxiaobao.bean.CouponVendorBean;
import com.example.azheng.kuangxiaobao.contract.MainContract;
import com.example.azheng.kuangxiaobao.net.MyApp;
import com.example.azheng.kuangxiaobao.presenter.MainPresenter;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.untils.UIHelper;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class YouHuiJuanListActivity extends BaseMvpActivity<MainPresenter> implements MainContract.Views {
    /**
     * Handed to the adapter in initView, so every clear or addAll on it is followed by
     * notifyDataSetChanged to keep the RecyclerView in step.
     */
    List<CouponVendorBean> list = new ArrayList<>();
    YouhuijuanAdapter youhuijuanAdapter;
    int pageIndex = 1;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.DiscountAmount_tv)
    TextView DiscountAmount_tv;
    /**
     * Name of the screen that opened this one. onClick and onKeyDown compare it against two screen
     * names to decide which screen to reopen on the way out.
     */
    String activityName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_youhuijuan_list;
    }

    @Override
    public void initView() {
        // getStringExtra returns null when the extra is absent. The comparisons in onClick and
        // onKeyDown put the literal first, so a null here just means neither screen is reopened.
        activityName = getIntent().getStringExtra("activityName");
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        // When no user info is cached the TextView keeps its layout text. Otherwise the earnings
        // value passes through MyStringUtil.isEmptyTo0 before it is shown.
        if (MyApp.getInstance().userPersonalInfo != null) {
            DiscountAmount_tv.setText(MyStringUtil.isEmptyTo0(MyApp.getInstance().userPersonalInfo.getWithCardEarnings()));
        }
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));

        // Hidden at start so the placeholder does not flash before the first load result decides
        // whether rows exist.
        UIHelper.hideViews(findViewById(R.id.no_data_v));

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                // The list was just emptied, so this check always picks the show branch. The
                // placeholder stays up until onSuccess or hideLoading finds rows.
                list.clear();
                if (list.size() > 0) {
                    UIHelper.hideViews(findViewById(R.id.no_data_v));
                } else {
                    UIHelper.showViews(findViewById(R.id.no_data_v));
                }
                youhuijuanAdapter.notifyDataSetChanged();
                getData();
            }
        });
        refreshLayout.setEnableFooterFollowWhenNoMoreData(false);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        youhuijuanAdapter = new YouhuijuanAdapter(this, list);
        recyclerView.setAdapter(youhuijuanAdapter);

    }

    /**
     * Reloads on every resume so the list is fresh after returning from another screen. Clearing
     * first stops addAll in onSuccess from duplicating rows. This uses youhuijuanAdapter, so
     * initView must already have run.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pageIndex = 1;
        list.clear();
        if (list.size() > 0) {
            UIHelper.hideViews(findViewById(R.id.no_data_v));
        } else {
            UIHelper.showViews(findViewById(R.id.no_data_v));
        }
        youhuijuanAdapter.notifyDataSetChanged();
        getData();

    }

    void getData() {
        // The request parameters come from MyApp.getMap under this key. Nothing in this method
        // adds a page number to them.
        mPresenter.FindCloudCouponVendorList(MyApp.getInstance().getMap("CloudCouponFindCloudCouponVendorList"));
    }

    @Override
    public void onSuccess(BaseTestObjectBean baseTestObjectBean, String type) {
        // The type string tells which presenter request finished. Results for any other type are
        // ignored here.
        if (type.equals("FindCloudCouponVendorList")) {
            // The cast does not check element types. A payload whose elements are not
            // CouponVendorBean fails only when those items are read.
            List<CouponVendorBean> page = (List<CouponVendorBean>) baseTestObjectBean.getContent();
            // A null or empty page leaves the list and adapter untouched. The placeholder check
            // below then depends only on rows already loaded.
            if (page == null || page.size() == 0) {
            } else {
                list.addAll(page);
                youhuijuanAdapter.notifyDataSetChanged();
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

    }

    @Override
    public void onError(String info) {

    }

    /**
     * Checks isShowing first so a second request started while loading does not call show again.
     */
    @Override
    public void showLoading() {
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    /**
     * Ends both the refresh and load-more animations. onFail and onError do nothing in this class,
     * so this placeholder check is the other place, besides onSuccess, where the empty state is
     * settled after a request.
     */
    @Override
    public void hideLoading() {

        getProgressDialog(this).dismiss();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (list.size() > 0) {
            UIHelper.hideViews(findViewById(R.id.no_data_v));
        } else {
            UIHelper.showViews(findViewById(R.id.no_data_v));
        }
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    /**
     * The bundle tags the next screen with this screen's name. It is passed only to the print and
     * buy screens, and those paths finish this activity. The record and withdraw screens open
     * without it and leave this activity on the stack.
     */
    @OnClick({R.id.record_tv, R.id.back, R.id.tixian_tv, R.id.buy_tv, R.id.no_data_v, R.id.daying_tv, R.id.buy_tv_new})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("activityName", "YouHuiJuanListActivity");
        switch (view.getId()) {
            case R.id.record_tv:
                UIHelper.startActivity(getThis(), YouHuiJuanRecordActivity.class);
                break;
            case R.id.back:
                // Reopens whichever screen launched this one before finishing. For example, when
                // activityName is "YouHuiJuanDayinActivity", YouHuiJuanDayinActivity is started
                // and then this activity closes.
                if ("BuyYouHuiJuanListActivity".equals(activityName)) {
                    UIHelper.startActivity(getThis(), BuyYouHuiJuanListActivity.class);
                }
                if ("YouHuiJuanDayinActivity".equals(activityName)) {
                    UIHelper.startActivity(getThis(), YouHuiJuanDayinActivity.class);
                }
                finish();
                break;
            case R.id.daying_tv:
                UIHelper.startActivity(getThis(), YouHuiJuanDayinActivity.class, bundle);
                finish();
                break;
            case R.id.buy_tv:
                UIHelper.startActivity(getThis(), BuyYouHuiJuanListActivity.class, bundle);
                finish();
                break;
            case R.id.buy_tv_new:
                UIHelper.startActivity(getThis(), BuyYouHuiJuanListActivity.class, bundle);
                finish();
                break;
            case R.id.tixian_tv:
                UIHelper.startActivity(getThis(), TixianActivity.class);
                break;
            case R.id.no_data_v:
                // autoRefresh fires the OnRefreshListener set in initView, so tapping the
                // placeholder reruns the clear-and-reload path.
                refreshLayout.autoRefresh();

                break;
        }
    }

    /**
     * Mirrors the back button in onClick so the hardware back key also returns to the launching
     * screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ("BuyYouHuiJuanListActivity".equals(activityName)) {
                UIHelper.startActivity(getThis(), BuyYouHuiJuanListActivity.class);
            }
            if ("YouHuiJuanDayinActivity".equals(activityName)) {
                UIHelper.startActivity(getThis(), YouHuiJuanDayinActivity.class);
            }
            finish();
            // For the back key this returns without calling super.onKeyDown, so the default back
            // handling is not chained after finish().
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
