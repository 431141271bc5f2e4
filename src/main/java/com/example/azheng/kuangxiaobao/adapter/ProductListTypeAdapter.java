/*
 * Shows a list of string labels with single selection. check holds the selected position and
 * starts at 0, so the first label is selected by default. Tapping a label stores its position and
 * redraws every item. Each bind then gives the checked position the yellow rounded background and
 * all others the gray one.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.azheng.kuangxiaobao.R;

import java.util.List;

public class ProductListTypeAdapter extends RecyclerView.Adapter<ProductListTypeAdapter.VH> {
    private List<String> mDatas;
    Activity activity;
    /**
     * Selected position; it is not clamped, so a value outside the list leaves every label gray.
     */
    int check = 0;

    public ProductListTypeAdapter(Activity activity, List<String> mDatas) {
        this.activity = activity;
        this.mDatas = mDatas;

    }

    /**
     * setCheck does not redraw by itself; callers must notify the adapter, as the click handler
     * does.
     */
    public void setCheck(int check) {
        this.check = check;
    }

    public int getCheck() {
        return check;
    }

    @Override
    public void onBindViewHolder(final VH holder, final int position) {

        holder.textview.setText(mDatas.get(position));
        holder.textview.setTag(false);
        // The background is set on every bind, so a recycled holder never keeps the yellow state
        // from an earlier position.
        holder.textview.setBackground(ContextCompat.getDrawable(activity, position == check ? R.drawable.yellow_color_radus : R.drawable.gray_color_radus));

        holder.textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured at bind time. notifyDataSetChanged rebinds every item,
                // so all listeners are replaced with current positions after each tap.
                setCheck(position);
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.flowlayout_textview2, parent, false);

        VH vh = new VH(item);
        return vh;
    }

    public static class VH extends RecyclerView.ViewHolder {
        public View mItemView;
        @BindView(R.id.textview)
        public TextView textview;

        public VH(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, mItemView);
        }
    }
}
