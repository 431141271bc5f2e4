/*
 * Lists an order's OrderProductBean entries as RecyclerView rows inflated from item_order_detail,
 * with their views bound by ButterKnife in VH. onBindViewHolder fills in the product name, a
 * ￥-prefixed price and the count. No click listener is attached, so the rows only display data.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.bean.OrderProductBean;

import java.util.List;

public class OrderDetailAdapter extends RecyclerView.Adapter<OrderDetailAdapter.VH> {
    private List<OrderProductBean> mDatas;
Activity activity;

    public OrderDetailAdapter(Activity activity, List<OrderProductBean> mDatas) {
        this.activity = activity;
        this.mDatas = mDatas;
    }


    @Override
    public void onBindViewHolder(final VH vh, int position) {

        // Each setter reads mDatas.get(position) again. Because the list is the constructor's own
        // reference, changes to it appear on the next bind.
        vh.name_tv.setText(mDatas.get(position).getProductName());
        vh.value_tv.setText("￥"+mDatas.get(position).getProductPrice());
        vh.num_tv.setText(mDatas.get(position).getCount());

    }

    @Override
    public int getItemCount() {
        // The row count follows the list passed in, which is held rather than copied. Callers must
        // notify the adapter after changing that list, as RecyclerView requires.
        return mDatas.size();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail, parent, false);
        return new VH(view);
    }

    public static class VH extends RecyclerView.ViewHolder {

        public View mItemView;
        @BindView(R.id.name_tv)
        TextView name_tv;
        @BindView(R.id.type_tv)
        TextView type_tv;
        @BindView(R.id.value_tv)
        TextView value_tv;
        @BindView(R.id.num_tv)
        TextView num_tv;
        @BindView(R.id.total_tv)
        TextView total_tv;

        public VH(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
