/*
 * Shows coupon batches in a RecyclerView, one CouponVendorBean per row, with its amount and its
 * online and printed sent/remaining counts. onCreateViewHolder inflates a row and binds its views
 * through VH. onBindViewHolder writes the texts and sets a click on go_tv. The click opens
 * YouHuiJuanActivity with the batch's CloudCouponHostId when online stock remains; otherwise it
 * shows a toast. The list given to the constructor is kept by reference, so getItemCount and
 * binding read its current contents.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.YouHuiJuanActivity;
import com.example.azheng.kuangxiaobao.YouHuiJuanListActivity;
import com.example.azheng.kuangxiaobao.bean.CouponVendorBean;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.untils.UIHelper;

import java.util.List;

/**
 * RecyclervView自定义的适配器
 */

public class YouhuijuanAdapter extends RecyclerView.Adapter<YouhuijuanAdapter.VH> {

    /**
     * This is the same list object the caller passed in. Changes the caller makes to it show up
     * once the adapter is notified.
     */
    private List<CouponVendorBean> mDatas;
    String url;
    YouHuiJuanListActivity activity;

    public YouhuijuanAdapter(YouHuiJuanListActivity context, List<CouponVendorBean> data) {
        this.mDatas = data;
        this.activity = context;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params while leaving RecyclerView to attach it.
        View view = LayoutInflater.from(parent.getContext()).inflate(

                R.layout.item_youhuijuan, parent, false);
        VH holder = new VH(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(final VH vh, final int position) {
        vh.PreferentialQuota_tv.setText(MyStringUtil.toDecimalNum(mDatas.get(position).getPreferentialQuota(), 0));
        // Each count is concatenated into its label, so setText receives a String and never a bare
        // int that it would treat as a resource ID.
        vh.sentSum_tv.setText("线上已发: " + mDatas.get(position).getSentSum() + "张");
        vh.sendSum_tv.setText("线上剩余: " + mDatas.get(position).getSendSum() + "张");
        vh.printsentSum_tv.setText("打印已发: " + mDatas.get(position).getPrintSentSum() + "张");
        vh.printsendSum_tv.setText("打印剩余: " + mDatas.get(position).getPrintSendSum() + "张");
        vh.go_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an online remaining count above zero opens the detail screen. For example,
                // 3 remaining starts YouHuiJuanActivity with the ID under the key
                // "CloudCouponHostId". A count of 0 or less shows a toast saying the coupons are
                // used up.
                if (mDatas.get(position).getSendSum() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("CloudCouponHostId", mDatas.get(position).getCloudCouponHostId());
                    UIHelper.startActivity(activity, YouHuiJuanActivity.class, bundle);
                } else {
                    UIHelper.toastMessage(activity, "优惠券已发完");
                }
            }
        });


    }


    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Static, so it holds no reference to the adapter. ButterKnife fills its fields from itemView
     * in the constructor.
     */
    public static class VH extends RecyclerView.ViewHolder {
        public View itemView;

        @BindView(R.id.go_tv)
        TextView go_tv;
        @BindView(R.id.PreferentialQuota_tv)
        TextView PreferentialQuota_tv;
        @BindView(R.id.sentSum_tv)
        TextView sentSum_tv;
        @BindView(R.id.sendSum_tv)
        TextView sendSum_tv;
        @BindView(R.id.printsentSum_tv)
        TextView printsentSum_tv;
        @BindView(R.id.printsendSum_tv)
        TextView printsendSum_tv;

        public VH(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
