/*
 * Shows stock products for picking in KucunChooseActivity, each row with its 1-based number,
 * product name, image and spec text. Tapping a row packs the activity's current type and the
 * chosen product into an Intent and hands it to UIHelper.setResult with result code 0.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.azheng.kuangxiaobao.KucunChooseActivity;
import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.bean.KuCunProductBean2;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.untils.UIHelper;

import java.util.ArrayList;

public class KuCunChooseAdapter extends MyBaseAdapter<KuCunProductBean2, KuCunChooseAdapter.MyViewHolder> {

    KucunChooseActivity activity;

    /**
     * Builds the adapter without an initial list; the base class receives only the row layout.
     */
    public KuCunChooseAdapter(KucunChooseActivity activity) {
        super(activity, R.layout.item_choose_kucun);
        this.activity = activity;
    }

    public KuCunChooseAdapter(KucunChooseActivity activity, ArrayList<KuCunProductBean2> datas) {
        super(activity, datas, R.layout.item_choose_kucun);
        this.activity = activity;
    }

    @Override
    public void onBind(MyViewHolder myViewHolder, final KuCunProductBean2 product, final int position) {
        // Numbering is 1-based, so position 0 shows 1 and position 4 shows 5. Appending the empty
        // string turns the int into text.
        myViewHolder.no_tv.setText(position + 1 + "");
        myViewHolder.name_tv.setText(MyStringUtil.isEmptyToStr(product.getProductName()));

        Glide.with(activity).load(product.getProductImage()).into(myViewHolder.img_iv);
        myViewHolder.info_tv.setText(MyStringUtil.isEmptyToStr(product.getSpecText()));

        myViewHolder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // type is read from the activity when the row is tapped, not when it was bound.
                intent.putExtra("type", activity.type);
                intent.putExtra("kuCunProductBean2", product);
                UIHelper.setResult(activity, 0, intent);
            }
        });
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder viewHolder = null;
        // A null convertView means there is no row to reuse, so one is inflated and its holder
        // stored as the tag. Otherwise the holder saved earlier is fetched back, which avoids a
        // fresh ButterKnife bind.
        if (convertView == null) {
            convertView = inflater.inflate(mLayoutId, null);
            viewHolder = new MyViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MyViewHolder) convertView.getTag();
        }
        // Every call rebinds, reused rows included, so all fields and the click listener are
        // replaced for the new position.
        onBind(viewHolder, mDatas.get(position), position);

        // 让子控件失去焦点
        ((ViewGroup) convertView).setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        return convertView;
    }

    public class MyViewHolder extends MyBaseAdapter.ViewHolder {

        @BindView(R.id.name_tv)
        public TextView name_tv;

        @BindView(R.id.no_tv)
        public TextView no_tv;

        @BindView(R.id.img_iv)
        public ImageView img_iv;

        @BindView(R.id.info_tv)
        public TextView info_tv;

        public View mItemView;

        public MyViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
