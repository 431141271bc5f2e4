/*
 * Shows an editable list of product attributes; each row has a name field, a value field, a
 * FlowLayout of added values and add and delete controls. onBindViewHolder reads each row from
 * mDatas but sends every edit through AddShuxingActivity. Name changes go to its
 * attributeBeanArrayList. Adding values, removing tags and deleting rows go through addTag,
 * removeTag and delete with the bound position.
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

import com.example.azheng.kuangxiaobao.AddShuxingActivity;
import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.bean.AttributeBean;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.untils.UIHelper;
import com.example.azheng.kuangxiaobao.view.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class AddShuxingAdapter extends RecyclerView.Adapter<AddShuxingAdapter.VH> {
    /**
     * The list given to the constructor, held without copying; returnList hands back this same
     * instance.
     */
    private List<AttributeBean> mDatas;
    AddShuxingActivity activity;
    public static class VH extends RecyclerView.ViewHolder {

        @BindView(R.id.delete_tv)
        public TextView delete_tv;
        @BindView(R.id.name_tv)
        public EditText name_tv;
        @BindView(R.id.value_et)
        public EditText value_et;
        @BindView(R.id.flowlayout)
        public FlowLayout flowlayout;
        @BindView(R.id.add_value_iv)
        public ImageView add_value_iv;
        @BindView(R.id.num_tv)
        public TextView num_tv;
        public View mItemView;

        public VH(final View view) {
            super(view);
            this.mItemView = view;
            ButterKnife.bind(this, view);
           }

    }

    public List<AttributeBean> returnList() {
        return mDatas;
    }

    public AddShuxingAdapter(AddShuxingActivity activity, List<AttributeBean> datas) {
        this.activity = activity;
        mDatas = datas;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_shuxing, parent, false);
        VH holder = new VH(view);
        // A non-recyclable holder is kept out of RecyclerView's shared recycled pool, so a holder
        // and its listeners are not handed to a different position.
        holder.setIsRecyclable(false);
        return holder;
    }

    //data数组中数据变化这里会被回调
    @Override
    public void onBindViewHolder(final VH holder, final int position) {
        // Labels count down from the list size: with three attributes, position 0 shows 3 and
        // position 2 shows 1.
        holder.num_tv.setText("属性"+(mDatas.size()-position));
        holder.name_tv.setText(MyStringUtil.isEmptyToStr(mDatas.get(position).getName()));
        // The watcher and the click listeners capture this bind's position, so they act on that
        // index of the activity's list.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                activity.attributeBeanArrayList.get(position).setName(s.toString());
            }
        };
        holder.name_tv.addTextChangedListener(watcher);
        holder.delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    activity.delete(position);
            }
        });

        holder.add_value_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At exactly five values the add is refused with a toast; a null value list passes
                // this check and addTag is called.
                if(activity.attributeBeanArrayList.get(position).getCheck()!=null&&activity.attributeBeanArrayList.get(position).getCheck().size()==5){
                    UIHelper.toastMessage(activity,"最多添加5种属性名称");
                    return;
                }
                // The typed value is passed as is, even when empty, and the field is cleared
                // afterwards for the next entry.
                activity.addTag(position,holder.value_et.getText().toString());
                holder.value_et.setText("");
            }
        });
        // A null value list is shown as an empty one, so setListData3 always receives a list.
        if(mDatas.get(position).getCheck()!=null){
            holder.flowlayout.setListData3(mDatas.get(position).getCheck());
        }else{
            holder.flowlayout.setListData3(new ArrayList<String>());
        }
        holder.flowlayout.setOnTagClickListener(new FlowLayout.OnTagClickListener() {
            @Override
            public void TagClick(View v, String s) {
                // The cast requires each tag view's tag to be an Integer; that index goes to
                // removeTag together with the row position.
                int num1=(int) v.getTag();
                activity.removeTag(position,num1);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows mDatas directly, so it changes whenever that shared list changes.
        return mDatas.size();
    }

}
