/*
 * Lists tags for AddProductActivity2, grouped by each tag's sort value, with one row selectable. A
 * row shows its sort text only when it differs from the previous row's sort, so a run of equal
 * sorts shows its label once, at the start. checkPosition holds the selected index. A click sets
 * it and redraws every row in the highlight or plain colour. getCheckPosition and setCheckPosition
 * let the caller read the selection or preset it; after a preset, the colours change on the next
 * bind.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.azheng.kuangxiaobao.AddProductActivity2;
import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.bean.TagBean;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.untils.UIHelper;

import java.util.List;

public class TagAdapter extends RecyclerView.Adapter<TagAdapter.VH> {
    AddProductActivity2 activity;
    int type;
    private List<TagBean> mDatas;


    public TagAdapter(AddProductActivity2 activity, int type, List<TagBean> datas) {
        this.activity = activity;
        this.type = type;
        this.mDatas = datas;
    }

    public int getCheckPosition() {
        return checkPosition;
    }

    public void setCheckPosition(int checkPosition) {
        this.checkPosition = checkPosition;
    }

    /**
     * -1 matches no position, so no row is highlighted until a click or a call to
     * setCheckPosition.
     */
    int checkPosition = -1;


    @Override
    public void onBindViewHolder(@NonNull final VH holder, final int position) {
        final TagBean item = mDatas.get(position);

        // For sorts A, A, B, rows 0 and 2 show their label and row 1 hides its label through
        // invisibleViews. Row 0 has no predecessor, so it always shows its label.
        if (position == 0) {
            UIHelper.showViews(holder.sort_tv);
        } else {
            TagBean last = mDatas.get(position - 1);
            if (MyStringUtil.isEmptyToStr(item.getSort()).equals(MyStringUtil.isEmptyToStr(last.getSort()))) {
                UIHelper.invisibleViews(holder.sort_tv);
            } else {
                UIHelper.showViews(holder.sort_tv);
            }
        }

        // Only the selected row gets the highlight colour on both texts. The else branch restores
        // the plain colour on recycled holders.
        if (checkPosition == position) {
            holder.sort_tv.setTextColor(0xfffe9b00);
            holder.tag_name_tv.setTextColor(0xfffe9b00);
        } else {
            holder.sort_tv.setTextColor(0xff333333);
            holder.tag_name_tv.setTextColor(0xff333333);
        }

        holder.sort_tv.setText(MyStringUtil.isEmptyToStr(item.getSort()));
        holder.tag_name_tv.setText(MyStringUtil.isEmptyToStr(item.getName()));

        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time. notifyDataSetChanged rebinds every row,
                // so the previously selected row loses its colour.
                checkPosition=position;
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tag, parent, false);
        return new VH(view);
    }

    public static class VH extends RecyclerView.ViewHolder {


        @BindView(R.id.tag_name_tv)
        public TextView tag_name_tv;
        @BindView(R.id.sort_tv)
        public TextView sort_tv;
        @BindView(R.id.tag_iv)
        public ImageView tag_iv;

        /**
         * Same view as itemView, used to attach the row click listener.
         */
        public View mItemView;

        public VH(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
