/*
 * Lists product types in a dialog, one row per ProductTypeBean, with the type name above a
 * FlowLayout of its tag texts. Tapping a tag flips a Boolean stored in that tag view's own tag and
 * switches its background between the yellow and gray rounded drawables. The selection lives only
 * in the tag views and is never written back to ProductTypeBean.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.bean.ProductTypeBean;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.view.FlowLayout;

import java.util.List;

public class DialogProductTypeAdapter extends RecyclerView.Adapter<DialogProductTypeAdapter.VH> {
    Activity activity;
    private List<ProductTypeBean> mDatas;

    public DialogProductTypeAdapter(Activity activity, List<ProductTypeBean> mDatas) {
        this.activity = activity;
        this.mDatas = mDatas;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_product_type, parent, false);

        return new VH(v);
    }
    /**
     * Lint's NewApi warning is suppressed for View.setBackground, which needs API level 16.
     */
    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(@NonNull final VH holder, final int position) {
        ProductTypeBean bean = mDatas.get(position);
        holder.name_tv.setText(MyStringUtil.isEmptyToStr(bean.getName()));
        // A type without a name list has any tags and tag listener from a recycled row cleared.
        if(bean.getNameList() != null)
        {
            holder.flowlayout.setListData(bean.getNameList());
            holder.flowlayout.setOnTagClickListener(new FlowLayout.OnTagClickListener(){

                @Override
                public void TagClick(View label , String text) {

                    //设置标签点击响应，切换标签的选中状态和背景
                    boolean selected = !(boolean)label.getTag();
                    label.setTag(selected);
                    // The drawable is resolved with the activity held by the adapter.
                    label.setBackground(ContextCompat.getDrawable(activity,selected?
                            R.drawable.yellow_color_radus:
                            R.drawable.gray_color_radus));

                }

            });
        }
        else
        {
            holder.flowlayout.removeAllViews();
            holder.flowlayout.setOnTagClickListener(null);
        }
    }
    /**
     * Being a static class, the holder keeps no reference to the adapter; it reaches the activity
     * only through the listener set in onBindViewHolder.
     */
    public static class VH extends RecyclerView.ViewHolder {
        public View mItemView;
        @BindView(R.id.name_tv)
        public TextView name_tv;
        @BindView(R.id.flowlayout)
        public FlowLayout flowlayout;

        public VH(View mItemView) {
            super(mItemView);
            this.mItemView = mItemView;
            ButterKnife.bind(this, mItemView);
        }
    }

}
