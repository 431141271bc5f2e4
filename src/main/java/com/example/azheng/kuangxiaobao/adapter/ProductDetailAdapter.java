/*
 * Shows a grid of image slots backed by a list of strings loaded with Glide; a null entry is drawn
 * as an add-photo slot instead. Each constructor sets just one of the two activity fields and
 * leaves the other null. onBindViewHolder uses zHiboAddProductActivity as the Glide context when
 * it is set, and shopApplyActivity otherwise. Only shopApplyActivity receives taps, to pick a
 * photo for a slot or to remove one.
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
import com.example.azheng.kuangxiaobao.ShopApplyActivity;
import com.example.azheng.kuangxiaobao.ZHiboAddProductActivity;
import com.example.azheng.kuangxiaobao.untils.UIHelper;

import java.util.List;

public class ProductDetailAdapter extends RecyclerView.Adapter<ProductDetailAdapter.VH> {
    private List<String> mDatas;
    ZHiboAddProductActivity zHiboAddProductActivity;
    ShopApplyActivity shopApplyActivity;

    public ProductDetailAdapter(ZHiboAddProductActivity activity, List<String> mDatas) {
        this.zHiboAddProductActivity = activity;
        this.mDatas = mDatas;

    }
    public ProductDetailAdapter(ShopApplyActivity activity, List<String> mDatas) {
        this.shopApplyActivity = activity;
        this.mDatas = mDatas;

    }


    @Override
    public void onBindViewHolder(final VH holder, final int position) {
        // A non-null entry loads into img_iv and shows close_rl. A null entry shows the take-photo
        // icon and hides close_rl through invisibleViews.
        if (mDatas.get(position) != null) {
            if (zHiboAddProductActivity != null) {
                Glide.with(zHiboAddProductActivity)
                        .load(mDatas.get(position))
                        .into(holder.img_iv);
            } else {
                Glide.with(shopApplyActivity)
                        .load(mDatas.get(position))
                        .into(holder.img_iv);
            }

            UIHelper.showViews(holder.close_rl);
        } else {
            holder.img_iv.setImageResource(R.mipmap.icon_take_photo100);
            UIHelper.invisibleViews(holder.close_rl);
        }

        // Clicks act only when zHiboAddProductActivity is null; in that mode shopApplyActivity
        // gets the slot's position.
        holder.img_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (zHiboAddProductActivity == null) {
                    shopApplyActivity.showPhotoDialog(position);
                }
            }
        });

        // Same mode check as the image click: removal goes only to shopApplyActivity, with the
        // bound position.
        holder.close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (zHiboAddProductActivity == null) {
                    shopApplyActivity.removeImg(position);
                }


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
                .inflate(R.layout.item_product_detail, parent, false);

        VH vh = new VH(item);
        // Holders are marked non-recyclable, so each row keeps its own view and no bound image or
        // listener carries over to another position.
        vh.setIsRecyclable(false);
        return vh;
    }

    public static class VH extends RecyclerView.ViewHolder {
        public View mItemView;
        @BindView(R.id.close_iv)
        public ImageView close_iv;
        @BindView(R.id.img_iv)
        public ImageView img_iv;
        @BindView(R.id.close_rl)
        public View close_rl;

        public VH(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, mItemView);
        }
    }
}
