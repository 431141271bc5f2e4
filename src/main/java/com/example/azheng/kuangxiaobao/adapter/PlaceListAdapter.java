/*
 * Lists PoiInfo results by name and address and marks at most one row as selected. notifyTip holds
 * the selected position. It starts at -1, so no row is marked at first. setNotifyTip changes it
 * and triggers a refresh, and getView shows placeSelected only on the row whose position equals
 * notifyTip. The list is kept by reference, so the caller's later changes to it appear after
 * notifyDataSetChanged.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.untils.UIHelper;

import java.util.List;

public class PlaceListAdapter extends BaseAdapter {


    LayoutInflater mInflater;

    List<PoiInfo> mList;

    int notifyTip; // 用于实现数据刷新的逻辑判断变量;


    public PlaceListAdapter(LayoutInflater layoutInflater,List<PoiInfo> infoList) {
        mInflater = layoutInflater;
        mList = infoList;

        notifyTip = -1;

    }

    /**
     * Any index that matches no position, such as -1, clears the mark on every row.
     */
    public void setNotifyTip(int index){
        notifyTip = index;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift when items are inserted or removed.
        return position;
    }

    private class MyViewHolder {
        TextView placeName;
        TextView placeAddree;
        View placeSelected;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        MyViewHolder vh = null;
        if (null == convertView) {
            System.out.println("----aa-");
            convertView = mInflater.inflate(R.layout.listitem_place, parent, false);
            vh = new MyViewHolder();
            vh.placeName = convertView.findViewById(R.id.place_name);
            vh.placeAddree = convertView.findViewById(R.id.place_adress);
            vh.placeSelected = convertView.findViewById(R.id.place_select);
            vh.placeName.setText(mList.get(position).name);
            vh.placeAddree.setText(mList.get(position).address);
            // 设置tag
            convertView.setTag(vh);
        } else {
            // A recycled row brings its holder back from the tag, so the lookups by id are
            // skipped.
            vh = (MyViewHolder) convertView.getTag();
        }
        // 填充数据
        vh.placeName.setText(mList.get(position).name);
        vh.placeAddree.setText(mList.get(position).address);
        // 实现position一致可见
        if (notifyTip == position) {
            UIHelper.showViews(vh.placeSelected);
        } else {
            UIHelper.hideViews(vh.placeSelected);
        }

        return convertView;
    }


}
