/*
 * Creates one row for each entry of a String list, but the strings are never displayed. Each row
 * only gets a manager_tv click that opens AddShopPeopleActivity for a result. The row's position
 * is the only data handed to that screen.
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

import com.example.azheng.kuangxiaobao.AddShopPeopleActivity;
import com.example.azheng.kuangxiaobao.OpenCashActivity;
import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.untils.UIHelper;

import java.util.List;

public class CashPeopleAdapter extends RecyclerView.Adapter<CashPeopleAdapter.VH> {

    OpenCashActivity activity;
    private List<String> mDatas;

    public CashPeopleAdapter(OpenCashActivity activity, List<String> mDatas) {
        this.activity = activity;
        this.mDatas = mDatas;
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        // The listener is replaced on every bind. Because it captures position, each row's click
        // reports the index it was last bound at.
        holder.manager_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                // The bundle carries the position under "position", and 10 is the request code
                // given to UIHelper.startActivityForResult.
                UIHelper.startActivityForResult(activity, AddShopPeopleActivity.class, 10, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Only the list's size is used; its contents are never read.
        return mDatas.size();
    }

    @Override
    public CashPeopleAdapter.VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_people, parent, false);
        return new VH(view);
    }

    public static class VH extends RecyclerView.ViewHolder {
        public View mItemView;
        @BindView(R.id.manager_tv)
        public TextView manager_tv;
        public VH(View view) {
            super(view);
            this.mItemView = view;
            ButterKnife.bind(this, view);
        }
    }
}
