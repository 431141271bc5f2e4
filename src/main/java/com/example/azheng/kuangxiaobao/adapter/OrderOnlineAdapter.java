/*
 * Renders online orders (OrdersEntityBean) as RecyclerView rows from item_order_online. Each row
 * shows the item count, a status label, the order number, the paid amount and a nested list of the
 * order's goods. onBindViewHolder builds a fresh OrderOnlineGoodsAdapter for that nested list on
 * every bind. Tapping the row or any goods line opens OrderOnlineDetailActivity with the order's
 * ID in a Bundle under "Id". The hosting OrderOnlineActivity serves as the context for both
 * navigation and the nested adapter.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.azheng.kuangxiaobao.OrderOnlineActivity;
import com.example.azheng.kuangxiaobao.OrderOnlineDetailActivity;
import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.bean.OrdersEntityBean;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.untils.UIHelper;
import com.example.azheng.kuangxiaobao.view.MyListView;

import java.util.List;

/**
 * 线上订单适配器
 */
public class OrderOnlineAdapter extends RecyclerView.Adapter<OrderOnlineAdapter.VH> {
    private List<OrdersEntityBean> mDatas;
    OrderOnlineActivity activity;
    public OrderOnlineAdapter(OrderOnlineActivity activity, List<OrdersEntityBean> mDatas) {
        this.mDatas = mDatas;
        this.activity = activity;
    }


    @Override
    public void onBindViewHolder(final VH vh, final int position) {

        // The text reads "N items in total, paid: " (共N件商品 实付:); the amount itself goes into
        // RealAmount_tv further down.
        vh.num_tv.setText("共"+mDatas.get(position).getQuantity()+"件商品    实付: ");
        // Status codes "1" to "8" map to awaiting payment, awaiting shipment, awaiting receipt,
        // completed, cancelled, deleted, refunded and in after-sales. For example, "3" shows 待收货.
        switch (MyStringUtil.isEmptyToStr(mDatas.get(position).getOrderStatus())) {
            case "1":
                vh.orderStatus_tv.setText("待付款");
                break;
            case "2":
                vh.orderStatus_tv.setText("待发货");
                break;
            case "3":
                vh.orderStatus_tv.setText("待收货");
                break;
            case "4":
               vh.orderStatus_tv.setText("已完成");
                break;
            case "5":
                vh.orderStatus_tv.setText("已取消");
                break;
            case "6":
                vh.orderStatus_tv.setText("已删除");
                break;
            case "7":
                vh.orderStatus_tv.setText("已退款");
                break;
            case "8":
                vh.orderStatus_tv.setText("售后中");
                break;
            // Any other value clears the label, so a recycled holder never keeps the previous
            // order's status.
            default:
                vh.orderStatus_tv.setText("");
                break;
        }


        vh.OrderNo_tv.setText("订单号: "+MyStringUtil.isEmptyToStr(mDatas.get(position).getOrderNo()));
        vh.RealAmount_tv.setText("¥"+ MyStringUtil.isEmptyToStr(mDatas.get(position).getRealAmount()));

        // Creating a new nested adapter on every bind means a recycled holder lists only the
        // current order's goods.
        OrderOnlineGoodsAdapter adapter2 = new OrderOnlineGoodsAdapter(activity, mDatas.get(position).getCbhOrderGoodsList());
        vh.listview.setAdapter(adapter2);
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("Id", mDatas.get(position).getID());
                UIHelper.startActivity(activity, OrderOnlineDetailActivity.class, bundle);
            }
        });
        // Item clicks in the nested goods list lead to the same order detail as a click on the
        // row. position2, the goods index, is not used.
        vh.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position2, long arg3) {
                Bundle bundle = new Bundle();
                bundle.putString("Id", mDatas.get(position).getID());
                UIHelper.startActivity(activity, OrderOnlineDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_online, parent, false);
        return new VH(view);
    }

    public static class VH extends RecyclerView.ViewHolder {

        /**
         * This field shadows RecyclerView.ViewHolder.itemView. The constructor sets both to the
         * same inflated view, so vh.itemView in onBindViewHolder refers to that view.
         */
        public View itemView;
        @BindView(R.id.listview)
        MyListView listview;
        @BindView(R.id.orderStatus_tv)
        TextView orderStatus_tv;
        @BindView(R.id.OrderNo_tv)
        TextView OrderNo_tv;
        @BindView(R.id.RealAmount_tv)
        TextView RealAmount_tv;
        @BindView(R.id.num_tv)
        TextView num_tv;


        public VH(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
