/*
 * Lists TuiguangBean items, one item_tuiguang row each, showing an image resource, title, content
 * and a count badge. Each row has two click areas. share_ll hands the bean to the owning
 * TuiguangActivity's share method. liuyan_ll opens TuiguangLiuyanActivity with the bean put in a
 * Bundle. The adapter reads the list passed to it directly and keeps the activity for these two
 * callbacks.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.TuiguangActivity;
import com.example.azheng.kuangxiaobao.TuiguangLiuyanActivity;
import com.example.azheng.kuangxiaobao.bean.TuiguangBean;
import com.example.azheng.kuangxiaobao.untils.UIHelper;

import java.util.List;

public class TuiguangAdapter extends RecyclerView.Adapter<TuiguangAdapter.VH> {

    private List<TuiguangBean> mDatas;//定义一个列表，存储显示的信息

    TuiguangActivity activity;

    public TuiguangAdapter(TuiguangActivity activity, List<TuiguangBean> mDatas) {
        this.mDatas = mDatas;
        this.activity = activity;
    }
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tuiguang,parent,false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        // getImg is passed as a drawable resource id, not as a URL or bitmap.
        holder.img_iv.setImageResource(mDatas.get(position).getImg());
        holder.title_tv.setText(mDatas.get(position).getTitle());
        holder.content_tv.setText(mDatas.get(position).getContent());
        // A count above zero shows the badge, and any count above 99 is shown as the text "99":
        // 150 shows 99, 42 shows 42. Zero or a negative count hides the badge through
        // invisibleViews.
        if(mDatas.get(position).getNum()>0){
            UIHelper.showViews(holder.num_tv);
            if(mDatas.get(position).getNum()>99){
                holder.num_tv.setText("99");
            }else {
                holder.num_tv.setText(String.valueOf(mDatas.get(position).getNum()));
            }
        }else {
            UIHelper.invisibleViews(holder.num_tv);
        }
        // Both listeners are set again on every bind, so a recycled row acts on the bean at its
        // current position. Each click reads mDatas at the position captured when the row was
        // bound.
        holder.share_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.share(mDatas.get(position));
            }
        });
        holder.liuyan_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bean goes in with putSerializable, so TuiguangBean has to be a Serializable
                // type.
                Bundle bundle=new Bundle();
                // The receiving screen must read the same "TuiguangBean" key.
                bundle.putSerializable("TuiguangBean", mDatas.get(position));

                UIHelper.startActivity(activity, TuiguangLiuyanActivity.class,bundle);
            }
        });
    }

    public static class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.content_tv)
        TextView content_tv;
        @BindView(R.id.img_iv)
        ImageView img_iv;
        @BindView(R.id.liuyan_ll)
        View liuyan_ll;
        @BindView(R.id.num_tv)
        TextView num_tv;
        @BindView(R.id.share_ll)
        View share_ll;
        @BindView(R.id.title_tv)
        TextView title_tv;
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
