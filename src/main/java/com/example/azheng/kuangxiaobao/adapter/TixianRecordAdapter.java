/*
 * Shows records from TixianRecordBean in a RecyclerView, one item_tixian_record row per bean, with
 * add time, withdraw type, money, check state and two optional notes. The adapter keeps the
 * caller's list reference, so getItemCount and onBindViewHolder always read its current contents.
 * VH gets its TextViews through ButterKnife in its constructor. onBindViewHolder then fills them,
 * turning empty values into text through MyStringUtil.isEmptyToStr and hiding the remark and
 * check-reason rows when their text is empty.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.TixianRecordActivity;
import com.example.azheng.kuangxiaobao.bean.TixianRecordBean;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.untils.UIHelper;

import java.util.List;

public class TixianRecordAdapter extends RecyclerView.Adapter<TixianRecordAdapter.VH> {

    private List<TixianRecordBean> mDatas;//定义一个列表，存储显示的信息

    TixianRecordActivity activity;


    public TixianRecordAdapter(TixianRecordActivity activity, List<TixianRecordBean> mDatas) {
        this.mDatas = mDatas;
        this.activity = activity;
    }
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tixian_record,parent,false);
        //这个LayoutInfOater是做什么用的，这个方法的结果就是将布局字符数字实例化成一个View对象，它有几个参数，
        // 这边用的是他的重载的，省略的写法，它要求的3个参数是，1，布局文件的ID,2，要放myHolder的ViewGroup,3.贴不贴到ViewGroup里。
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {

        TixianRecordBean bean = mDatas.get(position);

        // replaceAll takes a regex. With a plain letter it deletes every T and inserts no space,
        // so "12T08" becomes "1208".
        holder.addTime_tv.setText(MyStringUtil.isEmptyToStr(bean.getAddTime()).replaceAll("T",""));
        holder.withdrawTypeN_tv.setText("提现方式: "+MyStringUtil.isEmptyToStr(bean.getWithdrawTypeFlag()));
        // The money text gets the currency sign prefixed exactly as returned; no number formatting
        // is applied.
        holder.WithdrawMoney_tv.setText("¥"+MyStringUtil.isEmptyToStr(bean.getWithdrawMoney()));
        holder.isCheckStr_tv.setText(MyStringUtil.isEmptyToStr(bean.getIsCheckFlag()));

        // Both optional rows are shown or hidden on every bind because holders are recycled.
        // Without the show branch, a row hidden for one bean would stay hidden for the next bean
        // bound to the same holder.
        if(MyStringUtil.isNotEmpty(bean.getRemark())){
            UIHelper.showViews(holder.remark_tv);
            holder.remark_tv.setText("备注："+bean.getRemark());
        }else {
            UIHelper.hideViews(holder.remark_tv);
        }
        if(MyStringUtil.isNotEmpty(bean.getCheckReason())){
            UIHelper.showViews(holder.CheckReason_tv);
            holder.CheckReason_tv.setText("审核备注："+bean.getCheckReason());
        }else {
            UIHelper.hideViews(holder.CheckReason_tv);
        }

    }

    public static class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.CheckReason_tv)
        TextView CheckReason_tv;
        @BindView(R.id.WithdrawMoney_tv)
        TextView WithdrawMoney_tv;
        @BindView(R.id.addTime_tv)
        TextView addTime_tv;
        @BindView(R.id.isCheckStr_tv)
        TextView isCheckStr_tv;
        @BindView(R.id.remark_tv)
        TextView remark_tv;
        @BindView(R.id.withdrawTypeN_tv)
        TextView withdrawTypeN_tv;
        /**
         * This field shadows RecyclerView.ViewHolder's own itemView; after the constructor runs,
         * both refer to the same view.
         */
        public View itemView;

        //在这里提前把View保存下来，要不然在下面onBind的时候一个个又要去获取，很麻烦。
        public VH(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Must run after super. A missing id or a wrong view type makes the bind throw here,
            // while the row is being created.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if the list passed to the constructor was null.
        return mDatas.size();
    }

}
