/*
 * Shows a plain list of ListItemBean names, one TextView per row, for any Activity. getView reuses
 * a row's view and its tagged holder when the list supplies one, then onBind writes the item's
 * name. No click handling or focus blocking is set here.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.bean.ListItemBean;

import java.util.List;

public class ListItemAdapter extends MyBaseAdapter<ListItemBean, ListItemAdapter.MyViewHolder> {

    Activity activity;

    public ListItemAdapter(Activity activity) {
        super(activity, R.layout.item_list_item);
        this.activity = activity;
    }

    public ListItemAdapter(Activity activity, List<ListItemBean> datas) {
        super(activity, datas, R.layout.item_list_item);
        this.activity = activity;
    }

    @Override
    public void onBind(MyViewHolder myViewHolder, final ListItemBean item, final int position) {
        // The name is set exactly as returned, with no empty-value substitution through
        // MyStringUtil.
        myViewHolder.name_tv.setText(item.getName());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder viewHolder = null;
        // Only a newly inflated row gets a new holder; a reused row must already carry the
        // MyViewHolder set as its tag.
        if (convertView == null) {
            convertView = inflater.inflate(mLayoutId, null);
            viewHolder = new MyViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MyViewHolder) convertView.getTag();
        }
        onBind(viewHolder, mDatas.get(position), position);
        return convertView;
    }

    public class MyViewHolder extends MyBaseAdapter.ViewHolder {

        @BindView(R.id.name_tv)
        public TextView name_tv;

        public View mItemView;

        public MyViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
