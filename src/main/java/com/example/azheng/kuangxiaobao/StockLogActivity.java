/*
 * Shows a paged, pull-to-refresh list of stock log entries for one storage, filtered by a chosen
 * month and by operation type, and lets the user delete an entry. A refresh resets pageIndex to 1
 * and clears the shared list, then getData sends pageIndex, storageId, year, month and type to the
 * presenter. The presenter answers through the MainContract.Views callbacks, where onSuccessList
 * appends a page and advances pageIndex. Changing the month or the type, or a removal reported as
 * "stockLogRem", ends in refreshLayout.autoRefresh, so those reloads go through the same refresh
 * listener. hideLoading closes both the refresh and the load-more indicators.
 */
package com.example.azheng.kuangxiaobao;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.azheng.kuangxiaobao.adapter.StockLogAdapter;
import com.example.azheng.kuangxiaobao.adapter.StockLogBean;
import com.example.azheng.kuangxiaobao.base.BaseMvpActivity;
import com.example.azheng.kuangxiaobao.bean.BaseArrayBean;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.BaseTestObjectBean;
import com.example.azheng.kuangxiaobao.contract.MainContract;
import com.example.azheng.kuangxiaobao.presenter.MainPresenter;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.untils.UIHelper;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements MainContract.Views so MainPresenter can report results, errors and loading state
 * through the callbacks below; onError, onFail and the BaseTestObjectBean onSuccess do nothing
 * here.
 */
