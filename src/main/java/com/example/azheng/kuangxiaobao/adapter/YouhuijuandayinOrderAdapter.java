/*
 * Fills a plain list of print coupon entries, one PrintCouponDisplayInfoBean per row, showing sell
 * price, coupon amount and quantity. getView reuses a recycled row through the holder kept in its
 * tag, binds the item at that position via onBind, and stops the row's children from taking focus.
 * onBind overwrites all three texts on every call, so no state from a reused row's previous item
 * remains.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.bean.PrintCouponDisplayInfoBean;

import java.util.List;

public class YouhuijuandayinOrderAdapter extends MyBaseAdapter<PrintCouponDisplayInfoBean, YouhuijuandayinOrderAdapter.MyViewHolder> {
    Activity activity;

    public YouhuijuandayinOrderAdapter(Activity context) {
        super(context, R.layout.item_youhuijuandayinorder);
        this.activity = context;
    }

    public YouhuijuandayinOrderAdapter(Activity context, List<PrintCouponDisplayInfoBean> mDatas) {
        super(context, mDatas, R.layout.item_youhuijuandayinorder);
        this.activity = context;
    }

    @Override
    public void onBind(MyViewHolder vh, PrintCouponDisplayInfoBean jieDaiBaoBean, int position) {

        // Both prices are prefixed with ￥ and become Strings through concatenation.
        vh.SellPrice_tv.setText("￥" + jieDaiBaoBean.getSellPrice());
        vh.PreferentialQuota_tv.setText("￥" + jieDaiBaoBean.getPreferentialQuota());
        // Appending "" turns the quantity into a String. setText(int) would otherwise look it up
        // as a resource ID.
        vh.sendSum_tv.setText(jieDaiBaoBean.getQuantity() + "");

    }

    /**
     * ButterKnife fills the three public TextViews from the row view in the constructor.
     */
    public class MyViewHolder extends MyBaseAdapter.ViewHolder {
        public View mItemView;

        @BindView(R.id.SellPrice_tv)
        public TextView SellPrice_tv;

        @BindView(R.id.PreferentialQuota_tv)
        public TextView PreferentialQuota_tv;

        @BindView(R.id.sendSum_tv)
        public TextView sendSum_tv;


        public MyViewHolder(View mItemView) {
            super(mItemView);
            this.mItemView = mItemView;
            ButterKnife.bind(this, mItemView);
        }
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        MyViewHolder vh = null;
        if (convertView == null) {
            // Only new rows are inflated and tagged with a holder. The else branch depends on each
            // convertView having been built here, so its tag casts to MyViewHolder.
            convertView = inflater.inflate(mLayoutId, null);
            vh = new MyViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (MyViewHolder) convertView.getTag();
        }
        // After binding, FOCUS_BLOCK_DESCENDANTS keeps every child view from taking focus, so
        // focus stays on the row itself and not on a child inside it.
        onBind(vh, mDatas.get(position), position);

        ((ViewGroup) convertView).setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        return convertView;
    }


}
