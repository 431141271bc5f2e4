/*
 * initView attaches a MessagePresenter, wires the list and calls autoRefresh. That refresh goes
 * through the same listener that resets index to 1 before loading. onSuccess replaces the rows for
 * page 1 and appends for later pages. It moves index forward only when a page has items, and it
 * passes the reply's url to MessageAdapter. putMessage is how the adapter marks a message read;
 * its reply reaches onSuccessPut, which does nothing.
 */
package com.example.azheng.kuangxiaobao;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.azheng.kuangxiaobao.adapter.MessageAdapter;
import com.example.azheng.kuangxiaobao.base.BaseMvpActivity;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.MessageDetail;
import com.example.azheng.kuangxiaobao.bean.MessageList;
import com.example.azheng.kuangxiaobao.contract.MessageContract;
import com.example.azheng.kuangxiaobao.presenter.MessagePresenter;
import com.example.azheng.kuangxiaobao.untils.UIHelper;
import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Message centre: pages of MessageUser, 10 a page; a tapped message opens in WebActivity and is
 * marked read with a PUT of its msg_id.
 */
public class MessageActivity extends BaseMvpActivity<MessagePresenter> implements MessageContract.View {
    RefreshLayout refreshLayout;
    View no_data_v;
    List<MessageDetail> list = new ArrayList<>();
    MessageAdapter adapter;
    /**
     * Next page to request. While it is 1, the next successful reply replaces the list instead of
     * appending.
     */
    int index = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void initView() {
        mPresenter = new MessagePresenter();
        mPresenter.attachView(this);
        no_data_v = findViewById(R.id.no_data_v);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MessageAdapter(this, list);
        recyclerView.setAdapter(adapter);
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(r -> {
            index = 1;
            getData();
        });
        refreshLayout.setOnLoadMoreListener(r -> getData());
        // Triggers the refresh listener above, so the first load also starts at index 1 and shows
        // the header.
        refreshLayout.autoRefresh();
    }

    void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("page_index", index);
        // Page number and size go in every request. After two non-empty pages, index is 3.
        map.put("page_size", 10);
        mPresenter.MessageUser(map);
    }

    /**
     * Marks one message read on the server; called by MessageAdapter after opening it.
     */
    public void putMessage(String msg_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("msg_id", msg_id);
        // The reply lands in onSuccessPut, which does nothing. The list is not changed here.
        mPresenter.putMessageUser(map);
    }

    /**
     * Marking read starts as the message opens in WebActivity, which pauses this screen; requests
     * therefore last until the screen is destroyed rather than until it pauses.
     */
    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void onSuccess(BaseObjectBean<MessageList> bean) {
        // Needs status 200 and non-null data. Anything else shows the message as a toast and keeps
        // the current rows.
        if (bean.getStatusCode() != null && bean.getStatusCode() == 200 && bean.getData() != null) {
            if (index == 1) {
                list.clear();
            }
            List<MessageDetail> items = bean.getData().getItems();
            // An empty or null page does not move index forward, so the next load-more asks for
            // the same page again.
            if (items != null && items.size() > 0) {
                list.addAll(items);
                index++;
            }
            // The url is updated on every successful reply, including appended pages.
            adapter.setUrl(bean.getData().getUrl());
            adapter.notifyDataSetChanged();
        } else {
            UIHelper.toastMessage(this, bean.getMsg());
        }
        // The empty view follows the list after any reply, including a rejected one.
        if (list.size() == 0) {
            UIHelper.showViews(no_data_v);
        } else {
            UIHelper.hideViews(no_data_v);
        }
    }

    @Override
    public void onSuccessPut(BaseObjectBean bean) {
    }

    @Override
    public void onError(String msg) {
        // Transport errors only show a toast. Paging state is left as it was.
        UIHelper.toastMessage(this, msg);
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
}
