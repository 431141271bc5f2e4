/*
 * Fills one list row for each ordered goods item with its image, title, real price and quantity.
 * getView either reuses a recycled row through the MyViewHolder stored in its tag or inflates a
 * new row from the inherited inflater and mLayoutId. It then hands the holder and the mDatas entry
 * at that position to onBind. The Activity kept here serves as the Glide context and as the
 * context for the rounded-corner transform.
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

public class OrderOnlineGoodsAdapter extends
        MyBaseAdapter<CbhOrderGoodsBean, OrderOnlineGoodsAdapter.MyViewHolder> {
    /**
     * Context for Glide requests and GlideRoundTransform; it is set by both constructors.
     */
    Activity activity;

    public OrderOnlineGoodsAdapter(Activity activity) {
        super(activity, R.layout.item_order_online_goods);
        this.activity = activity;
    }


    public OrderOnlineGoodsAdapter(Activity activity, List<CbhOrderGoodsBean> datas) {
        super(activity, datas, R.layout.item_order_online_goods);
        this.activity = activity;
    }

    @Override
    public void onBind(MyViewHolder viewholder, CbhOrderGoodsBean bean, int position) {


        // The image is center-cropped, given rounded corners with argument 6, kept out of the disk
        // cache, and shows the same livepusher_role drawable while loading and on error.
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
                .into(viewholder.ImgUrl_iv);

        // Each text goes through a MyStringUtil helper before display; the quantity text is the
        // helper's result prefixed with ×.
        viewholder.GoodsTitle_tv.setText(MyStringUtil.isEmptyToStr(bean.getGoodsTitle()));
        viewholder.RealPrice_tv.setText(MyStringUtil.isEmptyTo0(bean.getRealPrice()));
        viewholder.Quantity_tv.setText("×" + MyStringUtil.isEmptyTo0(bean.getQuantity()));

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // The row is inflated with a null parent, and its holder is stored as the tag so later
            // calls with this convertView can skip inflation.
            convertView = inflater.inflate(mLayoutId, null);
            holder = new MyViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // onBind runs for both new and recycled rows, so every view it sets is overwritten with
        // the data for the current position.
        onBind(((MyViewHolder) holder), mDatas.get(position), position);
        // 去除adapter中item和item中的控件会抢夺焦点
        ((ViewGroup) convertView)
                .setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        return convertView;
    }

    /**
     * Non-static inner holder; its constructor calls ButterKnife.bind, which fills the annotated
     * fields through the generated binding class.
     */
    public class MyViewHolder extends ViewHolder {
        public View mItemView;

        @BindView(R.id.ImgUrl_iv)
        ImageView ImgUrl_iv;
        @BindView(R.id.GoodsTitle_tv)
        TextView  GoodsTitle_tv;
        @BindView(R.id.RealPrice_tv)
        TextView  RealPrice_tv;
        @BindView(R.id.Quantity_tv)
        TextView  Quantity_tv;


        public MyViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, mItemView);
        }
    }
}
