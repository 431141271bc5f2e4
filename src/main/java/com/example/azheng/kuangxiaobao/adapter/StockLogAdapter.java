/*
 * Shows stock movement records, one row per StockLogBean, and lets each row ask StockLogActivity
 * to delete its record. onBindViewHolder picks a label from the record's operation flag and reuses
 * it in the title, the quantity caption and the time caption. It then fills in the product name,
 * spec, change and create time. A click on save_tv passes the record's id and flag to
 * activity.delete.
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
import com.example.azheng.kuangxiaobao.StockLogActivity;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;

import java.util.List;

public class StockLogAdapter extends RecyclerView.Adapter<StockLogAdapter.VH> {

    private List<StockLogBean> mDatas;
    /**
     * Receives delete requests from row clicks.
     */
    StockLogActivity activity;

    public StockLogAdapter(StockLogActivity activity, List<StockLogBean> datas) {
        this.mDatas = datas;
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(@NonNull final VH holder, int position) {
        final StockLogBean item = mDatas.get(position);

        String state;
        // true gives 出库 and false gives 入库. For example, false yields the title 状态：入库 with the
        // captions 入库数： and 入库时间：.
        if (item.getOperaType()){
            state="出库";
        }else {
            state="入库";
        }

        holder.title_tv.setText("状态："+state);
        holder.name_tv.setText(MyStringUtil.isEmptyToStr(item.getProduct_name()));
        holder.spec_tv.setText(MyStringUtil.isEmptyToStr(item.getSpec()));
        holder.num_tips_tv.setText(state+"数：");
        holder.num_tv.setText(MyStringUtil.isEmptyToStr(item.getChange()));
        holder.time_tips_tv.setText(state+"时间：");
        holder.time_tv.setText(MyStringUtil.isEmptyToStr(item.getCreate_time()));

        // Set on every bind so that a recycled holder deletes the record it now shows. The
        // captured item is the one bound at this position.
        holder.save_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.delete(item.getId(),item.getOperaType());
            }
        });

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stock_log, parent, false);
        return new VH(view);
    }

    public static class VH extends RecyclerView.ViewHolder {

        @BindView(R.id.title_tv)
        TextView title_tv;
        @BindView(R.id.name_tv)
        TextView name_tv;
        @BindView(R.id.spec_tv)
        TextView spec_tv;
        @BindView(R.id.num_tips_tv)
        TextView num_tips_tv;
        @BindView(R.id.num_tv)
        TextView num_tv;
        @BindView(R.id.time_tips_tv)
        TextView time_tips_tv;
        @BindView(R.id.time_tv)
        TextView time_tv;
        @BindView(R.id.save_tv)
        TextView save_tv;

        public View itemView;

        public VH(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
