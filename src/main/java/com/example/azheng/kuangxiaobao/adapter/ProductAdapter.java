/*
 * Binds each ProductBean to a product row with its title, image, stock, sell price, and a set of
 * action views chosen by status code and then by stock. Tapping edit_tv opens AddProductActivity2
 * with the bean in a Bundle. Tapping shangjia_tv asks for confirmation in a tip dialog and then
 * calls shelves on the fragment if one was given, or else on the activity cast to ProductActivity.
 * A single alertDialog field is shared by all rows and holds whichever dialog was opened last.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.azheng.kuangxiaobao.AddProductActivity2;
import com.example.azheng.kuangxiaobao.ProductActivity;
import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.bean.ProductBean;
import com.example.azheng.kuangxiaobao.fragment.TongjiFragment;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.untils.UIHelper;

import java.util.List;

/**
 * Product list for ProductActivity and the products tab (TongjiFragment). Status and stock decide
 * which action views each row shows.
 */
public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.VH> {
    /**
     * Held by reference and read directly by getItemCount and onBindViewHolder, so the owner must
     * notify the adapter after changing the list.
     */
    private List<ProductBean> mDatas;
    Activity activity;
    TongjiFragment fragment;
    AlertDialog alertDialog;

    public ProductAdapter(Activity activity, List<ProductBean> mDatas) {
        this.activity = activity;
        this.mDatas = mDatas;

    }

    /**
     * activity comes from fragment.getActivity(), so the fragment should be attached when this
     * adapter is built. A non-null fragment also routes shelving and deletion to the fragment.
     */
    public ProductAdapter(TongjiFragment fragment, List<ProductBean> mDatas) {
        this(fragment.getActivity(), mDatas);
        this.fragment = fragment;
    }



    @Override
    public void onBindViewHolder(final VH holder, final int position) {
        final ProductBean productBean = mDatas.get(position);
        // Only the first row shows top_view; hiding it in all other rows also resets recycled
        // holders.
        if (position == 0) {
            UIHelper.showViews(holder.top_view);
        } else {
            UIHelper.hideViews(holder.top_view);
        }



        holder.name_tv.setText(MyStringUtil.isEmptyToStr(productBean.getTitle()));
        // With no image URL the row sets a local image explicitly, so a recycled holder does not
        // keep showing another product's picture.
        if(MyStringUtil.isNotEmpty(productBean.getImgUrl())){
            Glide.with(activity)
                    .load(productBean.getImgUrl())
                    .into(holder.image1);
        }else{
            holder.image1.setImageResource(R.mipmap.img_asd);
        }

        holder.kucun_tv.setText("库存："+productBean.getStock());
        holder.shoujia_tv.setText(productBean.getSellPrice());

        // Status 2 shows xiajia_tv, edit_tv and shangjia_tv labelled 上架. Status 0 shows edit_tv
        // and shangjia_tv labelled 下架. Status 1 hides all four action views. Status 3 shows only
        // edit_tv. Any other code leaves the visibility as the recycled holder had it.
        if(productBean.getStatus()==2){
            UIHelper.hideViews(holder.shouqing_tv);
            UIHelper.showViews(holder.xiajia_tv,holder.shangjia_tv,holder.edit_tv);
            holder.shangjia_tv.setText("上架");

        }else if(productBean.getStatus()==0) {
            UIHelper.showViews(holder.shangjia_tv, holder.edit_tv);
            UIHelper.hideViews(holder.xiajia_tv,holder.shouqing_tv);
            holder.shangjia_tv.setText("下架");

        }else if(productBean.getStatus()==1){
            UIHelper.hideViews(holder.xiajia_tv,holder.shouqing_tv,holder.shangjia_tv,holder.edit_tv);
        }else if(productBean.getStatus()==3){
            UIHelper.hideViews(holder.xiajia_tv,holder.shouqing_tv,holder.shangjia_tv);
            UIHelper.showViews(holder.edit_tv);
        }
        // Stock decides shouqing_tv last and overrides the status branches; for example, status 2
        // with stock 0 ends with shouqing_tv shown.
        if(productBean.getStock()>0){
            UIHelper.hideViews(holder.shouqing_tv);
        }else{
            UIHelper.showViews(holder.shouqing_tv);
        }


        // Listeners are set again on every bind, so they capture the bean and position being bound
        // now.
        holder.edit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("productBean", productBean);
                UIHelper.startActivity(activity, AddProductActivity2.class, bundle);

            }
        });
        holder.shangjia_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The question text and the string passed to fragment.shelves both come from
                // shangjia_tv's current label, which the status branch above set.
                alertDialog=UIHelper.showTipDialog(activity,false, "是否"+holder.shangjia_tv.getText().toString()+"商品？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no fragment, activity must be a ProductActivity, or the cast throws
                        // ClassCastException.
                        if (fragment != null) {
                            fragment.shelves(position, holder.shangjia_tv.getText().toString());
                        } else {
                            ((ProductActivity) activity).shelves(position);
                        }
                        alertDialog.dismiss();
                    }
                });

            }
        });
        // xiajia_tv (删除) deletes only in the products tab; ProductActivity has no delete.
        if (fragment != null) {
            holder.xiajia_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog = UIHelper.showTipDialog(activity, false, "是否删除商品？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog is dismissed before fragment.delete runs, the opposite
                            // order from shelving.
                            alertDialog.dismiss();
                            fragment.delete(position);
                        }
                    });
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * VH's constructor binds its fields with ButterKnife, so each holder is ready as soon as it is
     * created.
     */
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_product, parent, false);

        VH vh = new VH(item);
        return vh;
    }

    public static class VH extends RecyclerView.ViewHolder {
        public View mItemView;
        @BindView(R.id.name_tv)
        public  TextView name_tv;
        @BindView(R.id.xiajia_tv)
        public  TextView xiajia_tv;
        @BindView(R.id.shouqing_tv)
        public ImageView shouqing_tv;
        @BindView(R.id.edit_tv)
        public TextView edit_tv;
        @BindView(R.id.shangjia_tv)
        public  TextView shangjia_tv;
        @BindView(R.id.kucun_tv)
        public  TextView kucun_tv;
        @BindView(R.id.shoujia_tv)
        public  TextView shoujia_tv;
        @BindView(R.id.image1)
        public ImageView image1;
        @BindView(R.id.top_view)
        public View top_view;


        public VH(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, mItemView);
        }
    }
}
