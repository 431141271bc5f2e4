/*
 * Shows shop photos from local file paths, one image per row. A null entry stands for an empty
 * slot and shows a take-photo icon. Clicks go back to ShopInfoActivity, which performs the photo
 * actions. The adapter reads the shared path list but never changes it.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.ShopInfoActivity;

import java.io.File;
import java.util.List;

public class ShopInfoAdapter extends RecyclerView.Adapter<ShopInfoAdapter.VH> {

    private List<String> mDatas;
    ShopInfoActivity activity;

    public ShopInfoAdapter(ShopInfoActivity activity, List<String> datas) {
        this.activity = activity;
        this.mDatas = datas;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_info, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        final String path = mDatas.get(position);

        // A null path shows the icon resource. Any other value is loaded by Glide as a File, so it
        // must be a filesystem path rather than a URL.
        if (path == null) {
            holder.img_iv.setImageResource(R.mipmap.icon_take_photo);
        }else {
            // Glide.with(activity) ties the load to that activity's lifecycle.
            Glide.with(activity).load(new File(path)).into(holder.img_iv);
        }

        holder.img_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same null test picks the click action: a null slot calls takePhoto, and a
                // slot with a path calls pickPhoto.
                if (path == null){
                    activity.takePhoto();
                }else {
                    activity.pickPhoto();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Holder whose single ImageView field is filled by ButterKnife.bind when it is constructed.
     */
    public static class VH extends RecyclerView.ViewHolder {

        public View mItemView;
        @BindView(R.id.img_iv)
        public ImageView img_iv;

        public VH(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
