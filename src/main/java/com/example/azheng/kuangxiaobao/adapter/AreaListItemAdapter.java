/*
 * Shows area names in a list-style adapter built on MyBaseAdapter, with one text view per row.
 * getView inflates the layout only when no view is offered for reuse. It keeps the holder in the
 * view's tag and rebinds the view to the bean at the given position through onBind.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.bean.AreaNewBean;

import java.util.List;

public class AreaListItemAdapter extends MyBaseAdapter<AreaNewBean,AreaListItemAdapter.MyViewHolder>{


    Activity activity;
    /**
     * Builds the adapter without a list; both constructors pass item_list_item to the base as the
     * layout.
     */
    public AreaListItemAdapter(Activity activity) {
        super(activity, R.layout.item_list_item);
        this.activity=activity;
    }

    public AreaListItemAdapter(Activity activity, List<AreaNewBean> list) {
        super(activity, list, R.layout.item_list_item);
        this.activity=activity;
    }

    @Override
    public void onBind(MyViewHolder holder, AreaNewBean bean, int position) {
        holder.name_tv.setText(bean.getAreaName());
    }

    public class MyViewHolder extends MyBaseAdapter.ViewHolder {

        @BindView(R.id.name_tv)
        public TextView name_tv;

        public View mItemView;

        public MyViewHolder(View mItemView) {
            super(mItemView);
            this.mItemView = mItemView;
            ButterKnife.bind(this,mItemView);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MyViewHolder holder;
        if (convertView == null) {
            // The row is inflated with no parent, so layout parameters from the root element of
            // the row XML are not applied.
            convertView = inflater.inflate(mLayoutId, null);
            holder = new MyViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A reused view already carries the holder stored in its tag on first inflation, so
            // the views are not looked up by id again.
            holder = (MyViewHolder) convertView.getTag();
        }
        onBind(holder, mDatas.get(position), position);

        return convertView;
    }
}
