/*
 * Shows second-level product categories as rows with the category name, its product count and two
 * actions. Each action starts another screen for a result, with the row's ProductType2Bean put in
 * the bundle. The adapter only reads the list. The activity given to the constructor launches
 * those screens and receives their results.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.azheng.kuangxiaobao.AddProductActivity2;
import com.example.azheng.kuangxiaobao.AddProductType2Activity;
import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.bean.ProductType2Bean;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.untils.UIHelper;

import java.util.List;

public class ProductTypeManager2Adapter extends RecyclerView.Adapter<ProductTypeManager2Adapter.VH> {

    /**
     * The caller's list, held by reference. getItemCount and binding always read its current
     * contents.
     */
    private List<ProductType2Bean> mDatas;
    Activity activity;

    public ProductTypeManager2Adapter(Activity activity, List<ProductType2Bean> datas) {
        this.activity = activity;
        this.mDatas = datas;
    }

    @Override
    public ProductTypeManager2Adapter.VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_type_manager2, parent, false);
        return new ProductTypeManager2Adapter.VH(view);
    }

    @Override
    public void onBindViewHolder(ProductTypeManager2Adapter.VH holder, final int position) {

        final ProductType2Bean productType2Bean = mDatas.get(position);

        holder.name_tv.setText(MyStringUtil.isEmptyToStr(productType2Bean.getName()));
        // The count is turned into a string by concatenation before isEmptyTo0 sees it, so a count
        // of 5 is passed as "5". A fixed suffix is then appended.
        holder.num_tv.setText(MyStringUtil.isEmptyTo0( productType2Bean.getProductCount()+"")+"个商品");

        holder.edit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "编辑分类");
                // putSerializable requires ProductType2Bean to implement Serializable.
                bundle.putSerializable("productType2Bean",productType2Bean);
                // This action and the add action below both use request code 1. A result handler
                // cannot tell them apart by the code alone.
                UIHelper.startActivityForResult(activity, AddProductType2Activity.class, 1, bundle);
            }
        });

        holder.add_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Only the bean is put here; unlike the edit action, there is no title.
                bundle.putSerializable("productType2Bean",productType2Bean);
                UIHelper.startActivityForResult(activity, AddProductActivity2.class, 1, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Holder whose four TextView fields are filled by ButterKnife.bind when it is constructed.
     */
    public static class VH extends RecyclerView.ViewHolder {

        public View mItemView;
        @BindView(R.id.name_tv)
        public TextView name_tv;
        @BindView(R.id.num_tv)
        public TextView num_tv;
        @BindView(R.id.add_tv)
        public TextView add_tv;
        @BindView(R.id.edit_tv)
        public TextView edit_tv;


        public VH(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
