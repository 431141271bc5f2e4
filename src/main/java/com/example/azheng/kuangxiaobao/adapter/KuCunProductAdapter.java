/*
 * Binds stock products to list rows and turns taps on row buttons into calls on a Rows callback.
 * getView reuses row views through the holder stored in each view's tag. onBind fills the text,
 * the image and the low-stock marker, and replaces all four listeners every time. Rows can be
 * supplied by a KuCunActivity or by any Context paired with its own Rows implementation.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.azheng.kuangxiaobao.KuCunActivity;
import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.bean.KuCunProductBean;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.untils.UIHelper;

import java.util.ArrayList;

/**
 * Stock list adapter. Each row forwards its delete_tv, jilu_tv, ruku_tv and chuku_tv taps by row
 * position to the screen that shows it (KuCunActivity or KuncunFragment).
 */
public class KuCunProductAdapter extends MyBaseAdapter<KuCunProductBean, KuCunProductAdapter.MyViewHolder> {

    /**
     * Callback that the row buttons report to; each method receives the row's list position as it
     * was at bind time.
     */
    public interface Rows {
        void delete(int position);

        void jilu(int position);

        /**
         * type tells the two stock buttons apart: 1 for ruku_tv and 2 for chuku_tv.
         */
        void churuku(int position, int type);
    }

    Rows rows;

    /**
     * This constructor passes no list to the base class and uses the activity itself as the
     * callback, so KuCunActivity must implement Rows.
     */
    public KuCunProductAdapter(KuCunActivity activity) {
        super(activity, R.layout.item_product_kucun);
        this.rows = activity;
    }

    public KuCunProductAdapter(KuCunActivity activity, ArrayList<KuCunProductBean> datas) {
        this(activity, activity, datas);
    }

    /**
     * Lets the Context given to the base class differ from the object that handles row taps.
     */
    public KuCunProductAdapter(Context context, Rows rows, ArrayList<KuCunProductBean> datas) {
        super(context, datas, R.layout.item_product_kucun);
        this.rows = rows;
    }

    @Override
    public void onBind(MyViewHolder myViewHolder, final KuCunProductBean kuCunProductBean, final int position) {
        myViewHolder.no_tv.setText(position + 1 + "");
        myViewHolder.name_tv.setText(MyStringUtil.isEmptyToStr(kuCunProductBean.getProduct_name()));

        // Glide is scoped to the image view itself, not to an activity, because this adapter keeps
        // no activity reference.
        Glide.with(myViewHolder.img_iv).load(kuCunProductBean.getProduct_image()).into(myViewHolder.img_iv);
        myViewHolder.info_tv.setText(MyStringUtil.isEmptyToStr(kuCunProductBean.getSpec()));
        myViewHolder.value_tv.setText("¥" + MyStringUtil.isEmptyTo0(kuCunProductBean.getPrice()));
        myViewHolder.num_tv.setText("库存数：" + kuCunProductBean.getStock_count());
        // Counts above 2 hide the low-stock icon: a count of 3 hides it, while a count of 2 or
        // less shows it.
        if (kuCunProductBean.getStock_count() > 2) {
            UIHelper.hideViews(myViewHolder.img_status_iv);
        } else {
            UIHelper.showViews(myViewHolder.img_status_iv);
        }

        // Listeners are set again on each bind, so a reused row reports its current position
        // rather than the one it was first built for.
        myViewHolder.delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rows.delete(position);
            }
        });
        myViewHolder.jilu_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rows.jilu(position);
            }
        });
        myViewHolder.ruku_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rows.churuku(position, 1);
            }
        });
        myViewHolder.chuku_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rows.churuku(position, 2);
            }
        });
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder viewHolder = null;
        // Inflated rows are tagged with their holder so later calls can skip the view lookups. A
        // non-null convertView is expected to carry the MyViewHolder set here.
        if (convertView == null) {
            convertView = inflater.inflate(mLayoutId, null);
            viewHolder = new MyViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MyViewHolder) convertView.getTag();
        }
        onBind(viewHolder, mDatas.get(position), position);

        // 让子控件失去焦点
        ((ViewGroup) convertView).setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        return convertView;
    }

    public class MyViewHolder extends MyBaseAdapter.ViewHolder {

        @BindView(R.id.name_tv)
        public TextView name_tv;
        @BindView(R.id.delete_tv)
        public View delete_tv;

        @BindView(R.id.no_tv)
        public TextView no_tv;

        @BindView(R.id.img_iv)
        public ImageView img_iv;
        @BindView(R.id.img_status_iv)
        public ImageView img_status_iv;

        @BindView(R.id.info_tv)
        public TextView info_tv;
        @BindView(R.id.value_tv)
        public TextView value_tv;
        @BindView(R.id.num_tv)
        public TextView num_tv;

        @BindView(R.id.jilu_tv)
        public View jilu_tv;
        @BindView(R.id.ruku_tv)
        public TextView ruku_tv;
        @BindView(R.id.chuku_tv)
        public TextView chuku_tv;

        public View mItemView;

        public MyViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
