/*
 * Backs the reorderable product-type list of ProductTypeManageActivity. Each row shows a name with
 * up, down and delete icons. getView reuses holders through the row tag, and onBind sets the name
 * and routes delete taps to activity.delete with the row's position. exchange swaps two entries in
 * the shared list and redraws. getList hands that same list to the caller, which can then read the
 * new order.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.azheng.kuangxiaobao.ProductTypeManageActivity;
import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.bean.ProductType2Bean;

import java.util.Collections;
import java.util.List;

public class DragProductTypeAdapter extends MyBaseAdapter<ProductType2Bean, DragProductTypeAdapter.MyViewHolder> {
    /**
     * Typed as the concrete activity because delete taps call its delete method.
     */
    ProductTypeManageActivity activity;
    public DragProductTypeAdapter(ProductTypeManageActivity activity) {
        super(activity, R.layout.item_product_type_manager);
        this.activity = activity;
    }

    public DragProductTypeAdapter(ProductTypeManageActivity activity, List<ProductType2Bean> mDatas) {
        super(activity, mDatas, R.layout.item_product_type_manager);
        this.activity = activity;
    }

    public class MyViewHolder extends MyBaseAdapter.ViewHolder {

        public View mItemView;
        @BindView(R.id.name_tv)
        public TextView name_tv;
        @BindView(R.id.up_iv)
        public ImageView up_iv;
        @BindView(R.id.down_iv)
        public ImageView down_iv;
        @BindView(R.id.delete_iv)
        public ImageView delete_iv;


        public MyViewHolder(View itemView) {
            super(itemView);
            this.mItemView = itemView;
            ButterKnife.bind(this,itemView);
        }
    }

    @Override
    public void onBind(MyViewHolder holder, ProductType2Bean bean,final int position) {
        holder.name_tv.setText(bean.getName());

        // The listener is replaced on every bind, so a recycled row deletes the entry it now
        // shows, by the position it was bound with.
        holder.delete_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.delete(position);
            }
        });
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
            holider = (MyViewHolder) convertView.getTag();
        }


        onBind(holider,mDatas.get(position),position);
        ViewGroup vGroup = (ViewGroup) convertView;
        // This keeps the row's child views from taking focus, so taps on the row reach the
        // ListView itself.
        vGroup.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        return  convertView;

    }


    public List<ProductType2Bean> getList() {
        // The adapter's own list reference is returned, so changes through it affect what the
        // adapter shows.
        return mDatas;
    }


    /**
     * Both positions must be valid indexes, or get throws before anything is swapped. For example,
     * with [A,B,C], exchange(0,2) gives [C,B,A], redraws and returns true.
     */
    public boolean exchange(int dragPostion, int dropPostion) {
        //得到要拖拽和要放下位置的数据bean

        ProductType2Bean dragItem = mDatas.get(dragPostion);
        ProductType2Bean dropItem = mDatas.get(dropPostion);

        boolean status = false;
        //是否进行数据交换
        int dragIndex = mDatas.indexOf(dragItem);
        int dropIndex = mDatas.indexOf(dropItem);
        if ((dragIndex != -1) && (dropIndex != -1)) {
            Collections.swap(mDatas, dragIndex, dropIndex);
            status = true;
        }

        // The list is redrawn only when a swap really happened.
        if (status) {
            notifyDataSetChanged();
        }
        return status;
    }


    //根据位置返回相应的bean，首位和末尾之后的位置返回null
    private ProductType2Bean getPlugin(int postion) {
        if (postion == 0) {
            return null;
        } else if (postion < mDatas.size() + 1) {
            return mDatas.get(postion - 1);
        } else if (postion == mDatas.size() + 1) {
            return null;
        }
        return null;
    }
}
