/*
 * Shows OrderBean records as RecyclerView rows. onCreateViewHolder inflates item_order_chid, and
 * VH binds its views through ButterKnife. onBindViewHolder fills in the amounts, the payment
 * details and the logged-in operator's nickname. Tapping a row opens OrderDetailActivity with the
 * whole OrderBean in a Bundle. The constructor's list is kept by reference, so getItemCount and
 * binding read whatever it holds at that moment.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.azheng.kuangxiaobao.OrderDetailActivity;
import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.bean.OrderBean;
import com.example.azheng.kuangxiaobao.net.MyApp;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.untils.UIHelper;

import java.util.List;

public class OrderChildAdapter extends RecyclerView.Adapter<OrderChildAdapter.VH> {
    private List<OrderBean> mDatas;
    Activity activity;

    public OrderChildAdapter(Activity activity, List<OrderBean> mDatas) {
        this.activity = activity;
        this.mDatas = mDatas;
    }


    @Override
    public void onBindViewHolder(final VH vh, int position) {

        final OrderBean orderBean = mDatas.get(position);

        vh.order_no_tv.setText("订单号：" + MyStringUtil.isEmptyToStr(orderBean.getOrderNo()));
        // Appending an empty string hands setText text. A numeric amount therefore never reaches
        // the setText(int) overload, which would read it as a string resource id.
        vh.yingshou_tv.setText(orderBean.getPaymentAmount() + "");
        vh.shishou_tv.setText(orderBean.getPaymentAmountReal() + "");
        vh.zhekou_tv.setText(orderBean.getMerchantDiscount() + "");
        vh.zhifu_time_tv.setText("支付时间：" + MyStringUtil.isEmptyToStr(orderBean.getPaymentTime()));
        vh.zhifu_type_tv.setText("支付方式：" + MyStringUtil.isEmptyToStr(orderBean.getPayType()));
        // The operator comes from the app-wide user in MyApp, not from the order, so every row
        // shows the same name. MyApp's user must be non-null whenever a row is bound.
        vh.caozuo_tv.setText("操作员：" + MyApp.getInstance().user.getNickName());

        vh.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The whole bean goes into the Bundle as a Serializable under the key "orderBean".
                // OrderBean must therefore implement Serializable for this call to compile.
                bundle.putSerializable("orderBean", orderBean);

                UIHelper.startActivity(activity, OrderDetailActivity.class, bundle);
            }
        });
        // The divider is hidden only under the last row; with three orders, position 2 hides it.
        // The else branch matters because a recycled holder may still carry a divider hidden for
        // an earlier last row.
        if (position == mDatas.size() - 1) {
            UIHelper.hideViews(vh.line1);
        } else {
            UIHelper.showViews(vh.line1);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_chid, parent, false);
        return new VH(view);
    }

    public static class VH extends RecyclerView.ViewHolder {

        public View mItemView;
        @BindView(R.id.line1)
        public View line1;
        @BindView(R.id.order_no_tv)
        public TextView order_no_tv;
        @BindView(R.id.yingshou_tv)
        public TextView yingshou_tv;
        @BindView(R.id.shishou_tv)
        public TextView shishou_tv;
        @BindView(R.id.zhekou_tv)
        public TextView zhekou_tv;
        @BindView(R.id.zhifu_time_tv)
        public TextView zhifu_time_tv;
        @BindView(R.id.zhifu_type_tv)
        public TextView zhifu_type_tv;
        @BindView(R.id.caozuo_tv)
        public TextView caozuo_tv;

        public VH(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
