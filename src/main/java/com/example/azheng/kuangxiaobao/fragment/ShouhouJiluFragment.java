/*
 * Shows the user's after-sale records as a list filtered by one of five status tabs, loaded ten
 * rows per request. A tab tap goes to chang, which stores the status, restyles the tabs and starts
 * a pull-to-refresh. The refresh listener empties the list, resets pageIndex to 1 and calls
 * getData, while load-more calls getData without resetting. getData sends a signed request to the
 * presenter, and onSuccess(BaseTestObjectBean, String) appends the returned page and advances
 * pageIndex. The adapter shares the list field, so each change to it is followed by
 * notifyDataSetChanged.
 */
package com.example.azheng.kuangxiaobao.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.azheng.kuangxiaobao.Loginctivity;
import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.ShouhouActivity;
import com.example.azheng.kuangxiaobao.adapter.ShouhouJiluAdapter;
import com.example.azheng.kuangxiaobao.base.BaseActivity;
import com.example.azheng.kuangxiaobao.base.BaseMvpFragment;
import com.example.azheng.kuangxiaobao.bean.BaseArrayBean;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.BaseTestObjectBean;
import com.example.azheng.kuangxiaobao.bean.CbhUserAfterSale;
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

public class ShouhouJiluFragment extends BaseMvpFragment<MainPresenter> implements MainContract.Views {
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.Status_tv1)
    TextView Status_tv1;
    @BindView(R.id.Status_line1)
    TextView Status_line1;
    @BindView(R.id.Status_tv2)
    TextView Status_tv2;
    @BindView(R.id.Status_line2)
    TextView Status_line2;
    @BindView(R.id.Status_tv3)
    TextView Status_tv3;
    @BindView(R.id.Status_line3)
    TextView Status_line3;
    @BindView(R.id.Status_tv4)
    TextView Status_tv4;
    @BindView(R.id.Status_line4)
    TextView Status_line4;
    @BindView(R.id.Status_tv5)
    TextView Status_tv5;
    @BindView(R.id.Status_line5)
    TextView Status_line5;
    @BindView(R.id.no_data_v)
    View no_data_v;
    ShouhouJiluAdapter shouhouJiluAdapter;
    /**
     * The adapter gets this same instance in initView, so it is changed in place and never
     * reassigned; a new list would leave the adapter showing the old rows.
     */
    List<CbhUserAfterSale> list = new ArrayList<>();
    ShouhouActivity activity;
    /**
     * Filter sent as UserAfterSaleState: "0" for the first tab, the other four tabs send their
     * label text as it stands; chang sets it before each refresh.
     */
    String Status = "0";
    /**
     * Next page to request, counting from 1. A refresh resets it to 1, and it advances only after
     * a non-empty page arrives: two pages of 10 leave it at 3. An empty reply leaves it unchanged,
     * so the next load-more asks for the same page again.
     */
    int pageIndex = 1;

    /**
     * Before the views are bound, no_data_v is null and only the host is stored, because initView
     * loads through chang. Afterwards it repeats the refresh steps: clear, back to page 1, show
     * the empty view, then fetch with the current Status.
     */
    public void setActivity(ShouhouActivity activity) {
        this.activity = activity;
        if (no_data_v != null) {
            list.clear();
            pageIndex = 1;
            if (list.size() > 0) {
                UIHelper.hideViews(no_data_v);
            } else {
                UIHelper.showViews(no_data_v);
            }
            shouhouJiluAdapter.notifyDataSetChanged();

            getData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shouhou_jilu;
    }

    @Override
    protected void initView(final View view) {
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);


        // The header, footer and layout manager take the host from setActivity as their context,
        // so setActivity has to run before the view is built.
        refreshLayout.setRefreshHeader(new ClassicsHeader(activity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(activity));
        UIHelper.hideViews(view.findViewById(R.id.no_data_v));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                list.clear();
                pageIndex = 1;
                if (list.size() > 0) {
                    UIHelper.hideViews(view.findViewById(R.id.no_data_v));
                } else {
                    UIHelper.showViews(view.findViewById(R.id.no_data_v));
                }
                shouhouJiluAdapter.notifyDataSetChanged();

                getData();
            }
        });
        // Keeps the list and pageIndex, so the next page is appended after the rows already shown.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                getData();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is created before chang below because the refresh that chang starts calls
        // notifyDataSetChanged on it.
        shouhouJiluAdapter = new ShouhouJiluAdapter(this, list);
        recyclerView.setAdapter(shouhouJiluAdapter);

        chang(Status);
    }

    /**
     * Paging goes in map, and the filter and signing fields go in paramsBody. The reply arrives
     * later in onSuccess under the name AppGetUserAfterSaleList.
     */
    void getData() {
        Map map = new HashMap();
        map.put("PageSize", 10);
        map.put("CurrPage", pageIndex);

        Map paramsBody = new HashMap();
        paramsBody.put("UserAfterSaleState", Status);
        paramsBody.put("apiKey", "YOUR_API_KEY");
        // One read feeds both the body and the signed string, so the two timestamps always agree.
        long timeStamp = System.currentTimeMillis();
        paramsBody.put("timeStamp", timeStamp);
        paramsBody.put("token", MyApp.getInstance().user.getToken());

        // The signed text is timestamp, key, secret and method name, followed by the body fields
        // as &name=value in the order apiKey, timeStamp, token, UserAfterSaleState. Its MD5 is
        // sent as sign, so any body field changed above must change here too.
        String originStr = timeStamp + "YOUR_API_KEY" + "YOUR_API_SECRET" +
                "UserAfterSaleAppGetUserAfterSaleList" +
                "&apiKey=" + "YOUR_API_KEY" +
                "&timeStamp=" + timeStamp +
                "&token=" + MyApp.getInstance().user.getToken() +
                "&UserAfterSaleState=" + Status;
        String sig = Md5Utils.getMD5(originStr);
        paramsBody.put("sign", sig);


        mPresenter.AppGetUserAfterSaleList(map, paramsBody);

    }

    @Override
    public void onSuccess(BaseObjectBean baseObjectBean, String apiName) {

    }

    @Override
    public void onSuccessList(BaseArrayBean baseArrayBean, String apiName) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // The refresh layout's animations serve as the loading indicator and showLoading does
        // nothing. Both animations are finished because this one call ends refresh and load-more
        // alike.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onFail(String msg) {

    }

    @Override
    public void goLogin() {
        // The host screen's once-only hand-over: one toast and one login screen when several
        // replies find the session gone.
        ((BaseActivity) getActivity()).gogoLogin();
    }

    @Override
    public void onSuccess(BaseTestObjectBean result, String modelName) {
        // Only this reply is handled, and its content is cast unchecked to a list of records.
        if (modelName.equals("AppGetUserAfterSaleList")) {
            List<CbhUserAfterSale> page = (List<CbhUserAfterSale>) result.getContent();
            if (page != null && page.size() != 0) {
                list.addAll(page);
                shouhouJiluAdapter.notifyDataSetChanged();
                pageIndex++;
            }
            // The empty view follows the whole list, not the page. A refresh with no rows shows
            // it, while an empty load-more on a filled list keeps it hidden.
            if (list.size() > 0) {
                UIHelper.hideViews(no_data_v);
            } else {
                UIHelper.showViews(no_data_v);
            }
        }


    }

    @OnClick({R.id.no_data_v, R.id.Status_ll1, R.id.Status_ll2, R.id.Status_ll3, R.id.Status_ll4, R.id.Status_ll5})
    public void onClick(View v) {
        // A tap on the empty view reloads the current tab; the five tab rows change the filter.
        switch (v.getId()) {
            case R.id.no_data_v:
                refreshLayout.autoRefresh();
                break;
            case R.id.Status_ll1:
                chang("0");
                break;
            case R.id.Status_ll2:
                chang("商家处理中");
                break;
            case R.id.Status_ll3:
                chang("商家已处理");
                break;
            case R.id.Status_ll4:
                chang("待售后");
                break;
            case R.id.Status_ll5:
                chang("已过售后期");
                break;
        }
    }

    /**
     * Resets all five tabs to grey 14sp with their underline hidden, then marks the chosen tab in
     * red at 16sp with its underline shown. A status that matches no case leaves every tab plain.
     * Status is stored first so that the autoRefresh at the end, through onRefresh, clears the old
     * rows and fetches with the new filter.
     */
    void chang(String status) {
        Status = status;

        Status_tv1.setTextColor(0xff666666);
        Status_tv1.setTextSize(14);
        UIHelper.invisibleViews(Status_line1);
        Status_tv2.setTextColor(0xff666666);
        Status_tv2.setTextSize(14);
        UIHelper.invisibleViews(Status_line2);
        Status_tv3.setTextColor(0xff666666);
        Status_tv3.setTextSize(14);
        UIHelper.invisibleViews(Status_line3);
        Status_tv4.setTextColor(0xff666666);
        Status_tv4.setTextSize(14);
        UIHelper.invisibleViews(Status_line4);
        Status_tv5.setTextColor(0xff666666);
        Status_tv5.setTextSize(14);
        UIHelper.invisibleViews(Status_line5);

        switch (status) {
            case "0":
                Status_tv1.setTextColor(0xffff3636);
                Status_tv1.setTextSize(16);
                UIHelper.showViews(Status_line1);
                break;
            case "商家处理中":
                Status_tv2.setTextColor(0xffff3636);
                Status_tv2.setTextSize(16);
                UIHelper.showViews(Status_line2);
                break;
            case "商家已处理":
                Status_tv3.setTextColor(0xffff3636);
                Status_tv3.setTextSize(16);
                UIHelper.showViews(Status_line3);
                break;
            case "待售后":
                Status_tv4.setTextColor(0xffff3636);
                Status_tv4.setTextSize(16);
                UIHelper.showViews(Status_line4);
                break;
            case "已过售后期":
                Status_tv5.setTextColor(0xffff3636);
                Status_tv5.setTextSize(16);
                UIHelper.showViews(Status_line5);
                break;
        }
        refreshLayout.autoRefresh();
    }
}
