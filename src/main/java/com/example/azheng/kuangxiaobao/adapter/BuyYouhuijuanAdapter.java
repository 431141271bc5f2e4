/*
 * Shows buyable coupon rows with their price and quota, and lets the user set a count per row by
 * typing or with the minus and plus icons. Every change ends up in the row bean's num and, through
 * the text watcher, triggers the activity's jisuan recalculation. Holders are reused, so each bind
 * first swaps out the previous watcher kept in the count field's tag and then refills the field.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.azheng.kuangxiaobao.BuyYouHuiJuanListActivity;
import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.bean.FindCloudCouponHostBean;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;

import java.util.List;

public class BuyYouhuijuanAdapter extends RecyclerView.Adapter<BuyYouhuijuanAdapter.VH> {
    private List<FindCloudCouponHostBean> mDatas;
    BuyYouHuiJuanListActivity activity;

    public BuyYouhuijuanAdapter(BuyYouHuiJuanListActivity activity, List<FindCloudCouponHostBean> mDatas) {
        this.mDatas = mDatas;
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(final VH holder, final int position) {

        holder.SellPrice_tv.setText("" + mDatas.get(position).getSellPrice());

        holder.PreferentialQuota_tv.setText("" + mDatas.get(position).getPreferentialQuota());

        holder.jian_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text goes through MyStringUtil.isEmptyTo0 before parsing. At a count of 0 or
                // below, the field is reset to 0 with no sound, so this icon never takes the count
                // under zero. For example, text 3 becomes 2, plays sound 2 and stores 2.
                int num = Integer.parseInt(MyStringUtil.isEmptyTo0(holder.num_et.getText().toString()));
                if (num <= 0) {
                    holder.num_et.setText("0");
                } else {
                    activity.soundInstance.play(2);
                    num--;
                    // Setting the text also fires the watcher below, which stores the count and
                    // runs jisuan.
                    holder.num_et.setText("" + num);
                    // Puts the cursor after the last digit.
                    holder.num_et.setSelection(holder.num_et.getText().toString().length());
                    mDatas.get(position).setNum(num);
                }
            }
        });

        holder.jia_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The plus icon has no upper bound: text 9 becomes 10 after sound 1 plays.
                int num = Integer.parseInt(MyStringUtil.isEmptyTo0(holder.num_et.getText().toString())) + 1;
                activity.soundInstance.play(1);
                holder.num_et.setText("" + num);
                holder.num_et.setSelection(holder.num_et.getText().toString().length());
                mDatas.get(position).setNum(num);
            }
        });

        // The old watcher is removed before the text is reset, so refilling the field does not
        // write into the row this holder showed before.
        if (holder.num_et.getTag() instanceof TextWatcher) {
            holder.num_et.removeTextChangedListener((TextWatcher) holder.num_et.getTag());
        }
        // A reused holder still shows the count of the row it held before.
        holder.num_et.setText("" + mDatas.get(position).getNum());
        // The watcher is created on each bind so it captures this bind's position; it is kept in
        // the tag so the next bind can remove it.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit, whether typed or set by the icons, stores the parsed count and asks
                // the activity to recalculate.
                mDatas.get(position).setNum(Integer.parseInt(MyStringUtil.isEmptyTo0(s.toString())));
                activity.jisuan();
            }
        };
        holder.num_et.addTextChangedListener(watcher);
        holder.num_et.setTag(watcher);

    }


    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_buy_youhuijuan, parent, false);
        return new VH(view);
    }

    public static class VH extends RecyclerView.ViewHolder {

        @BindView(R.id.num_et)
        EditText num_et;
        @BindView(R.id.jian_iv)
        ImageView jian_iv;
        @BindView(R.id.jia_iv)
        ImageView jia_iv;
        @BindView(R.id.PreferentialQuota_tv)
        TextView PreferentialQuota_tv;
        @BindView(R.id.SellPrice_tv)
        TextView SellPrice_tv;
        public View itemView;

        public VH(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
