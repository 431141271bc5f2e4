/*
 * Shows draw records in ListView rows, using MyBaseAdapter for the data list, the inflater and the
 * layout id. getView inflates a new row and stores a MyViewHolder in its tag, or takes the holder
 * back from a recycled row. onBind then fills the nickname, spending, prize name, time and avatar
 * from the DrawRecord at that position. The Activity kept here is the context for the Glide avatar
 * loads.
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
import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.bean.DrawRecord;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.untils.UIHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ChoujiangJiluAdapter extends MyBaseAdapter<DrawRecord, ChoujiangJiluAdapter.MyViewHolder> {
    Activity activity;
    public ChoujiangJiluAdapter(Activity activity) {
        super(activity, R.layout.item_choujiang_jilu);
        this.activity = activity;
    }

    public ChoujiangJiluAdapter(Activity activity, List<DrawRecord> mDatas) {
        super(activity, mDatas, R.layout.item_choujiang_jilu);
        this.activity = activity;
    }

    public class MyViewHolder extends MyBaseAdapter.ViewHolder {

        public View mItemView;
        @BindView(R.id.NickName_tv)
        public TextView NickName_tv;
        @BindView(R.id.Price_tv)
        public TextView Price_tv;
        @BindView(R.id.Name_tv)
        public TextView Name_tv;
        @BindView(R.id.AddTime_tv)
        public TextView AddTime_tv;
        @BindView(R.id.head_iv)
        public ImageView head_iv;


        public MyViewHolder(View itemView) {
            super(itemView);
            this.mItemView = itemView;
            // This fills the @BindView fields below through the generated binding class, and it
            // must finish before onBind reads any of them.
            ButterKnife.bind(this,itemView);
        }
    }

    @Override
    public void onBind(MyViewHolder holder, DrawRecord bean,int position) {
        holder.NickName_tv.setText(MyStringUtil.isEmptyToStr(bean.getNickName()));
        holder.Price_tv.setText("消费：" + MyStringUtil.isEmptyToStr(bean.getPrice()) + "元");
        holder.Name_tv.setText(MyStringUtil.isEmptyToStr(bean.getName()));
        // The value stays empty when the time is missing or unreadable, and that empty string is
        // what reaches isEmptyToStr below.
        String addTime = "";
        try{
            // A new formatter on each bind means no SimpleDateFormat instance is shared between
            // calls. The stored text must match the dotted pattern with seconds, and it is shown
            // again in the dashed pattern without seconds.
            SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
            // parse throws ParseException on text that does not fit the pattern and
            // NullPointerException on a null time. The catch-all below absorbs both.
            Date date = format.parse(bean.getAddTime());
            addTime = UIHelper.formatDateStr(date.getTime() , "yyyy-MM-dd HH:mm");
        }catch (Exception e){

        }
        holder.AddTime_tv.setText(MyStringUtil.isEmptyToStr(addTime));

        // Glide loads asynchronously, and a new load into the same ImageView replaces the earlier
        // request, so a recycled row does not keep the previous record's avatar.
        Glide.with(activity).load(bean.getAvatar()).into(holder.head_iv);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder holider = null;
        if(convertView==null){//实例化布局
            convertView = inflater.inflate(mLayoutId, null);
            holider=new MyViewHolder(convertView);
            convertView.setTag(holider);
        }
        else
        {
            // A recycled row always carries the holder stored in its tag when it was first
            // inflated, which makes this cast hold for rows built by this adapter.
            holider = (MyViewHolder) convertView.getTag();
        }


        onBind(holider,mDatas.get(position),position);
        ViewGroup vGroup = (ViewGroup) convertView;
        // Blocking descendant focus stops the child views from taking focus, so the ListView row
        // itself receives focus and item clicks.
        vGroup.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        return  convertView;
    }
}
