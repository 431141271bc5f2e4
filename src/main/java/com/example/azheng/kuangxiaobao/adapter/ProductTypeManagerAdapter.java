/*
 * Lists product type names as plain strings, with move-up, move-down and edit controls on each
 * row. The arrows only pass pairs of adjacent indices to ProductTypeManageActivity.change. Edit
 * opens EditActivity for a result with request code 3. This adapter never modifies mDatas, which
 * it shares with the activity by reference.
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

import com.example.azheng.kuangxiaobao.EditActivity;
import com.example.azheng.kuangxiaobao.ProductTypeManageActivity;
import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.untils.UIHelper;

import java.util.List;

public class ProductTypeManagerAdapter extends RecyclerView.Adapter<ProductTypeManagerAdapter.VH> {

    private List<String> mDatas;
    ProductTypeManageActivity activity;

    public ProductTypeManagerAdapter(ProductTypeManageActivity activity, List<String> datas) {
        this.activity = activity;
        this.mDatas = datas;
    }

    @Override
    public ProductTypeManagerAdapter.VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_type_manager, parent, false);
        return new ProductTypeManagerAdapter.VH(view);
    }

    @Override
    public void onBindViewHolder(ProductTypeManagerAdapter.VH holder, final int position) {
        holder.name_tv.setText(mDatas.get(position));
        holder.down_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Down on the last row does nothing; otherwise the pair is sent lower index first.
                // With three rows, down on index 1 calls change(1, 2), and down on index 2
                // returns.
                if (position==getItemCount()-1){
                    return;
                }
                activity.change(position, position+1);
            }
        });
        holder.up_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Up on the first row does nothing. Up on index 2 calls change(1, 2), the same
                // pair that down on index 1 sends.
                if (position==0){
                    return;
                }
                activity.change(position-1, position);
            }
        });

        holder.edit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "修改商品类型");
                bundle.putString("hintStr", "请输入商品类型");
                // The name is read from mDatas at click time, but position is the index captured
                // at bind time. The two match only while the list order is the same as at the last
                // bind.
                bundle.putString("str",mDatas.get(position));
                bundle.putInt("position",position);
                // Uses the same bundle keys and request code as the spec adapter's edit action:
                // title, hintStr, str and position under code 3.
                UIHelper.startActivityForResult(activity, EditActivity.class, 3, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public static class VH extends RecyclerView.ViewHolder {

        public View mItemView;
        @BindView(R.id.name_tv)
        public TextView name_tv;
        @BindView(R.id.up_iv)
        public ImageView up_iv;
        @BindView(R.id.down_iv)
        public ImageView down_iv;
        @BindView(R.id.edit_tv)
        public TextView edit_tv;

        public VH(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
