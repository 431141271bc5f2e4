/*
 * Fills a ranking list in which each row shows a rank, a cover image, a name and three labelled
 * figures from a RankingBean. getView reuses a recycled row when it is given one, keeps the row's
 * MyViewHolder in the row's tag, and always calls onBind with the item at that position. onBind
 * sets every visibility, text and listener on each call. This matters because a reused row still
 * carries the state of whatever item it last showed. Each row's share area calls back into the
 * owning TuijianActivity.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.TuijianActivity;
import com.example.azheng.kuangxiaobao.bean.RankingBean;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.untils.UIHelper;

import java.util.List;

public class TuijianAdapter extends MyBaseAdapter<RankingBean, TuijianAdapter.MyViewHolder> {

    /**
     * Typed as TuijianActivity rather than a plain Context so the share click can call share(). It
     * also serves as the Glide load context.
     */
    TuijianActivity activity;

    public TuijianAdapter(TuijianActivity context) {
        super(context, R.layout.item_tuijian);
        this.activity = context;
    }

    public TuijianAdapter(TuijianActivity context, List<RankingBean> mDatas) {
        super(context, mDatas, R.layout.item_tuijian);
        this.activity = context;
    }

    @Override
    public void onBind(MyViewHolder vh, RankingBean jieDaiBaoBean, int position) {

        // Rows 0 to 2 show a medal image and hide the number text. Later rows show the text and
        // make the image invisible, which keeps its space in the layout. Each branch sets both
        // views, so a row that showed a medal loses it when reused at position 5.
        switch (position) {
            case 0:
                UIHelper.hideViews(vh.no_tv);
                UIHelper.showViews(vh.no_iv);
                vh.no_iv.setImageResource(R.mipmap.icon_no1);
                break;
            case 1:
                UIHelper.hideViews(vh.no_tv);
                UIHelper.showViews(vh.no_iv);
                vh.no_iv.setImageResource(R.mipmap.icon_no2);
                break;
            case 2:
                UIHelper.hideViews(vh.no_tv);
                UIHelper.showViews(vh.no_iv);
                vh.no_iv.setImageResource(R.mipmap.icon_no3);
                break;
            default:
                UIHelper.showViews(vh.no_tv);
                UIHelper.invisibleViews(vh.no_iv);
                break;
        }

        // The sum is turned into a String because setText(int) would read the number as a string
        // resource ID. For example, position 4 shows "5". The text is set on every row, even when
        // it is hidden.
        vh.no_tv.setText((position + 1) + "");  //排名

        // Only a value of exactly 1 shows the zb_rl block; any other value hides it. Both branches
        // are needed so a recycled row does not keep the previous item's state.
        if (jieDaiBaoBean.isLiveRecording() == 1) {
            UIHelper.showViews(vh.zb_rl);
        } else {
            UIHelper.hideViews(vh.zb_rl);
        }

        // Glide loads the cover into head_iv on every bind, replacing whatever image the reused
        // row held.
        Glide.with(activity).load(jieDaiBaoBean.getCover()).into(vh.head_iv);
        vh.ZhiboName_tv.setText(MyStringUtil.isEmptyToStr(jieDaiBaoBean.getZhiboName()));
        vh.sumAmount_tv.setText("已分佣: " + MyStringUtil.isEmptyToStr(jieDaiBaoBean.getSumAmount()) + "元");
        vh.fansSum_tv.setText("粉丝数: " + MyStringUtil.isEmptyToStr(jieDaiBaoBean.getFansSum()));
        vh.Money_tv.setText("销售额: " + MyStringUtil.isEmptyToStr(jieDaiBaoBean.getMoney()) + "元");

        vh.go_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Listeners are set again on every bind, replacing the one the row had for its previous
        // item.
        vh.share_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.share();
            }
        });
    }

    /**
     * ButterKnife fills the annotated fields from the row view in the constructor. The fields are
     * package-private, so the binding class in this package can assign them.
     */
    public class MyViewHolder extends MyBaseAdapter.ViewHolder {
        public View mItemView;


        @BindView(R.id.no_iv)
        ImageView no_iv;
        @BindView(R.id.no_tv)
        TextView no_tv;
        @BindView(R.id.type_iv)
        ImageView type_iv;
        @BindView(R.id.go_tv)
        View go_tv;
        @BindView(R.id.zb_rl)
        View zb_rl;
        @BindView(R.id.head_iv)
        ImageView head_iv;
        @BindView(R.id.share_rl)
        View share_rl;
        @BindView(R.id.ZhiboName_tv)
        TextView ZhiboName_tv;
        @BindView(R.id.sumAmount_tv)
        TextView sumAmount_tv;
        @BindView(R.id.fansSum_tv)
        TextView fansSum_tv;
        @BindView(R.id.Money_tv)
        TextView Money_tv;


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
            // Only brand-new rows are inflated, and each gets a holder stored as its tag. The else
            // branch casts the tag back, so every convertView passed in must have been built by
            // this method.
            convertView = inflater.inflate(mLayoutId, null);
            vh = new TuijianAdapter.MyViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (TuijianAdapter.MyViewHolder) convertView.getTag();
        }
        onBind(vh, mDatas.get(position), position);
        return convertView;
    }
}
