/*
 * Shows a vertical list of prize groups. Each row prints the group's dictionary name and, when the
 * group carries a prize list, fills its nested RecyclerView with a JiangPingDetailAdapter built
 * from that list. The row position is passed to the nested adapter, so a tap inside it can be
 * reported to ChouJiangActivity with both the group index and the prize index.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.azheng.kuangxiaobao.ChouJiangActivity;
import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.bean.ChoujiangTplistBean;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.untils.UIHelper;

import java.util.List;

public class JiangPingAdapter extends RecyclerView.Adapter<JiangPingAdapter.VH> {

    ChouJiangActivity activity;
    private List<ChoujiangTplistBean> mDatas;

    public JiangPingAdapter(ChouJiangActivity activity, List<ChoujiangTplistBean> mDatas) {
        this.activity = activity;
        this.mDatas = mDatas;
    }

    @Override
    public void onBindViewHolder(@NonNull VH vh, int position) {

        ChoujiangTplistBean choujiangTplistBean = mDatas.get(position);
        vh.name_tv.setText(MyStringUtil.isEmptyToStr(choujiangTplistBean.getDictName()));

        // A null prize list hides the nested list. An empty but non-null list still shows it, just
        // with no rows.
        if (choujiangTplistBean.getPlist() != null) {
            UIHelper.showViews(vh.jiangping_rv);
            // A new layout manager and nested adapter are made on every bind, each tied to this
            // row's position.
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
            vh.jiangping_rv.setLayoutManager(layoutManager);
            JiangPingDetailAdapter jiangPingDetailAdapter = new JiangPingDetailAdapter(activity, choujiangTplistBean.getPlist(), position);
            vh.jiangping_rv.setAdapter(jiangPingDetailAdapter);
        } else {
            UIHelper.hideViews(vh.jiangping_rv);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jiangping, parent, false);
        VH holder = new VH(view);
        // Keeps the holder out of the recycled view pool, so a nested list set up for one group is
        // not handed to a row of another group.
        holder.setIsRecyclable(false);
        return holder;
    }

    public static class VH extends RecyclerView.ViewHolder {

        @BindView(R.id.jiangping_rv)
        RecyclerView jiangping_rv;
        @BindView(R.id.name_tv)
        TextView name_tv;

        public View mItemView;

        public VH(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
