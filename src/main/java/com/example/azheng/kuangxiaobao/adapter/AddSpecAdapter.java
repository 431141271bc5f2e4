/*
 * Shows the editable specification rows of a product and writes user edits back into the
 * activity's productSpecsBeans list. onBindViewHolder fills each row from mDatas. It then attaches
 * text watchers that parse each field and store the value at the bound position. It also adds
 * click listeners that hand that position to the activity's kuncun and delete methods. Holders are
 * marked not recyclable, so each row keeps the listeners added when it was bound.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.azheng.kuangxiaobao.AddSepcActivity;
import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.bean.ProductSpecsBean;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.untils.UIHelper;

import java.util.ArrayList;

public class AddSpecAdapter extends RecyclerView.Adapter<AddSpecAdapter.VH> {
    /**
     * Holds the rows shown by the adapter; returnList hands back this same list object.
     */
    private ArrayList<ProductSpecsBean> mDatas;
    AddSepcActivity activity;
    public AddSpecAdapter(AddSepcActivity activity,
                          ArrayList<ProductSpecsBean> mDatas) {
        this.activity=activity;
        this.mDatas=mDatas;
    }

    @Override
    public void onBindViewHolder(final VH vh, final int position) {
        // Rows are numbered from the end: with three specs, positions 0, 1 and 2 get labels ending
        // in 3, 2 and 1.
        vh.num_tv.setText("规格"+(mDatas.size()-position));

        // The price and packing fields get the two-place decimal setting. The weight field does
        // not, because its watcher parses an integer.
        UIHelper.setEditTextDecimalNum(2,vh.jiage_et,vh.baozhuang_et);

        vh.name_et.setText(MyStringUtil.isEmptyToStr( mDatas.get(position).getSpecsNames()));

        // When isUninventory is true, the stored inventory count is shown; otherwise the fixed
        // text is shown in place of a number.
        if (mDatas.get(position).isUninventory()){
            vh.kucun_tv.setText(""+mDatas.get(position).getInventory());
        }else{
            vh.kucun_tv.setText("无限库存");
        }

        // A zero price is shown only as a hint with empty text, so the user types into a blank
        // field. For example, a price of 0.0 appears as the hint while the field stays empty.
        // Weight and packing cost below follow the same rule.
        if(mDatas.get(position).getSellPrice()==0){
            vh.jiage_et.setHint(""+ mDatas.get(position).getSellPrice());
            vh.jiage_et.setText("");
        }else{
            vh.jiage_et.setText(""+ mDatas.get(position).getSellPrice());
        }

        if(mDatas.get(position).getWeight()==0){
            vh.fenliang_et.setHint(""+ mDatas.get(position).getWeight());
            vh.fenliang_et.setText("");
        }else{
            vh.fenliang_et.setText(""+ mDatas.get(position).getWeight());
        }

        if(mDatas.get(position).getPackingCost()==0){
            vh.baozhuang_et.setHint(""+mDatas.get(position).getPackingCost());
            vh.baozhuang_et.setText("");
        }else{
            vh.baozhuang_et.setText(""+mDatas.get(position).getPackingCost());
        }

        // Watchers are added only after all fields are filled, so filling them above writes
        // nothing back. Each watcher writes to activity.productSpecsBeans, not mDatas, at the
        // position captured at bind time.
        vh.name_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                activity.productSpecsBeans.get(position).setSpecsNames(s.toString());
            }
        });

        vh.jiage_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text passes through MyStringUtil.isEmptyTo0 before parsing. Text that
                // Double.parseDouble cannot read, such as a lone dot, throws
                // NumberFormatException.
                activity.productSpecsBeans.get(position).setSellPrice(Double.parseDouble(MyStringUtil.isEmptyTo0(s.toString())));
            }
        });

        vh.fenliang_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The weight is parsed with Integer.parseInt, so a decimal point in the weight
                // text makes the parse throw.
                activity.productSpecsBeans.get(position).setWeight(Integer.parseInt(MyStringUtil.isEmptyTo0(s.toString())));
            }
        });

        vh.baozhuang_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                activity.productSpecsBeans.get(position).setPackingCost(Double.parseDouble(MyStringUtil.isEmptyTo0(s.toString())));
            }
        });

        // The inventory text is not edited in place; a tap hands the row's position to the
        // activity's kuncun method.
        vh.kucun_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              activity.kuncun(position);
            }
        });
        vh.delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when the row was bound, not a position looked up at
                // tap time.
                activity.delete(position);
            }
        });
    }

    /**
     * Returns the list reference itself, so changes made through it change what the adapter reads.
     */
    public  ArrayList<ProductSpecsBean> returnList(){
        return mDatas;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_spec, parent, false);
        VH vh = new VH(view);
        // Keeps RecyclerView from putting this holder in its pool for reuse at another position.
        // If it were reused, the watchers and listeners from its first bind would still point at
        // the old position.
        vh.setIsRecyclable(false);
        return vh;
    }

    public static class VH extends RecyclerView.ViewHolder {

        @BindView(R.id.name_et)
        public EditText name_et;
        @BindView(R.id.jiage_et)
        public EditText jiage_et;
        @BindView(R.id.fenliang_et)
        public EditText fenliang_et;
        @BindView(R.id.baozhuang_et)
        public EditText baozhuang_et;
        @BindView(R.id.kucun_tv)
        public TextView kucun_tv;
        @BindView(R.id.delete_tv)
        public TextView delete_tv;

        public View mItemView;
        @BindView(R.id.num_tv)
        public TextView num_tv;

        public VH(View mItemView) {
            super(mItemView);
            this.mItemView = mItemView;
            ButterKnife.bind(this, mItemView);
        }
    }
}
