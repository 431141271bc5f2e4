/*
 * Lists the prizes of one group inside a JiangPingAdapter row. Each row loads the prize image with
 * Glide, shows the name, value and win rate, and picks a checked or unchecked icon from the bean's
 * check flag. A tap calls ChouJiangActivity.reFresh with the outer group index and the tapped
 * prize index, and the activity handles the change from there.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.azheng.kuangxiaobao.ChouJiangActivity;
import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.bean.ChoujiangJiangpingBean;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;

import java.util.List;

public class JiangPingDetailAdapter extends RecyclerView.Adapter<JiangPingDetailAdapter.VH> {

    ChouJiangActivity activity;
    /**
     * Index of the group row in the outer list that owns this prize list.
     */
    int fatherPosition;
    private List<ChoujiangJiangpingBean> mDatas;

    public JiangPingDetailAdapter(ChouJiangActivity activity, List<ChoujiangJiangpingBean> mDatas, int fatherPosition) {
        this.activity = activity;
        this.fatherPosition = fatherPosition;
        this.mDatas = mDatas;
    }

    @Override
    public void onBindViewHolder(@NonNull VH vh, int position) {
        ChoujiangJiangpingBean choujiangJiangpingBean = mDatas.get(position);

        Glide.with(activity).load(choujiangJiangpingBean.getImg()).into(vh.img_iv);
        vh.name_tv.setText(MyStringUtil.isEmptyToStr(choujiangJiangpingBean.getName()));
        // The label and the 元 suffix surround whatever MyStringUtil.isEmptyTo0 returns for the
        // price; if it yields 5, the text reads 价    值: 5元.
        vh.value_tv.setText("价    值: " + MyStringUtil.isEmptyTo0(choujiangJiangpingBean.getPrice()) + "元");
        vh.WinPro_tv.setText("中奖率: " + MyStringUtil.isEmptyTo0(choujiangJiangpingBean.getWinPro()) + "%");

        // The icon is set in both branches, so a rebound view never keeps the icon from its
        // previous state.
        if (choujiangJiangpingBean.isCheck()) {
            vh.check_iv.setImageResource(R.drawable.icon_check_zhibo);
        } else {
            vh.check_iv.setImageResource(R.drawable.icon_check_nor_zhibo);
        }

        vh.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time, so the activity receives the
                // indexes this row was bound with.
                activity.reFresh(fatherPosition, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jiangping_detail, parent, false);
        VH holder = new VH(view);
        holder.setIsRecyclable(false);
        return holder;
    }

    public static class VH extends RecyclerView.ViewHolder {

        @BindView(R.id.img_iv)
        ImageView img_iv;
        @BindView(R.id.name_tv)
        TextView name_tv;
        @BindView(R.id.value_tv)
        TextView value_tv;
        @BindView(R.id.WinPro_tv)
        TextView WinPro_tv;
        @BindView(R.id.check_iv)
        ImageView check_iv;

        public View mItemView;

        public VH(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
