/*
 * Fills list rows for product type entries, each with a name, editable value and count fields, and
 * a delete view. getView reuses the row it is given when there is one. Otherwise it inflates
 * mLayoutId and stores a new MyViewHolder in the view's tag. Either way, onBind then writes the
 * bean at that position into the holder.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.bean.ProductTypeBean;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.untils.UIHelper;

import java.util.List;

public class ProductTypeAdapter extends MyBaseAdapter<ProductTypeBean, ProductTypeAdapter.MyViewHolder> {

    Activity activity;

    public ProductTypeAdapter(Activity context) {
        super(context, R.layout.item_product_type);
        activity = context;
    }

    public ProductTypeAdapter(Activity context, List<ProductTypeBean> mDatas) {
        super(context, mDatas, R.layout.item_product_type);
        activity = context;
    }

    @Override
    public void onBind(final MyViewHolder holder, final ProductTypeBean productTypeBean, int position) {

        // All three fields are set from the bean on every bind. Text typed into a recycled row is
        // therefore replaced by the new bean's values.
        holder.name_tv.setText(MyStringUtil.isEmptyToStr(productTypeBean.getName()));
        holder.value_tv.setText(MyStringUtil.isEmptyToStr(productTypeBean.getValue()));
        holder.num_tv.setText(MyStringUtil.isEmptyToStr(productTypeBean.getNum()));
        holder.delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Runs after the text is set, on every bind, with 2 as the argument. Only value_tv gets
        // this call; num_tv does not.
        UIHelper.setEditTextDecimalNum(holder.value_tv, 2);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder holder;
        // A null convertView means there is no row to reuse. Storing the holder in the tag lets
        // later calls skip both inflation and the ButterKnife lookups.
        if (convertView == null) {
            convertView = inflater.inflate(mLayoutId, null);
            holder = new MyViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MyViewHolder) convertView.getTag();
        }
        onBind(holder, mDatas.get(position), position);
        return convertView;
    }

    /**
     * A non-static inner class, so creating one needs an adapter instance, as getView has.
     */
    public class MyViewHolder extends ViewHolder {

        public View mItemView;

        @BindView(R.id.delete_tv)
        public TextView delete_tv;

        @BindView(R.id.name_tv)
        public TextView name_tv;

        @BindView(R.id.value_tv)
        public EditText value_tv;

        @BindView(R.id.num_tv)
        public EditText num_tv;



        public MyViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }

    }

}
