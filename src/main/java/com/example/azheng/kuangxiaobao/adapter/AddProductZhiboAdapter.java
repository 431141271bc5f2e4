/*
 * Lists products for the live-stream push screen as selectable rows, each showing a title, sales,
 * stock, price, profit, a rounded image and a check state. getView reuses row views through the
 * holder stored as the view tag, and onBind fills a holder from one ProductListLive. Tapping a row
 * flips the product's check flag and keeps ZhiboPushActivity.resultLives in step, so the products
 * and the activity share the selection state. The activity also supplies the number shown on each
 * checked product through getCheckNum.
 */
package com.example.azheng.kuangxiaobao.adapter;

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
import com.example.azheng.kuangxiaobao.ZhiboPushActivity;
import com.example.azheng.kuangxiaobao.bean.ProductListLive;
import com.example.azheng.kuangxiaobao.untils.GlideRoundTransform;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.untils.UIHelper;

import java.util.List;

public class AddProductZhiboAdapter extends MyBaseAdapter<ProductListLive,AddProductZhiboAdapter.MyViewHolder> {
    /**
     * Host screen, used for image loading, the selection list and the check numbers.
     */
    ZhiboPushActivity activity;
    public AddProductZhiboAdapter(ZhiboPushActivity activity) {
        super(activity, R.layout.item_add_product_zhibo_new);
        this.activity=activity;
    }

    public AddProductZhiboAdapter(ZhiboPushActivity activity, List<ProductListLive> list) {
        super(activity,list, R.layout.item_add_product_zhibo_new);
        this.activity=activity;
    }

    /**
     * Holds one row's views; ButterKnife.bind fills the annotated fields, and mItemView is the
     * whole row, which takes the toggle click.
     */
    public class MyViewHolder extends ViewHolder {

        public View mItemView;

        @BindView(R.id.title_tv)
        public TextView title_tv;
        @BindView(R.id.check_iv)
        public ImageView check_iv;
        @BindView(R.id.BuyCount_tv)
        public TextView BuyCount_tv;
        @BindView(R.id.stock_tv)
        public TextView stock_tv;
        @BindView(R.id.SellPrice_tv)
        public TextView SellPrice_tv;
        @BindView(R.id.profit_tv)
        public TextView profit_tv;
        @BindView(R.id.weizhi)
        public TextView weizhi;
        @BindView(R.id.weizhi2)
        public TextView weizhi2;
        @BindView(R.id.head_iv)
        public ImageView head_iv;
        @BindView(R.id.check_item2)
        public TextView check_item;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.mItemView=itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MyViewHolder holder;
        // A fresh row is inflated and its holder is kept as the tag; a recycled row reuses that
        // tag, which works only because every row is created by this branch.
        if (convertView == null) {
            convertView = inflater.inflate(mLayoutId, null);

            holder = new MyViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MyViewHolder) convertView.getTag();
        }

        // After binding, descendant focus is blocked so focusable children cannot take focus away
        // from the row itself.
        onBind(holder, mDatas.get(position), position);
        ((ViewGroup) convertView)
                .setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        return convertView;
    }

    @Override
    public void onBind(final MyViewHolder holder, final ProductListLive product, int position) {
        holder.title_tv.setText(MyStringUtil.isEmptyToStr(product.getTitle()));
        holder.check_iv.setImageResource(product.isCheck()? R.mipmap.icon_zhibo_product_check: R.mipmap.icon_zhibo_product_uncheck);
        holder.BuyCount_tv.setText("销量:"+MyStringUtil.isEmptyTo0(product.getBuyCount()));
        holder.stock_tv.setText("库存:"+MyStringUtil.isEmptyTo0(product.getStock()));
        // Both weizhi texts get whichever of profit and sell price has the longer string after
        // isEmptyTo0. For example, a profit of "12.50" (5 characters) against a sell price of
        // "9.9" (3) shows the profit, and equal lengths fall through to the sell price.
        if(MyStringUtil.isEmptyTo0(product.getProfit()).length()>MyStringUtil.isEmptyTo0(product.getSellPrice()).length()){
            holder.weizhi.setText("售价:"+MyStringUtil.isEmptyTo0(product.getProfit())+"元");
            holder.weizhi2.setText("售价:"+MyStringUtil.isEmptyTo0(product.getProfit())+"元");
        }else{
            holder.weizhi.setText("售价:"+MyStringUtil.isEmptyTo0(product.getSellPrice())+"元");
            holder.weizhi2.setText("售价:"+MyStringUtil.isEmptyTo0(product.getSellPrice())+"元");
        }
        holder.SellPrice_tv.setText("售价:"+MyStringUtil.isEmptyTo0(product.getSellPrice())+"元");
        holder.profit_tv.setText("利润:"+MyStringUtil.isEmptyTo0(product.getProfit())+"元");
        // The number overlay appears only for checked products, using the activity's number for
        // this product's ID.
        if(product.isCheck()){
            UIHelper.showViews(holder.check_item);
            holder.check_item.setText(""+activity.getCheckNum(product.getID()));
        }else{
            UIHelper.hideViews(holder.check_item);
        }
        // One drawable serves for both loading and failure. Disk caching is off, so images are
        // neither written to nor read from the disk cache, and the corners are rounded with a
        // radius argument of 6.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.livepusher_role)
                .error(R.drawable.livepusher_role)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transform(new GlideRoundTransform(activity, 6));

        Glide.with(activity)
                .load(product.getImgUrl())
                .apply(options)
                .into(holder.head_iv);
        // setOnClickListener replaces any earlier listener, so a recycled row only toggles the
        // product it is currently bound to.
        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped first and the branch follows the new state. Checking records
                // the row position on the product and appends the product to resultLives before
                // getCheckNum is read. Unchecking removes the product and then calls updateSingle
                // on the activity.
                product.setCheck(!product.isCheck());
                if(product.isCheck()){
                    product.setNum(position);
                    activity.resultLives.add(product);
                    UIHelper.showViews(holder.check_item);
                    holder.check_item.setText(""+activity.getCheckNum(product.getID()));
                }else{
                    activity.resultLives.remove(product);
                    UIHelper.hideViews(holder.check_item);
                    activity.updateSingle();
                }
                // The icon is refreshed after the branch so it matches the new flag in both cases.
                holder.check_iv.setImageResource(product.isCheck()? R.mipmap.icon_zhibo_product_check: R.mipmap.icon_zhibo_product_uncheck);
            }
        });
    }
}
