/*
 * Shows the fan list of MyFengsiActivity in a RecyclerView. The raw list decides only how many
 * rows there are. Each row is inflated from the fan item layout, and tapping its record text opens
 * MyFengsiDetailActivity. No item data is written into the row.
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

import com.example.azheng.kuangxiaobao.MyFengsiActivity;
import com.example.azheng.kuangxiaobao.MyFengsiDetailActivity;
import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.untils.UIHelper;

import java.util.List;

public class FengSiAdapter extends RecyclerView.Adapter<FengSiAdapter.VH> {


    /**
     * The list is raw and its elements are never read; only its size is used.
     */
    private List mDatas;
    MyFengsiActivity activity;

    public FengSiAdapter(MyFengsiActivity activity, List mDatas) {
        this.mDatas = mDatas;
        this.activity = activity;
    }

    public static class VH extends RecyclerView.ViewHolder {
        public View itemView;
        @BindView(R.id.record_tv)
        TextView record_tv;

        public VH(View v) {
            super(v);
            this.itemView = v;
            ButterKnife.bind(this, v);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, final int position) {
        // Each bind sets a fresh listener, replacing the one from a recycled row. The row's
        // position plays no part in what opens.
        holder.record_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.startActivity(activity, MyFengsiDetailActivity.class);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated against the parent for layout params, but not attached, because
        // RecyclerView adds it itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fengsi, parent, false);

        return new VH(v);
    }


}
