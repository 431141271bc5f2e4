/*
 * Shows the goods lines of one order through a ListView-style adapter based on MyBaseAdapter.
 * getView reuses a row view and its holder, then onBind fills in price, title and quantity from a
 * CbhOrderGoodsBean. The hideLine flag hides the divider of rows bound while it is set. The
 * inflater, mLayoutId and mDatas used here are inherited from MyBaseAdapter.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.bean.CbhOrderGoodsBean;
import com.example.azheng.kuangxiaobao.untils.UIHelper;

import java.util.List;

public class BuyYouhuijuandayinRecordAdapter extends MyBaseAdapter<CbhOrderGoodsBean,BuyYouhuijuandayinRecordAdapter.MyViewHolder> {
    Activity activity;
    boolean hideLine;

    /**
     * Read in onBind, so it only affects rows bound after it is set. While it is false, onBind
     * leaves line_tv untouched.
     */
    public void setHideLine(boolean hideLine) {
        this.hideLine = hideLine;
    }

    public BuyYouhuijuandayinRecordAdapter(Activity activity, List<CbhOrderGoodsBean> list) {
        super(activity, list, R.layout.item_youhuijuandayinorder);
        this.activity=activity;
    }
    /**
     * This constructor passes no list to MyBaseAdapter.
     */
    public BuyYouhuijuandayinRecordAdapter(Activity activity) {
        super(activity, R.layout.item_youhuijuandayinorder);
        this.activity=activity;
    }

    @Override
    public void onBind(MyViewHolder holder, CbhOrderGoodsBean data, int position) {
        // The price is prefixed with a full-width yen sign. The quantity is concatenated with ""
        // so setText gets a String.
        holder.SellPrice_tv.setText("￥"+data.getRealPrice());
        holder.PreferentialQuota_tv.setText(data.getGoodsTitle());
        holder.sendSum_tv.setText(""+data.getQuantity());
        if (hideLine){
            UIHelper.hideViews(holder.line_tv);
        }
    }

    @Override
    public View getView(int position, View itemView, ViewGroup parent) {
        MyViewHolder holder = null;
        // A null itemView means there is no row to reuse, so one is inflated and its holder is
        // kept in the view's tag. A reused row returns its holder from the tag, which skips the
        // view lookups.
        if (itemView == null) {
            itemView = inflater.inflate(mLayoutId, null);
            holder = new MyViewHolder(itemView);
            itemView.setTag(holder);
        } else {
            holder = (MyViewHolder) itemView.getTag();
        }
        onBind(holder, mDatas.get(position), position);
        // The cast needs the row layout's root to be a ViewGroup. Blocking descendant focus keeps
        // child views from taking focus, so the list row itself can take clicks.
        ViewGroup tmp = (ViewGroup) itemView;
        tmp.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        return itemView;
    }


    public class MyViewHolder extends MyBaseAdapter.ViewHolder {
        public View mItemView;


        @BindView(R.id.PreferentialQuota_tv)
        public TextView PreferentialQuota_tv;
        @BindView(R.id.sendSum_tv)
        public TextView sendSum_tv;
        @BindView(R.id.SellPrice_tv)
        public TextView SellPrice_tv;
        @BindView(R.id.line_tv)
        public View line_tv;

        public MyViewHolder(View view) {
            super(view);
            mItemView = view;
            ButterKnife.bind(this, view);
        }
    }

}
