/*
 * Lists coupon issue records in a RecyclerView, one CloudCouponVendorBean per row, showing its
 * amount, user name and add time. Each row is inflated and bound through VH in onCreateViewHolder.
 * onBindViewHolder then fills it from the list passed to the constructor, which is kept by
 * reference.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.YouHuiJuanRecordActivity;
import com.example.azheng.kuangxiaobao.bean.CloudCouponVendorBean;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;

import java.util.List;

/**
 * RecyclervView自定义的适配器
 */

public class YouhuijuanRecordAdapter extends RecyclerView.Adapter<YouhuijuanRecordAdapter.VH> {

    private List<CloudCouponVendorBean> mDatas;
    YouHuiJuanRecordActivity activity;

    public YouhuijuanRecordAdapter(YouHuiJuanRecordActivity context, List<CloudCouponVendorBean> data) {
        this.mDatas = data;
        this.activity = context;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the row takes the parent's layout params but is attached by
        // RecyclerView itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(

                R.layout.item_youhuijuan_record, parent, false);
        VH holder = new VH(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(final VH vh, final int position) {
        // Concatenating with the ￥ sign yields a String, so the amount is shown as text rather
        // than looked up as a resource ID.
        vh.PreferentialQuota_tv.setText("￥" + mDatas.get(position).getPreferentialQuota());
        vh.UserName_tv.setText(mDatas.get(position).getUserName());
        // replaceAll treats "T" as a regex matching every capital T. A timestamp written with a T
        // between its date and time parts is shown with a space instead: "10T08" becomes "10 08".
        vh.AddTime_tv.setText(MyStringUtil.isEmptyToStr(mDatas.get(position).getAddTime().replaceAll("T", " ")));
    }


    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Static holder whose three fields ButterKnife fills from itemView in the constructor.
     */
    public static class VH extends RecyclerView.ViewHolder {
        public View itemView;

        @BindView(R.id.PreferentialQuota_tv)
        TextView PreferentialQuota_tv;
        @BindView(R.id.UserName_tv)
        TextView UserName_tv;
        @BindView(R.id.AddTime_tv)
        TextView AddTime_tv;

        public VH(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
