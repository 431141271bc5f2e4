/*
 * Shows a summary head row followed by one row per OrderFBean group, and each group lists its
 * orders in a nested RecyclerView through OrderChildAdapter. The head row reads its totals from
 * orderHeadBean, which setOrderHeadBean can supply before or after the head is bound. The adapter
 * keeps the last bound head holder in headVH, so a later call updates the visible text directly
 * without a rebind. Tapping the head's time field asks the OrderFragment to show its time dialog.
 * Positions after 0 map to mDatas at position minus one.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.bean.OrderFBean;
import com.example.azheng.kuangxiaobao.bean.OrderHeadBean;
import com.example.azheng.kuangxiaobao.fragment.OrderFragment;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;

import java.util.List;

public class OrderAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<OrderFBean> mDatas;

    OrderHeadBean orderHeadBean;
    OrderFragment orderFragment;
    /**
     * Holder last bound at position 0; stays null until the head row has been bound with a
     * non-null orderHeadBean.
     */
    HeadVH headVH;

    public void setOrderHeadBean(OrderHeadBean orderHeadBean) {
        this.orderHeadBean = orderHeadBean;
        // When the head has not been bound yet, only the field is stored, and onBindViewHolder
        // applies it later.
        if (headVH != null) {
            headVH.time_tv.setText(orderHeadBean.getTime());
            headVH.yingshou_tv.setText(MyStringUtil.isEmptyTo0(orderHeadBean.getYingshou()));
            headVH.shishou_tv.setText(MyStringUtil.isEmptyTo0(orderHeadBean.getShishou()));
            headVH.orderNum_tv.setText(MyStringUtil.isEmptyTo0(orderHeadBean.getOrderNum()));
        }
    }

    public OrderAdapter2(OrderFragment orderFragment, List<OrderFBean> mDatas) {
        this.orderFragment = orderFragment;

        this.mDatas = mDatas;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder nholder, int position) {
        if (position == 0) {
            // Without head data the head row is left as inflated, and headVH is not recorded.
            if (orderHeadBean != null) {
                final HeadVH headHolder = (HeadVH) nholder;
                headVH = headHolder;
                headHolder.time_tv.setText(orderHeadBean.getTime());
                headHolder.yingshou_tv.setText(MyStringUtil.isEmptyTo0(orderHeadBean.getYingshou()));
                headHolder.shishou_tv.setText(MyStringUtil.isEmptyTo0(orderHeadBean.getShishou()));
                headHolder.orderNum_tv.setText(MyStringUtil.isEmptyTo0(orderHeadBean.getOrderNum()));
                headHolder.time_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        orderFragment.showTimeDialog();
                    }
                });
            }

            return;
        }


        // The head occupies position 0, so group rows start at mDatas.get(0) from position 1.
        OrderFBean orderFBean = mDatas.get(position - 1);

        VH vh = (VH) nholder;
        vh.creat_time_tv.setText(orderFBean.getPayAddress());
        // Concatenating with an empty string converts each value to text before setText.
        vh.yingshou_tv.setText("" + orderFBean.getYingshou());
        vh.shishou_tv.setText("" + orderFBean.getShishou());
        vh.zhekou_tv.setText("" + orderFBean.getZhekou());
        // The count shown is the size of the group's order list; three orders show "3".
        vh.order_num_tv.setText("" + orderFBean.getOrders().size());

        // Each bind creates a new child adapter and layout manager over this group's orders,
        // replacing whatever a recycled row showed.
        OrderChildAdapter adapter = new OrderChildAdapter(orderFragment.getActivity(), orderFBean.getOrders());
        LinearLayoutManager manager = new LinearLayoutManager(orderFragment.getActivity(), RecyclerView.VERTICAL, false);
        vh.recyclerView.setLayoutManager(manager);
        vh.recyclerView.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        // One row more than the group count, for the head.
        return mDatas.size() + 1;
    }

    int HEAD_VIEW = 5555;
    int BODY_VIEW = 6666;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEAD_VIEW) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_order_head, parent, false);
            return new HeadVH(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false);
        return new VH(view);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return HEAD_VIEW;
        return BODY_VIEW;
    }


    public static class HeadVH extends RecyclerView.ViewHolder {
        public View mItemView;
        @BindView(R.id.time_tv)
        TextView time_tv;
        @BindView(R.id.yingshou_tv)
        TextView yingshou_tv;
        @BindView(R.id.shishou_tv)
        TextView shishou_tv;
        @BindView(R.id.orderNum_tv)
        TextView orderNum_tv;

        public HeadVH(View itemView) {
            super(itemView);
            this.mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    public static class VH extends RecyclerView.ViewHolder {
        public View mItemView;
        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;
        @BindView(R.id.creat_time_tv)
        TextView creat_time_tv;
        @BindView(R.id.yingshou_tv)
        TextView yingshou_tv;
        @BindView(R.id.shishou_tv)
        TextView shishou_tv;
        @BindView(R.id.zhekou_tv)
        TextView zhekou_tv;
        @BindView(R.id.order_num_tv)
        TextView order_num_tv;

        public VH(View itemView) {
            super(itemView);
            this.mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }

    }
}
