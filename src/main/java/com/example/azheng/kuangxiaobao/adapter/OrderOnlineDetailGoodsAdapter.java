/*
 * Turns a list of CbhOrderGoodsBean items into ListView-style rows from
 * item_order_online_detail_goods, using MyBaseAdapter's inflater, layout id and data list. getView
 * either reuses a recycled row with its tagged MyViewHolder or inflates a new one. It then calls
 * onBind, which loads the goods image with Glide and fills in the title, price and quantity.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.bean.CbhOrderGoodsBean;
import com.example.azheng.kuangxiaobao.untils.GlideRoundTransform;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;

import java.util.List;

public class OrderOnlineDetailGoodsAdapter extends MyBaseAdapter<CbhOrderGoodsBean, OrderOnlineDetailGoodsAdapter.MyViewHolder> {
    Activity activity;

    public OrderOnlineDetailGoodsAdapter(Activity context) {
        super(context, R.layout.item_order_online_detail_goods);
        this.activity=context;
    }

    public OrderOnlineDetailGoodsAdapter(Activity context, List<CbhOrderGoodsBean> datas) {
        super(context, datas, R.layout.item_order_online_detail_goods);
        this.activity=context;
    }


    @Override
    public void onBind(final MyViewHolder holder, final CbhOrderGoodsBean bean, final int i) {


        // The options set a centre crop, the same drawable for placeholder and error, high
        // priority and no disk cache, so nothing is written to or read from disk.
        // GlideRoundTransform with 6 is applied last.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.livepusher_role)
                .error(R.drawable.livepusher_role)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transform(new GlideRoundTransform(activity, 6));

        Glide.with(activity)
                .load(bean.getImgUrl())
                .apply(options)
                .into(holder.ImgUrl_iv);

        holder.GoodsTitle_tv.setText(MyStringUtil.isEmptyToStr(bean.getGoodsTitle()));

        holder.GoodsPrice_tv.setText(MyStringUtil.isEmptyTo0(bean.getGoodsPrice()));

        // Quantity gets a multiplication-sign prefix, while the price above is shown with no
        // currency sign.
        holder.Quantity_tv.setText("×" + MyStringUtil.isEmptyTo0(bean.getQuantity()));


    }

    @Override
    public View getView(int i, View itemView, ViewGroup viewGroup) {

        MyViewHolder viewHolder;
        // A null itemView means there is no recycled row. The new holder is stored as the view's
        // tag so that the else branch can recover it without repeating the view lookups.
        if (itemView == null) {
            itemView = inflater.inflate(mLayoutId, null);
            viewHolder = new MyViewHolder(itemView);
            itemView.setTag(viewHolder);
        } else {
            viewHolder = (MyViewHolder) itemView.getTag();
        }
        onBind(viewHolder, mDatas.get(i), i);

        ((ViewGroup) itemView).setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

        return itemView;
    }

    public class MyViewHolder extends MyBaseAdapter.ViewHolder {

        public View mItemView;
        @BindView(R.id.ImgUrl_iv)
        ImageView ImgUrl_iv;
        @BindView(R.id.GoodsTitle_tv)
        TextView GoodsTitle_tv;
        @BindView(R.id.Quantity_tv)
        TextView Quantity_tv;
        @BindView(R.id.GoodsPrice_tv)
        TextView GoodsPrice_tv;


        public MyViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
