/*
 * Lists income records, one row per ShouruBean, showing each record's remark, current money and
 * add time as text. onCreateViewHolder inflates the row layout, and VH binds its three text views
 * through ButterKnife. onBindViewHolder copies those fields from the item at that position, with
 * no formatting beyond MyStringUtil.isEmptyToStr.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.ShouruActivity;
import com.example.azheng.kuangxiaobao.bean.ShouruBean;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;

import java.util.List;

public class ShouruAdapter extends RecyclerView.Adapter<ShouruAdapter.VH> {

    /**
     * Rows in display order. getItemCount reads its size, so it must not be null.
     */
    private List<ShouruBean> mDatas;
    String url;
    ShouruActivity activity;

    public ShouruAdapter(ShouruActivity activity, List<ShouruBean> datas) {
        this.mDatas = datas;
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(@NonNull final VH holder, int position) {
        final ShouruBean item = mDatas.get(position);

        // All three views are overwritten on each bind, so a recycled holder shows nothing from
        // its previous row.
        holder.content_tv.setText(MyStringUtil.isEmptyToStr(item.getRemark()));
        holder.curMoney_tv.setText(MyStringUtil.isEmptyToStr(item.getCurMoney()));
        holder.time_tv.setText(MyStringUtil.isEmptyToStr(item.getAddTime()));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shouru, parent, false);
        return new VH(view);
    }

    public static class VH extends RecyclerView.ViewHolder {

        @BindView(R.id.content_tv)
        TextView content_tv;
        @BindView(R.id.time_tv)
        TextView time_tv;
        @BindView(R.id.curMoney_tv)
        TextView curMoney_tv;

        /**
         * Shadows the superclass itemView field with the same view.
         */
        public View itemView;

        public VH(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
