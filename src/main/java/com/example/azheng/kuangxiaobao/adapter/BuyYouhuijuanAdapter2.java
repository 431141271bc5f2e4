/*
 * Feeds the coupon purchase list. Each row shows one PrintCouponDisplayInfoBean's quota and
 * remaining count, and has an editable quantity. Minus, plus and "all" buttons rewrite the
 * quantity text. A TextWatcher on each holder copies every text change back into the bean with
 * setNum and then calls activity.jisuan(), so the activity recalculates from the shared list.
 * Because of this, binding must detach the old watcher before writing the row's own count.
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

import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.YouHuiJuanDayinActivity;
import com.example.azheng.kuangxiaobao.bean.PrintCouponDisplayInfoBean;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;

import java.util.List;

public class BuyYouhuijuanAdapter2 extends RecyclerView.Adapter<BuyYouhuijuanAdapter2.VH> {
    /**
     * The caller's list is kept by reference, so the setNum calls below change the same beans the
     * activity holds.
     */
    private List<PrintCouponDisplayInfoBean> mDatas;
    YouHuiJuanDayinActivity activity;
    String url;

    public BuyYouhuijuanAdapter2(YouHuiJuanDayinActivity activity, List<PrintCouponDisplayInfoBean> mDatas) {
        this.mDatas = mDatas;
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(final VH holder, final int position) {
        // Concatenating with "" makes sure setText gets the String overload, not the resource-id
        // one.
        holder.PreferentialQuota_tv.setText("" + mDatas.get(position).getPreferentialQuota());
        holder.sendSum_tv.setText("剩余张数: " + mDatas.get(position).getSendSum()+"张");
        holder.jian_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text passes through MyStringUtil.isEmptyTo0 before parsing. Integer.parseInt
                // throws NumberFormatException for text that is not an integer.
                int num = Integer.parseInt(MyStringUtil.isEmptyTo0(holder.num_et.getText().toString()));
                // At zero or below, the field is reset to "0" and no sound plays. Otherwise it
                // drops by one, so 3 becomes 2. Each setText fires the row's watcher, which stores
                // the new count and recalculates.
                if (num <= 0) {
                    holder.num_et.setText("0");
                } else {
                    activity.soundInstance.play(2);
                    holder.num_et.setText("" + (num - 1));
                    // Puts the cursor at the end of the new text.
                    holder.num_et.setSelection(holder.num_et.getText().toString().length());
                }
            }
        });
        holder.jia_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.parseInt(MyStringUtil.isEmptyTo0(holder.num_et.getText().toString()));
                // The upper bound is the bean's getSendSum. With a remaining count of 5, a value
                // of 5 or more is set to "5", while 2 becomes 3 and plays a sound.
                if (num >= mDatas.get(position).getSendSum()) {
                    holder.num_et.setText("" + mDatas.get(position).getSendSum());
                } else {
                    activity.soundInstance.play(1);
                    holder.num_et.setText("" + (num + 1));
                    holder.num_et.setSelection(holder.num_et.getText().toString().length());
                }
            }
        });
        holder.all_in_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fills the field with the whole remaining count; the watcher then stores it in
                // the bean.
                holder.num_et.setText("" + mDatas.get(position).getSendSum());
                holder.num_et.setSelection(holder.num_et.getText().toString().length());
            }
        });
        // The old watcher must come off first. Otherwise the setText below would fire it and write
        // this row's count into the bean of the position that watcher was made for.
        if (holder.numWatcher != null) {
            holder.num_et.removeTextChangedListener(holder.numWatcher);
        }
        // A reused holder still shows the count of the row it held before.
        holder.num_et.setText("" + mDatas.get(position).getNum());
        holder.numWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mDatas.get(position).setNum(Integer.parseInt(MyStringUtil.isEmptyTo0(s.toString())));
                activity.jisuan();
            }
        };
        // The watcher is attached only after the count is shown, so filling the field during
        // binding calls neither setNum nor jisuan.
        holder.num_et.addTextChangedListener(holder.numWatcher);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_buy_youhuijuan2, parent, false);

        return new VH(view);
    }


    public static class VH extends RecyclerView.ViewHolder {
        public View itemView;
        @BindView(R.id.num_et)
        EditText num_et;
        @BindView(R.id.jian_iv)
        ImageView jian_iv;
        @BindView(R.id.jia_iv)
        ImageView jia_iv;
        @BindView(R.id.PreferentialQuota_tv)
        TextView PreferentialQuota_tv;
        @BindView(R.id.sendSum_tv)
        TextView sendSum_tv;
        @BindView(R.id.all_in_tv)
        TextView all_in_tv;
        /**
         * The watcher currently on num_et, kept so the next bind can remove it. It is null until
         * the first bind.
         */
        TextWatcher numWatcher;

        public VH(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
