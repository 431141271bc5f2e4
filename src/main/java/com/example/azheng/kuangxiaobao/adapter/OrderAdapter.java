/*
 * Lists OrderBean entries behind a fixed head row: position 0 is always the head layout, and each
 * later position holds one order shown through its own nested RecyclerView. getItemViewType picks
 * the head or body type, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * gives each body row a fresh OrderChildAdapter over just its one order.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.bean.OrderBean;

import java.util.Collections;
import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<OrderBean> mDatas;

    Activity activity;

    public OrderAdapter(Activity activity, List<OrderBean> mDatas) {
        this.activity = activity;

        this.mDatas = mDatas;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder nholder, int position) {
        // The head row has no data to bind.
        if (position == 0)
            return;
        // Positions are shifted by one for the head, so position 1 shows mDatas.get(0).
        OrderChildAdapter adapter = new OrderChildAdapter(activity, Collections.singletonList(mDatas.get(position - 1)));
        // A new layout manager is built on every bind because each nested list needs its own.
        LinearLayoutManager manager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        VH vh = (VH) nholder;
        vh.recyclerView.setLayoutManager(manager);
        vh.recyclerView.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        // One extra row for the head: three orders give four items.
        return mDatas.size() + 1;
    }

    /**
     * Any two distinct values work as view types; only equality with getItemViewType's result
     * matters.
     */
    int HEAD_VIEW = 5555;
    int BODY_VIEW = 6666;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEAD_VIEW) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_order_head, parent, false);
            return new HeadVH(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false);
        return new VH(view);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return HEAD_VIEW;
        return BODY_VIEW;
    }


    public static class HeadVH extends RecyclerView.ViewHolder {
        public View mItemView;

        public HeadVH(View itemView) {
            super(itemView);
            this.mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    public static class VH extends RecyclerView.ViewHolder {
        public View mItemView;
        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;

        public VH(View itemView) {
            super(itemView);
            this.mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }

    }
}
