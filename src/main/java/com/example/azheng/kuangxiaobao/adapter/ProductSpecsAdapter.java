/*
 * Binds a list of ProductTypeBean specs to rows on the spec management screen. Clicks here never
 * edit the list; each one only opens another screen for a result. onCreateViewHolder inflates
 * item_product_specs and lets VH wire its views. onBindViewHolder then fills the name and the tag
 * layout, and sets the three kinds of click listener on every bind.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.azheng.kuangxiaobao.AddChildActivity;
import com.example.azheng.kuangxiaobao.EditActivity;
import com.example.azheng.kuangxiaobao.ProductSpecsManageActivity;
import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.bean.ProductTypeBean;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.untils.UIHelper;
import com.example.azheng.kuangxiaobao.view.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of product specs: a name, an add-child action, an edit action and a flow layout of child
 * tags. The spec edit starts EditActivity with request code 3 and the child actions start
 * AddChildActivity with request code 4, so the activity can tell which one returned.
 */
public class ProductSpecsAdapter  extends RecyclerView.Adapter<ProductSpecsAdapter.VH> {

    /**
     * Held by reference, not copied. getItemCount and binding read the activity's list directly,
     * so the activity's own edits to it reach the rows once it notifies the adapter.
     */
    private List<ProductTypeBean> mDatas;
    /**
     * Typed as the spec screen and passed to UIHelper.startActivityForResult as the launching
     * activity, so results come back to that screen.
     */
    ProductSpecsManageActivity activity;

    public ProductSpecsAdapter(ProductSpecsManageActivity activity, List<ProductTypeBean> datas) {
        this.activity = activity;
        this.mDatas = datas;
    }

    @Override
    public ProductSpecsAdapter.VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_specs, parent, false);
        return new ProductSpecsAdapter.VH(view);
    }

    @Override
    public void onBindViewHolder(ProductSpecsAdapter.VH holder, final int position) {
        // position is final so the listeners below can capture it. They send the index from this
        // bind together with this row's bean.
        final ProductTypeBean productTypeBean = mDatas.get(position);

        holder.name_tv.setText(MyStringUtil.isEmptyToStr(productTypeBean.getName()));

        holder.add_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "新增子级");
                bundle.putString("hintStr", "请输入子级");
                // The add-child action sends the spec name as parent and no str. The tag-click
                // path below sends both, with str set to the tapped tag's text.
                bundle.putString("parent",productTypeBean.getName());
                bundle.putInt("position",position);
                UIHelper.startActivityForResult(activity, AddChildActivity.class, 4, bundle);
            }
        });

        holder.edit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "修改商品规格");
                bundle.putString("hintStr", "请输入商品规格");
                bundle.putString("str",productTypeBean.getName());
                bundle.putInt("position",position);
                UIHelper.startActivityForResult(activity, EditActivity.class, 3, bundle);
            }
        });

        // When nameList is null, the row's tags are cleared and its tag listener is removed.
        if (productTypeBean.getNameList() != null) {
            // Tags are taken directly from the bean's list. Tapping one hands its text to the
            // listener below as str.
            holder.flowlayout.setListData(productTypeBean.getNameList());

            // The listener is replaced on every bind because holders are recycled. Without this, a
            // reused row would keep the previous bean's listener and send that bean's name as
            // parent.
            holder.flowlayout.setOnTagClickListener(new FlowLayout.OnTagClickListener() {
                @Override
                public void TagClick(View view, String str) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "修改子级");
                    bundle.putString("hintStr", "请输入子级");
                    bundle.putString("str",str);
                    bundle.putString("parent",productTypeBean.getName());
                    bundle.putInt("position",position);
                    UIHelper.startActivityForResult(activity, AddChildActivity.class, 4, bundle);
                }
            });
        } else {
            holder.flowlayout.setListData(new ArrayList<>());
            holder.flowlayout.setOnTagClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Holder whose four public view fields are filled by ButterKnife.bind, which uses the matching
     * binding class. mItemView keeps the whole row view.
     */
    public static class VH extends RecyclerView.ViewHolder {

        public View mItemView;
        @BindView(R.id.name_tv)
        public TextView name_tv;
        @BindView(R.id.add_tv)
        public TextView add_tv;
        @BindView(R.id.edit_tv)
        public TextView edit_tv;
        @BindView(R.id.flowlayout)
        public FlowLayout flowlayout;

        public VH(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
