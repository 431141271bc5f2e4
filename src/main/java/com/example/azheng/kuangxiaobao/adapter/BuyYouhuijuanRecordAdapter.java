/*
 * Lists past coupon purchase orders. Each OrdersEntityBean row shows the order number, time, paid
 * amount and quantity. The order's goods list is nested in the row's MyListView through a
 * BuyYouhuijuandayinRecordAdapter. The activity is only handed on to that nested adapter.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.azheng.kuangxiaobao.BuyYouHuiJuanRecordActivity;
import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.bean.OrdersEntityBean;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.view.MyListView;

import java.util.List;

public class BuyYouhuijuanRecordAdapter extends RecyclerView.Adapter<BuyYouhuijuanRecordAdapter.VH> {

    /**
     * Passed only to the nested adapter built in onBindViewHolder.
     */
    BuyYouHuiJuanRecordActivity activity;
    private List<OrdersEntityBean> mDatas;

    public BuyYouhuijuanRecordAdapter(BuyYouHuiJuanRecordActivity activity, List<OrdersEntityBean> mDatas) {
        this.mDatas = mDatas;
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(final VH holder, final int position) {
        holder.OrderNo_tv.setText("订单: " + mDatas.get(position).getOrderNo());
        // MyStringUtil.isEmptyToStr guards the time before replaceAll. replaceAll treats "T" as a
        // regex and replaces every T in the string with a space, such as the date/time separator
        // of an ISO-style timestamp.
        holder.AddTime_tv.setText(MyStringUtil.isEmptyToStr(mDatas.get(position).getAddTime()).replaceAll("T", " "));
        holder.RealAmount_tv.setText("¥" + mDatas.get(position).getRealAmount());
        holder.Quantity_tv.setText("共" + mDatas.get(position).getQuantity() + "张鲨鱼卡");
        // A fresh nested adapter is built on every bind. A recycled row therefore never keeps the
        // goods of the order it showed before.
        BuyYouhuijuandayinRecordAdapter adapter = new BuyYouhuijuandayinRecordAdapter(activity, mDatas.get(position).getCbhOrderGoodsList());
        holder.listview.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_buy_youhuijuan_record, parent, false);

        return new VH(view);
    }

    public static class VH extends RecyclerView.ViewHolder {
        public View itemView;
        @BindView(R.id.OrderNo_tv)
        TextView OrderNo_tv;
        @BindView(R.id.AddTime_tv)
        TextView AddTime_tv;
        @BindView(R.id.RealAmount_tv)
        TextView RealAmount_tv;
        @BindView(R.id.Quantity_tv)
        TextView Quantity_tv;
        @BindView(R.id.listview)
        MyListView listview;

        public VH(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
