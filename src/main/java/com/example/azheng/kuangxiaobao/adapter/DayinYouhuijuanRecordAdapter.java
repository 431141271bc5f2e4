/*
 * Lists print orders in a RecyclerView, one card per OrdersEntityBean, with the print time, order
 * number, paid amount, quantity, an optional nested list of goods and a download link.
 * onCreateViewHolder inflates the card, and VH binds its views through ButterKnife.
 * onBindViewHolder fills the card from the bean at that position and rebuilds the nested goods
 * adapter. Tapping the link passes the record's download id to the activity's getStatus, or shows
 * a toast when there is no id yet. The list is the caller's own reference, so the caller's changes
 * appear after a notify call.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.azheng.kuangxiaobao.DayinYouHuiJuanRecordActivity;
import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.bean.OrdersEntityBean;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.untils.UIHelper;

import java.util.List;

public class DayinYouhuijuanRecordAdapter extends RecyclerView.Adapter<DayinYouhuijuanRecordAdapter.VH>  {

    /**
     * The type is the concrete activity because the link click calls its getStatus method.
     */
    DayinYouHuiJuanRecordActivity activity;
    private List<OrdersEntityBean> mDatas;

    public DayinYouhuijuanRecordAdapter(DayinYouHuiJuanRecordActivity activity, List<OrdersEntityBean> mDatas) {
        this.mDatas = mDatas;
        this. activity= activity;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the card the RecyclerView's
        // layout params; RecyclerView attaches the view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dayin_youhuijuan_record, parent, false);

        return new VH(v);
    }

    public static class VH extends RecyclerView.ViewHolder {
        public View itemView;

        @BindView(R.id.AddTime_tv)
        TextView AddTime_tv;
        @BindView(R.id.listview)
        ListView listview;
        @BindView(R.id.total_tv)
        TextView total_tv;
        @BindView(R.id.RealAmount_tv)
        TextView RealAmount_tv;
        @BindView(R.id.Quantity_tv)
        TextView Quantity_tv;
        @BindView(R.id.order_no_tv)
        TextView order_no_tv;
        @BindView(R.id.DownloadLink_tv)
        View DownloadLink_tv;

        public VH(View v) {
            super(v);
            this.itemView = v;
            ButterKnife.bind(this, v);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final VH holder, final int position) {
        // The raw time separates date and time with a T, as in the ISO style, and the T is
        // replaced by a space for display.
        holder.AddTime_tv.setText("打印时间: " + MyStringUtil.isEmptyToStr(mDatas.get(position).getAddTime()).replace("T", " "));
        holder.order_no_tv.setText("订单: " + MyStringUtil.isEmptyToStr(mDatas.get(position).getOrderNo()));
        holder.RealAmount_tv.setText(MyStringUtil.isEmptyTo0(mDatas.get(position).getRealAmount()));
        holder.Quantity_tv.setText("总数: " + MyStringUtil.isEmptyTo0(mDatas.get(position).getQuantity()));

        // A new goods adapter is created on every bind, so a recycled card always shows this
        // order's goods and never those of the order it showed before.
        if (mDatas.get(position).getCbhOrderGoodsList() != null) {
            UIHelper.invisibleViews(holder.total_tv);
            holder.listview.setVisibility(View.VISIBLE);
            BuyYouhuijuandayinRecordAdapter adapter = new BuyYouhuijuandayinRecordAdapter(activity, mDatas.get(position).getCbhOrderGoodsList());
            adapter.setHideLine(true);
            holder.listview.setAdapter(adapter);
        } else {
            // When an order has no goods list, both the nested list and the total are hidden.
            UIHelper.invisibleViews(holder.listview, holder.total_tv);
        }

        // A new listener replaces the previous one on each bind. It reads the record at the
        // position this card was bound with.
        holder.DownloadLink_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty download id goes to the activity. Otherwise a toast says the QR-code
                // file is still being generated.
                if (MyStringUtil.isNotEmpty(mDatas.get(position).getDownloadID())) {
                    activity.getStatus(mDatas.get(position).getDownloadID());
                } else {
                    UIHelper.toastMessage(activity, "二维码文件正在生成中");
                }

            }
        });
    }
}
