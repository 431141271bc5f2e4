/*
 * Lists Prize items through a ListView-style adapter based on MyBaseAdapter. getView reuses row
 * views through the holder stored in each view's tag, then onBind writes the prize's type, win
 * rate and name into the row. The inflater, mLayoutId and mDatas come from MyBaseAdapter.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.azheng.kuangxiaobao.ChouJiangDetailActivity;
import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.bean.Prize;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;

import java.util.List;

public class ChoujiangJiangpinAdapter extends MyBaseAdapter<Prize, ChoujiangJiangpinAdapter.MyViewHolder> {
    ChouJiangDetailActivity activity;

    public ChoujiangJiangpinAdapter(ChouJiangDetailActivity activity, List<Prize> list) {
        super(activity, list, R.layout.item_choujiang_jiangpin);
        this.activity = activity;
    }

    /**
     * This constructor passes no list to MyBaseAdapter.
     */
    public ChoujiangJiangpinAdapter(ChouJiangDetailActivity activity) {
        super(activity, R.layout.item_choujiang_jiangpin);
        this.activity = activity;
    }


    @Override
    public void onBind(MyViewHolder holder, Prize data, int position) {
        holder.PriType_tv.setText(MyStringUtil.isEmptyToStr(data.getPriType()));
        // Each value first passes through MyStringUtil.isEmptyToStr. The rate sits between the
        // label "中奖率:" and a percent sign, so a value of 5 shows as "中奖率:5%".
        holder.WinPro_tv.setText("中奖率:" + MyStringUtil.isEmptyToStr(data.getWinPro()) + "%");
        holder.Name_tv.setText(MyStringUtil.isEmptyToStr(data.getName()));

    }

    @Override
    public View getView(int position, View itemView, ViewGroup parent) {
        MyViewHolder holder = null;
        // A null itemView means a new row is inflated and its holder is stored in the tag.
        // Otherwise the holder is read back from the tag, which skips the view lookups.
        if (itemView == null) {
            itemView = inflater.inflate(mLayoutId, null);
            holder = new MyViewHolder(itemView);
            itemView.setTag(holder);
        } else {
            holder = (MyViewHolder) itemView.getTag();
        }
        onBind(holder, mDatas.get(position), position);
        // The cast needs a ViewGroup root. Blocking descendant focus leaves focus and clicks with
        // the list row rather than its children.
        ViewGroup tmp = (ViewGroup) itemView;
        tmp.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        return itemView;
    }


    public class MyViewHolder extends MyBaseAdapter.ViewHolder {
        public View mItemView;

        @BindView(R.id.PriType_tv)
        public TextView PriType_tv;
        @BindView(R.id.WinPro_tv)
        public TextView WinPro_tv;
        @BindView(R.id.Name_tv)
        public TextView Name_tv;

        public MyViewHolder(View view) {
            super(view);
            mItemView = view;
            ButterKnife.bind(this, view);
        }
    }

}
