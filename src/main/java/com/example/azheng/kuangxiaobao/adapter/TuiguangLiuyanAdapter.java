/*
 * Lists UserLeaveWordInfo entries, one item_tuiguang_liuyan row each, with time, name, mobile and
 * a call button. The add time is formatted by MyStringUtil.toCalendar with the pattern "yyyy-MM-dd
 * HH:mm", which keeps minutes and drops seconds. Name and mobile go through isEmptyToStr, and each
 * gets a label prefix. Tapping call_iv passes the mobile and the owning activity to
 * UIHelper.callPhone, or shows a toast when the mobile is empty.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.TuiguangLiuyanActivity;
import com.example.azheng.kuangxiaobao.bean.UserLeaveWordInfo;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.untils.UIHelper;

import java.util.List;

public class TuiguangLiuyanAdapter extends RecyclerView.Adapter<TuiguangLiuyanAdapter.VH> {

    private List<UserLeaveWordInfo> mDatas;//定义一个列表，存储显示的信息

    /**
     * Used as the context for callPhone and for the toast.
     */
    TuiguangLiuyanActivity activity;

    public TuiguangLiuyanAdapter(TuiguangLiuyanActivity activity, List<UserLeaveWordInfo> mDatas) {
        this.mDatas = mDatas;
        this.activity = activity;
    }
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tuiguang_liuyan,parent,false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        holder.AddTime_tv.setText("时间: "+ MyStringUtil.toCalendar(mDatas.get(position).getAddTime(),"yyyy-MM-dd HH:mm"));
        holder.UserName_tv.setText("姓名: "+MyStringUtil.isEmptyToStr(mDatas.get(position).getUserName()));
        holder.Mobile_tv.setText("电话: "+MyStringUtil.isEmptyToStr(mDatas.get(position).getMobile()));
        // The listener is set again on every bind, so a recycled row calls the number at its
        // current position.
        holder.call_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mobile is read from the data at click time rather than from the text view,
                // so the label prefix never reaches callPhone. An empty or missing mobile leads to
                // the toast instead of a call.
                if(MyStringUtil.isNotEmpty(mDatas.get(position).getMobile())){
                    UIHelper.callPhone(mDatas.get(position).getMobile(),activity);
                }else {
                    UIHelper.toastMessage(activity,"未获取到用户手机号");
                }

            }
        });
    }

    public static class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.AddTime_tv)
        TextView AddTime_tv;
        @BindView(R.id.Mobile_tv)
        TextView Mobile_tv;
        @BindView(R.id.UserName_tv)
        TextView UserName_tv;
        @BindView(R.id.call_iv)
        ImageView call_iv;
        public View itemView;

        //在这里提前把View保存下来，要不然在下面onBind的时候一个个又要去获取，很麻烦。
        public VH(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if the constructor got a null list.
        return mDatas.size();
    }

}
