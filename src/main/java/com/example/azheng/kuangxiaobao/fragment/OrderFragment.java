/*
 * Shows a paged list of orders grouped by day, filtered either by a calendar month or by a date
 * range, and optionally by order number, under a header of totals for the chosen period. A
 * pull-to-refresh resets paging and calls setData, and load-more calls it again with the next page
 * number. The presenter answers in onSuccess, which folds each page's orders into day groups in
 * the list shared with the adapter. After each non-empty page, getHead asks for the period totals,
 * which onSuccessMonth or onSuccessRange write into orderHeadBean. The time dialog changes the
 * filter fields and starts a new refresh.
 */
package com.example.azheng.kuangxiaobao.fragment;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.adapter.OrderAdapter2;
import com.example.azheng.kuangxiaobao.base.BaseMvpFragment;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.OrderBean;
import com.example.azheng.kuangxiaobao.bean.OrderFBean;
import com.example.azheng.kuangxiaobao.bean.OrderHeadBean;
import com.example.azheng.kuangxiaobao.bean.StatsMerchantBean;
import com.example.azheng.kuangxiaobao.contract.GetOrderContract;
import com.example.azheng.kuangxiaobao.presenter.GetOrderPresenter;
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

public class OrderFragment extends BaseMvpFragment<GetOrderPresenter> implements GetOrderContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView  recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.order_search_et)
    EditText order_search_et;
    /**
     * Day groups shown by the adapter. The adapter holds this same list, so it is changed in place
     * and followed by notifyDataSetChanged rather than replaced.
     */
    List<OrderFBean> list = new ArrayList<>();
    /**
     * Page number sent with the next request. It starts at 1, is reset on refresh, and advances
     * only when a page returns at least one order, so a failed or empty load-more asks for the
     * same page again.
     */
    int index = 1;
    OrderAdapter2    orderAdapter;
    OrderHeadBean    orderHeadBean;

    /**
     * Filter state read by setData and getHead. When stats_type is 1, stats_year and stats_month
     * are used; for any other value the begin and end dates are used. All of them are kept as
     * formatted strings.
     */
    String stats_begin_time;
    String stats_end_time;
    String stats_year;
    String stats_month;
    int    stats_type = 1;
    Dialog timeDialog;
    /**
     * Order number filter taken from the search field; it is sent only when not empty.
     */
    String keyword;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initView(View view) {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        orderAdapter = new OrderAdapter2(OrderFragment.this, list);
        recyclerView.setAdapter(orderAdapter);
        // The presenter must exist and be attached before autoRefresh below, because the refresh
        // listener calls setData, which goes through mPresenter.
        mPresenter = new GetOrderPresenter();
        mPresenter.attachView(this);

        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Starts over from page 1 with an empty list before the request, so the reply
                // rebuilds the groups instead of appending to stale ones.
                index = 1;
                list.clear();
                orderAdapter.notifyDataSetChanged();
                setData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests page index; onSuccess advances index only when that page had orders.
                setData();
            }
        });
        // The default filter is the current month, formatted as a four-digit year and a two-digit
        // month.
        stats_type = 1;
        stats_year = UIHelper.formatDateStr(System.currentTimeMillis(), "yyyy");
        stats_month = UIHelper.formatDateStr(System.currentTimeMillis(), "MM");
        // Fires the refresh listener above, which loads the first page.
        refreshLayout.autoRefresh();
    }

    /**
     * Builds the page request from the current filter state and leaves out the values of the mode
     * not in use; with stats_type 1, for example, only stats_year and stats_month are sent.
     */
    void setData() {
        Map<String, Object> map = new HashMap<>();
        map.put("page_index", index);
        map.put("page_size", 10);
        map.put("status", 11);
        map.put("stats_type", stats_type);
        if (stats_type == 1) {
            map.put("stats_year", stats_year);
            map.put("stats_month", stats_month);
        } else {
            map.put("stats_begin_time", stats_begin_time);
            map.put("stats_end_time", stats_end_time);
        }
        if (MyStringUtil.isNotEmpty(keyword)) {
            map.put("order_no", keyword);
        }
        mPresenter.getOrder(map);
    }

    void getMonth() {

    }

    /**
     * Requests the totals for the header. Month mode calls getMonth with year and month, otherwise
     * getRange is called with the begin and end dates. The reply lands in onSuccessMonth or
     * onSuccessRange.
     */
    void getHead() {
        Map<String, Object> map = new HashMap<>();
        if (stats_type == 1) {
            map.put("year", stats_year);
            map.put("month", stats_month);
            mPresenter.getMonth(map);
        } else {
            map.put("end_time", stats_end_time);
            map.put("begin_time", stats_begin_time);
            mPresenter.getRange(map);
        }

    }

    @OnClick({R.id.search_tv})
    public void onClick(View v) {
        if (v.getId() == R.id.search_tv) {
            // The keyword is only stored here; it takes effect on the refresh the time dialog
            // starts, or on any later refresh.
            keyword = order_search_et.getText().toString();
            showTimeDialog();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onSuccess(BaseObjectBean<OrderFBean> result) {
        // Both spinners are stopped because this reply may answer either a refresh or a load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Checking for null first keeps the comparison with 200 from unboxing a null code.
        if (result.getStatusCode() != null && result.getStatusCode() == 200) {
            OrderFBean body = result.getData();
            if (body != null && body.getOrders() != null) {
                if (body.getOrders().size() > 0) {
                    // A page with orders moves paging forward; an empty one leaves index as it is.
                    index++;

                    // Group the page's orders by creation day, summing the day's amounts
                    OrderFBean orderFBean;
                    List<OrderFBean> pageGroups = new ArrayList<>();
                    for (int i = 0; i < body.getOrders().size(); i++) {
                        OrderBean bean = body.getOrders().get(i);
                        double yingshou = bean.getPaymentAmount();
                        double shishou = bean.getPaymentAmountReal();
                        double zhekou = bean.getMerchantDiscount();
                        // The i != 0 guard stops the first order from reading the last group of a
                        // still empty pageGroups. After that, an order joins the last group when
                        // its yyyy-MM-dd day key, stored through setPayAddress, matches. Only the
                        // last group is compared, so orders of one day that are not adjacent end
                        // up in separate groups. For example, orders A (day D1, amount 10), B (D1,
                        // 5) and C (D2, 8) yield a D1 group with yingshou 15 and a D2 group with
                        // 8.
                        if (i != 0 && MyStringUtil.toCalendar(bean.getCreateTime(), "yyyy-MM-dd").equals(pageGroups.get(pageGroups.size() - 1).getPayAddress())) {
                            pageGroups.get(pageGroups.size() - 1).getOrders().add(bean);
                            pageGroups.get(pageGroups.size() - 1).setYingshou(pageGroups.get(pageGroups.size() - 1).getYingshou() + yingshou);
                            pageGroups.get(pageGroups.size() - 1).setShishou(pageGroups.get(pageGroups.size() - 1).getShishou() + shishou);
                            pageGroups.get(pageGroups.size() - 1).setZhekou(pageGroups.get(pageGroups.size() - 1).getZhekou() + zhekou);
                        } else {
                            // A new day starts a group seeded with this order's amounts and its
                            // day key.
                            List<OrderBean> beanList = new ArrayList<>();
                            beanList.add(bean);
                            orderFBean = new OrderFBean();
                            orderFBean.setOrders(beanList);
                            orderFBean.setYingshou(yingshou);
                            orderFBean.setShishou(shishou);
                            orderFBean.setZhekou(zhekou);
                            orderFBean.setPayAddress(MyStringUtil.toCalendar(bean.getCreateTime(), "yyyy-MM-dd"));

                            pageGroups.add(orderFBean);
                        }

                    }
                    // This is the first page after a refresh, so the groups are taken over as they
                    // are.
                    if (list.size() == 0) {
                        list.addAll(pageGroups);
                    } else {
                        if (pageGroups.size() > 0) {
                            // A day split across pages is merged into the last existing group
                            if (pageGroups.get(0).getPayAddress().equals(list.get(list.size() - 1).getPayAddress())) {
                                // Example: the list ends with a D2 group and the new page starts
                                // with D2 and D3. The D2 orders and sums are added to that last
                                // group, and then only the D3 group is appended.
                                list.get(list.size() - 1).getOrders().addAll(pageGroups.get(0).getOrders());
                                list.get(list.size() - 1).setYingshou(list.get(list.size() - 1).getYingshou() + pageGroups.get(0).getYingshou());
                                list.get(list.size() - 1).setShishou(list.get(list.size() - 1).getShishou() + pageGroups.get(0).getShishou());
                                list.get(list.size() - 1).setZhekou(list.get(list.size() - 1).getZhekou() + pageGroups.get(0).getZhekou());
                                pageGroups.remove(0);
                                list.addAll(pageGroups);
                            } else {
                                list.addAll(pageGroups);
                            }
                        }
                    }
                    if (list.size() == 0) {
                        UIHelper.hideViews(recyclerView);
                    } else {
                        // The header is created on the first filled page, using the current year
                        // and month; the time dialog replaces it when the filter changes.
                        if (orderHeadBean == null) {
                            orderHeadBean = new OrderHeadBean();
                            orderHeadBean.setTime(stats_year + "年" + stats_month + "月");
                            orderAdapter.setOrderHeadBean(orderHeadBean);
                        }
                        // Totals are requested again after every non-empty page. orderHeadBean is
                        // set by this point, so the stats callbacks can write into it.
                        getHead();
                        UIHelper.showViews(recyclerView);
                    }
                    orderAdapter.notifyDataSetChanged();
                } else if (list.size() == 0) {
                    UIHelper.hideViews(recyclerView);
                }
            }
        }
    }

    @Override
    public void onError(String msg) {
        // On failure the list and index stay unchanged, so a later load-more retries the same
        // page.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void hideLoading() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    public void showTimeDialog() {
        timeDialog = UIHelper.showTimeDialog(getActivity(), new UIHelper.DateResultListener() {
            @Override
            public void dateResult(Date beginDate, Date endDate, boolean isMonthStats) {
                // Month mode takes year and month from beginDate only and ignores endDate, while
                // range mode keeps both days as yyyy-MM-dd strings. Either way a fresh header is
                // given to the adapter, and autoRefresh reloads from page 1 with the new filter.
                if (isMonthStats) {
                    orderHeadBean = new OrderHeadBean();
                    stats_type = 1;
                    stats_year = UIHelper.formatDateStr(beginDate.getTime(), "yyyy");
                    stats_month = UIHelper.formatDateStr(beginDate.getTime(), "MM");
                    orderHeadBean.setTime(UIHelper.formatDateStr(beginDate.getTime(), "yyyy年MM月"));
                    orderAdapter.setOrderHeadBean(orderHeadBean);
                    refreshLayout.autoRefresh();
                } else {
                    // stats_year and stats_month keep their old values; setData and getHead do not
                    // read them while stats_type is 2.
                    stats_type = 2;
                    orderHeadBean = new OrderHeadBean();
                    orderHeadBean.setTime(UIHelper.formatDateStr(beginDate.getTime(), "yyyy-MM-dd") + "至" + UIHelper.formatDateStr(endDate.getTime(), "yyyy-MM-dd"));
                    stats_begin_time = UIHelper.formatDateStr(beginDate.getTime(), "yyyy-MM-dd");
                    stats_end_time = UIHelper.formatDateStr(endDate.getTime(), "yyyy-MM-dd");
                    orderAdapter.setOrderHeadBean(orderHeadBean);
                    refreshLayout.autoRefresh();
                }
            }
        });
    }

    @Override
    public void onSuccessRange(BaseObjectBean<StatsMerchantBean> result) {
        if (result != null) {
            if (result.getStatusCode() != null && result.getStatusCode() == 200) {
                if (result.getData() != null) {
                    StatsMerchantBean data = result.getData();
                    // Empty values in the stats reply become 0 via isEmptyTo0, and the updated
                    // header is passed to the adapter again.
                    orderHeadBean.setOrderNum(MyStringUtil.isEmptyTo0(data.getOrderCount()));
                    orderHeadBean.setShishou(MyStringUtil.isEmptyTo0(data.getPaymentAmountReal()));
                    orderHeadBean.setYingshou(MyStringUtil.isEmptyTo0(data.getPaymentAmount()));
                    orderAdapter.setOrderHeadBean(orderHeadBean);
                }
            }
        }
    }

    @Override
    public void onSuccessMonth(BaseObjectBean<StatsMerchantBean> result) {
        // Same handling as onSuccessRange, applied to the month-mode totals requested by getHead.
        if (result != null) {
            if (result.getStatusCode() != null && result.getStatusCode() == 200) {
                if (result.getData() != null) {
                    StatsMerchantBean data = result.getData();
                    orderHeadBean.setOrderNum(MyStringUtil.isEmptyTo0(data.getOrderCount()));
                    orderHeadBean.setShishou(MyStringUtil.isEmptyTo0(data.getPaymentAmountReal()));
                    orderHeadBean.setYingshou(MyStringUtil.isEmptyTo0(data.getPaymentAmount()));
                    orderAdapter.setOrderHeadBean(orderHeadBean);
                }
            }
        }
    }
}
