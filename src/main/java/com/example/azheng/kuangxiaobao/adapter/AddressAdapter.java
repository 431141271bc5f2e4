/*
 * Lists saved addresses for AddressListActivity, showing the contact name, phone and address in
 * each row plus a default marker. Each tap goes back to the activity with the row's bean, to set
 * the default, open the edit dialog or delete. A tap on the whole row returns the bean as the
 * result only when the activity is in choose mode. The adapter keeps no state of its own besides
 * the list and the activity.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.azheng.kuangxiaobao.AddressListActivity;
import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.bean.AddressNewBean;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.untils.UIHelper;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.VH> {
    private List<AddressNewBean> mDatas;
    AddressListActivity activity;

    public AddressAdapter(AddressListActivity activity, List<AddressNewBean> mDatas) {
        this.mDatas = mDatas;
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {

        // Values go through MyStringUtil.isEmptyToStr before they reach the text views.
        holder.Mobile_tv.setText(MyStringUtil.isEmptyToStr(mDatas.get(position).getMobile()));

        holder.Address_tv.setText(MyStringUtil.isEmptyToStr(mDatas.get(position).getAddress()));

        holder.UserName_tv.setText(MyStringUtil.isEmptyToStr(mDatas.get(position).getAcceptName()));

        // Only an isDefault value of 1 counts as default; any other value, such as 0 or 2, shows
        // the unchecked icon and the lighter grey text.
        if (mDatas.get(position).getIsDefault() == 1){
            holder.moren_iv.setImageResource(R.mipmap.icon_login_check);
            holder.moren_tv.setText("已设为默认");
            // These are opaque colours in ARGB form: 0xff333333 is a dark grey, and 0xff999999 is
            // a lighter grey.
            holder.moren_tv.setTextColor(0xff333333);
        }else{
            holder.moren_iv.setImageResource(R.mipmap.icon_login_check_nor);
            holder.moren_tv.setText("设为默认");
            holder.moren_tv.setTextColor(0xff999999);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Outside choose mode, a row tap does nothing.
                if (activity.isChoose) {
                    // Hands the activity, result code 11 and an Intent carrying the bean under the
                    // key AddressNewBean to UIHelper.setResult.
                    UIHelper.setResult(activity,11,new Intent().putExtra("AddressNewBean",mDatas.get(position)));
                }
            }
        });
        // The icon and the text both call setMoren, so either one is a tap target for making this
        // address the default.
        holder.moren_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.setMoren(mDatas.get(position));
            }
        });

        holder.moren_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.setMoren(mDatas.get(position));
            }
        });

        holder.edit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.showAddressDialog(mDatas.get(position));
            }
        });
        holder.delete_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is read from the list at tap time, using the position captured at bind
                // time.
                activity.deleteAddress(mDatas.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address, parent, false);
        return new VH(view);
    }

    public static class VH extends RecyclerView.ViewHolder {

        @BindView(R.id.check_iv)
        ImageView check_iv;
        @BindView(R.id.check_tv)
        TextView check_tv;
        @BindView(R.id.moren_iv)
        ImageView moren_iv;
        @BindView(R.id.moren_tv)
        TextView moren_tv;
        @BindView(R.id.edit_tv)
        TextView edit_tv;
        @BindView(R.id.delete_iv)
        ImageView delete_iv;
        @BindView(R.id.Mobile_tv)
        TextView Mobile_tv;
        @BindView(R.id.Address_tv)
        TextView Address_tv;
        @BindView(R.id.UserName_tv)
        TextView UserName_tv;
        public View itemView;

        public VH(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