public class StockLogActivity extends BaseMvpActivity<MainPresenter> implements MainContract.Views{


    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.type_tv)
    TextView type_tv;

    /**
     * The adapter is given this same list instance, so the screen updates by clearing or appending
     * to list and then calling notifyDataSetChanged.
     */
    StockLogAdapter stockLogAdapter;
    List<StockLogBean> list = new ArrayList<>();

    /**
     * Next page to request: it starts at 1, is reset to 1 on refresh and advances by one after
     * each response whose items are not null.
     */
    int pageIndex = 1;
    /**
     * Sent as operaType: the popup handlers set 2 for the 全部 option, 0 for 入库 and 1 for 出库.
     */
    int type = 2;
    /**
     * Starting values only; initView replaces year and month with the current date and storageId
     * with the intent extra.
     */
    String year = "2021";
    String month = "02";
    String storageId = "0";

    AlertDialog alertDialog;
    PopupWindow popupWindow;
    Dialog timeDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_stock_log;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);

        // getStringExtra returns null when the extra is absent, and that null replaces the "0"
        // default; getData passes the value through MyStringUtil.isEmptyTo0 before sending it.
        storageId = getIntent().getStringExtra("storageId");

        mPresenter = new MainPresenter();
        mPresenter.attachView(this);

        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // Resetting the page and clearing the list first makes the refresh start over from
                // page 1 instead of appending to the old rows.
                pageIndex = 1;
                list.clear();

                // The list was emptied just above, so this branch shows the no-data view until
                // onSuccessList adds rows and hides it again.
                if (list.size() > 0) {
                    UIHelper.hideViews(findViewById(R.id.no_data_v));
                } else {
                    UIHelper.showViews(findViewById(R.id.no_data_v));
                }

                // Notifying before the request keeps the adapter from showing rows that were
                // removed from the shared list.
                stockLogAdapter.notifyDataSetChanged();

                getData();

            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // Load-more reuses the current pageIndex, which onSuccessList has already moved
                // past the last page received.
                getData();

            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(StockLogActivity.this);
        recyclerView.setLayoutManager(linearLayoutManager);

        stockLogAdapter = new StockLogAdapter(this, list);
        recyclerView.setAdapter(stockLogAdapter);

        //主动刷新
        refreshLayout.autoRefresh();

        // The "MM" pattern zero-pads the month, so March gives "03" and the label reads as the
        // year followed by 年03月.
        year = UIHelper.formatDateStr(System.currentTimeMillis(), "yyyy");
        month = UIHelper.formatDateStr(System.currentTimeMillis(), "MM");
        time_tv.setText(year + "年" + month + "月");


    }

    /**
     * Builds the request from the current filter state; year and month are sent only together, and
     * only when year is non-empty.
     */
    void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageIndex", pageIndex);
        params.put("storageId", MyStringUtil.isEmptyTo0(storageId));
        if (MyStringUtil.isNotEmpty(year)) {
            params.put("year", year);
            params.put("month", month);
        }
        params.put("operaType", type);
        mPresenter.GetStockLog(params);
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onSuccessList(BaseArrayBean bean, String type) {

        // The type tag tells which request this list answers; only "StockLog" responses are
        // handled.
        if (type.equals("StockLog")){

            List items = bean.getData().getItems();
            // A null item list leaves pageIndex unchanged, so the next load-more asks for the same
            // page again. The no-data view is still updated from the rows already held.
            if (items != null) {
                list.addAll(items);
                stockLogAdapter.notifyDataSetChanged();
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
    public void onSuccess(BaseTestObjectBean bean, String type) {

    }

    @Override
    public void onSuccess(BaseObjectBean bean, String type) {
        if (type.equals("stockLogRem")){

            UIHelper.toastMessage(this, "删除成功");
            // autoRefresh is posted to the RecyclerView's message queue rather than called
            // directly, so it runs after this callback returns. It fires the refresh listener,
            // which reloads from page 1.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.autoRefresh();
                }
            });

        }
    }

    @Override
    public void onFail(String msg) {

    }

    @Override
    public void showLoading() {
        // The check keeps a repeated showLoading from calling show on a dialog that is already on
        // screen.
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        // Both finish calls are made because this one callback ends a request started by either
        // pull-to-refresh or load-more.
        getProgressDialog(this).dismiss();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @OnClick({R.id.back, R.id.time_tv, R.id.type_tv})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.back:

                this.finish();

                break;
            case R.id.time_tv:

                // Only startTime is read; endTime and flag are ignored, so the chosen start date
                // alone sets year and month before autoRefresh reloads.
                timeDialog = UIHelper.showTimeDialog(this, new UIHelper.DateResultListener() {
                    @Override
                    public void dateResult(Date startTime, Date endTime, boolean flag) {
                        year = UIHelper.formatDateStr(startTime.getTime(), "yyyy");
                        month = UIHelper.formatDateStr(startTime.getTime(), "MM");
                        time_tv.setText(year + "年" + month + "月");

                        refreshLayout.autoRefresh();

                    }
                });

                break;
            case R.id.type_tv:

                showPop();

                break;
        }
    }

    void showPop() {
        // The popup and its listeners are built once and reused, so the next time it opens it
        // still shows the row highlighted by the last choice.
        if (popupWindow == null) {

            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View popView = inflater.inflate(R.layout.pop_ruku, null, false);
            popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

            TextView all_tv = popView.findViewById(R.id.all_tv);
            TextView ruku_tv = popView.findViewById(R.id.ruku_tv);
            TextView chuku_tv = popView.findViewById(R.id.chuku_tv);

            // The initial styling highlights 全部, which matches the starting type of 2.
            all_tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            ruku_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            chuku_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            all_tv.setBackgroundColor(Color.parseColor("#F5F5F5"));
            ruku_tv.setBackgroundColor(Color.WHITE);
            chuku_tv.setBackgroundColor(Color.WHITE);

            ImageView close_iv = popView.findViewById(R.id.close_iv);
            close_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    popupWindow.dismiss();

                }
            });


            // Each option follows the same steps: restyle the three rows, dismiss, set type and
            // the label, then autoRefresh so the list reloads from page 1 with the new operaType.
            all_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    all_tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    ruku_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    chuku_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                    all_tv.setBackgroundColor(Color.parseColor("#F5F5F5"));
                    ruku_tv.setBackgroundColor(Color.WHITE);
                    chuku_tv.setBackgroundColor(Color.WHITE);
                    popupWindow.dismiss();
                    type = 2;
                    type_tv.setText("全部");

                    refreshLayout.autoRefresh();

                }
            });
            ruku_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ruku_tv.setBackgroundColor(Color.parseColor("#F5F5F5"));
                    all_tv.setBackgroundColor(Color.WHITE);
                    chuku_tv.setBackgroundColor(Color.WHITE);

                    ruku_tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    all_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    chuku_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    popupWindow.dismiss();
                    type = 0;
                    type_tv.setText("入库");

                    refreshLayout.autoRefresh();

                }
            });
            chuku_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    chuku_tv.setBackgroundColor(Color.parseColor("#F5F5F5"));
                    all_tv.setBackgroundColor(Color.WHITE);
                    ruku_tv.setBackgroundColor(Color.WHITE);

                    chuku_tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    ruku_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    all_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    popupWindow.dismiss();
                    type = 1;
                    type_tv.setText("出库");

                    refreshLayout.autoRefresh();

                }
            });


            popupWindow.setOutsideTouchable(true);//允许点击外部消失
            popupWindow.setTouchable(true);//允许点击
            popupWindow.setFocusable(true);//允许操控菜单
        }
        //显示PopupWindow
        popupWindow.showAtLocation(type_tv, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Asks for confirmation before deleting. OperaType true (出库, as the adapter shows it) uses
     * the out-stock removal request, false the in-stock one.
     */
    public void delete(String id, boolean OperaType) {
        // The dialog is kept in a field so the confirm listener can dismiss it. Nothing is sent
        // unless the user confirms, and the id goes out as logId.
        alertDialog = UIHelper.showTipDialog(this, false,"是否删除本条记录？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

                Map<String, Object> params = new HashMap<>();
                params.put("logId", id);
                if (OperaType){
                    mPresenter.OutStockLogRem(params);
                }else{
                    mPresenter.InStockLogRem(params);
                }

            }
        });
    }

}
