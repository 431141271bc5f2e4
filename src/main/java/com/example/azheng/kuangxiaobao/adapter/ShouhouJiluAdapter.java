/*
 * Shows after-sale records in a RecyclerView, one row per CbhUserAfterSale in the supplied list.
 * onCreateViewHolder inflates the row layout and VH binds its child views through ButterKnife.
 * onBindViewHolder then fills those views from the record at that position, trims the time texts
 * and styles the status badge by the record's state. In state 2 a link appears that opens
 * ShouhouHuanhuoActivity from the fragment's activity, passing the record's ID and phone. The
 * constructor stores the given list without copying it, so later changes to that list show once
 * the adapter is notified.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.ShouhouHuanhuoActivity;
import com.example.azheng.kuangxiaobao.bean.CbhUserAfterSale;
import com.example.azheng.kuangxiaobao.fragment.ShouhouJiluFragment;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.untils.UIHelper;

import java.util.List;

public class ShouhouJiluAdapter extends RecyclerView.Adapter<ShouhouJiluAdapter.VH> {
    /**
     * Rows in display order. Its size is the item count, so it must not be null.
     */
    private List<CbhUserAfterSale> mDatas;
    /**
     * Its host activity is used to open the exchange screen.
     */
    ShouhouJiluFragment fragment;

    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false, the RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shouhou_jilu, parent, false);
        return new VH(view);
    }

    public ShouhouJiluAdapter(ShouhouJiluFragment fragment, List<CbhUserAfterSale> datas) {
        this.mDatas = datas;
        this.fragment = fragment;
    }

    @Override
    public void onBindViewHolder(@NonNull final VH holder, int position) {
        // position indexes mDatas directly, so it must be below mDatas.size().
        final CbhUserAfterSale item = mDatas.get(position);

        // Only the first row shows the top view. Holders are recycled, so the else branch is
        // needed to hide it again on every other row.
        if (position == 0) {
            UIHelper.showViews(holder.top);
        } else {
            UIHelper.hideViews(holder.top);
        }

        holder.SerialNumber_tv.setText("编号: " + MyStringUtil.isEmptyToStr(item.getSerialNumber()));
        holder.UserPhone_tv.setText("联系方式: " + MyStringUtil.isEmptyToStr(item.getUserPhone()));
        // Every 'T' becomes a space, so both parts are kept: "abcTdef" shows as "abc def".
        holder.AddTime_tv.setText("扫码时间: " + MyStringUtil.isEmptyToStr(item.getAddTime()).replace("T", " "));
        String SubmitTime = MyStringUtil.isEmptyToStr(item.getSubmitTime());
        // Keeps only the text before the first 'T', or the whole value when it has none.
        holder.SubmitTime_tv.setText("售后提交时间: " + (SubmitTime.indexOf("T") < 0 ? SubmitTime : SubmitTime.substring(0, SubmitTime.indexOf("T"))));
        String OverdueTime = MyStringUtil.isEmptyToStr(item.getOverdueTime());
        // Same cut as the submit time: "abcTdef" shows only "abc", and a value without 'T' shows
        // in full.
        holder.OverdueTime_tv.setText("售后到期时间: " + (OverdueTime.indexOf("T") < 0 ? OverdueTime : OverdueTime.substring(0, OverdueTime.indexOf("T"))));

        // Resets the views that the switch changes, so a recycled holder does not carry over the
        // previous row's visibility. Only state 1 hides the submit time, and only state 2 shows
        // go_tv.
        UIHelper.showViews(holder.SubmitTime_tv);
        UIHelper.hideViews(holder.go_tv);
        // Clears the previous image. A state other than 1, 2, 4 or 7 leaves the status image
        // empty.
        holder.status_iv.setImageBitmap(null);
        switch (item.getState()) {
            case 1:
                UIHelper.hideViews(holder.SubmitTime_tv);
                holder.status_tv.setBackgroundColor(0xff00d035);
                holder.status_iv.setImageResource(R.mipmap.icon_status_green);
                break;
            case 2:
                holder.status_tv.setBackgroundColor(0xffff3636);
                holder.status_iv.setImageResource(R.mipmap.icon_status_red);
                UIHelper.showViews(holder.go_tv);
                break;
            // States 4 and 7 share the gray background and differ only in their icon.
            case 4:
                holder.status_tv.setBackgroundColor(0xffbbbbbb);
                holder.status_iv.setImageResource(R.mipmap.icon_status_gray1);
                break;
            case 7:
                holder.status_tv.setBackgroundColor(0xffbbbbbb);
                holder.status_iv.setImageResource(R.mipmap.icon_status_gray2);
                break;
        }

        // Set on every bind, even while go_tv is hidden. It captures this row's item and replaces
        // the listener from any earlier bind, so a click sends the ID and phone of the record now
        // shown.
        holder.go_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("Id", item.getID());
                bundle.putString("phone", item.getUserPhone());
                UIHelper.startActivity(fragment.getActivity(), ShouhouHuanhuoActivity.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Holds one row's child views. ButterKnife.bind fills the annotated fields through
     * ShouhouJiluAdapter$VH_ViewBinding, so they stay null until the constructor returns.
     */
    public static class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.status_iv)
        ImageView status_iv;
        @BindView(R.id.top)
        View top;
        @BindView(R.id.status_tv)
        TextView status_tv;
        @BindView(R.id.SerialNumber_tv)
        TextView SerialNumber_tv;
        @BindView(R.id.UserPhone_tv)
        TextView UserPhone_tv;
        @BindView(R.id.AddTime_tv)
        TextView AddTime_tv;
        @BindView(R.id.SubmitTime_tv)
        TextView SubmitTime_tv;
        @BindView(R.id.OverdueTime_tv)
        TextView OverdueTime_tv;
        @BindView(R.id.go_tv)
        TextView go_tv;
        /**
         * Shadows RecyclerView.ViewHolder's own itemView field and holds the same view.
         */
        public View itemView;

        public VH(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }


}
