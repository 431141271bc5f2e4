/*
 * Gives the fan detail screen one row per list entry, each inflated from the detail item layout.
 * onBindViewHolder writes nothing, so each row shows only the layout's own content. The list's
 * elements are never read, only its size.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.azheng.kuangxiaobao.MyFengsiDetailActivity;
import com.example.azheng.kuangxiaobao.R;

import java.util.List;

public class FengSiDetailAdapter extends RecyclerView.Adapter<FengSiDetailAdapter.VH>{


    private List mDatas;
    MyFengsiDetailActivity activity;

    public FengSiDetailAdapter(MyFengsiDetailActivity activity, List mDatas) {
        this.mDatas = mDatas;
        this.activity = activity;
    }

    public static class VH extends RecyclerView.ViewHolder {
        public View itemView;

        public VH(View v) {
            super(v);
            this.itemView = v;
            // VH declares no @BindView fields, so this call has none of its own to fill.
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Nothing is set here, so a recycled row keeps exactly what it showed before.
     */
    @Override
    public void onBindViewHolder(@NonNull VH holder, final int position) {

    }

    @Override
    public int getItemCount() {
        // The count follows the caller's list, and a null list throws here.
        return mDatas.size();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fengsi_detail, parent, false);

        return new VH(v);
    }
}
