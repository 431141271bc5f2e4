/*
 * Shows a list of MacFileBean entries, each row with a two-digit number, a description and play
 * and pause buttons, and marks at most one row as playing. The playing row is kept in check as a
 * position. Play and pause clicks update check, redraw the whole list through
 * notifyDataSetChanged, and pass the item to HanMaiActivity.play with a true or false flag.
 * getView reuses recycled row views through their tag and then hands each row to onBind.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.azheng.kuangxiaobao.HanMaiActivity;
import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.bean.MacFileBean;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.untils.UIHelper;

import java.util.List;

public class HanmaiAdapter extends MyBaseAdapter<MacFileBean, HanmaiAdapter.MyViewHolder> {
    /**
     * Position of the row shown as playing, or -1 for none; because it is a single int, at most
     * one row is ever in the playing state.
     */
    int check = -1;
    HanMaiActivity activity;

    public HanmaiAdapter(HanMaiActivity activity) {
        super(activity, R.layout.item_hanmai);
        this.activity = activity;
    }


    public HanmaiAdapter(HanMaiActivity hanMaiActivity, List<MacFileBean> images) {
        super(hanMaiActivity, images, R.layout.item_hanmai);
        this.activity = hanMaiActivity;
    }

    @Override
    public void onBind(MyViewHolder viewHolder, final MacFileBean macFile, final int position) {
        // Two-digit index for the first rows: position 0 shows "01", position 8 shows "09". From
        // position 9 on, the text is empty.
        viewHolder.no_tv.setText(position > 8 ? "" : "0" + (position + 1));
        viewHolder.name_tv.setText(MyStringUtil.isEmptyToStr(macFile.getDescribe()));
        // The playing row passes its number and play button to invisibleViews and its status image
        // and pause button to showViews, and every other row gets the reverse, so a recycled view
        // is reset on each bind.
        if (check == position) {
            UIHelper.invisibleViews(viewHolder.no_tv, viewHolder.play_iv);
            UIHelper.showViews(viewHolder.status_iv, viewHolder.pause_iv);
        } else {
            UIHelper.invisibleViews(viewHolder.status_iv, viewHolder.pause_iv);
            UIHelper.showViews(viewHolder.no_tv, viewHolder.play_iv);
        }
        viewHolder.play_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // check is set before the refresh so the rebind draws this row in its pause state
                // and the previously playing row back in its play state.
                check = position;
                notifyDataSetChanged();
                activity.play(macFile,true);

            }
        });
        viewHolder.pause_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check = -1;
                notifyDataSetChanged();
                activity.play(macFile,false);
            }
        });
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(this.mLayoutId, null);
            viewHolder = new MyViewHolder(convertView);
            // The holder is stored on the view, so a recycled convertView skips both the inflation
            // and the five view lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MyViewHolder) convertView.getTag();
        }

        MacFileBean item = mDatas.get(position);
        onBind(viewHolder, item, position);
        return convertView;

    }


    public class MyViewHolder extends MyBaseAdapter.ViewHolder {
        @BindView(R.id.status_iv)
        ImageView status_iv;
        @BindView(R.id.no_tv)
        TextView no_tv;
        @BindView(R.id.name_tv)
        TextView name_tv;
        @BindView(R.id.play_iv)
        ImageView play_iv;
        @BindView(R.id.pause_iv)
        ImageView pause_iv;
        public View mItemView;

        public MyViewHolder(View v) {
            super(v);
            mItemView = v;
            ButterKnife.bind(this, v);
        }


    }


}
