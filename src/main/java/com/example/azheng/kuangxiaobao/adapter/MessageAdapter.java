/*
 * Shows a list of MessageDetail entries in a RecyclerView, one row per entry, with title and
 * preview text. Each row is inflated from one layout, and its views are located through
 * ButterKnife in the holder's constructor. Tapping a row opens WebActivity with the entry's title
 * and a URL made from the base set by setUrl plus the entry's message id, then reports that id
 * back to the owning MessageActivity. Until setUrl is given a non-empty value, taps do nothing.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.azheng.kuangxiaobao.MessageActivity;
import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.WebActivity;
import com.example.azheng.kuangxiaobao.bean.MessageDetail;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.untils.UIHelper;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.VH> {
    private List<MessageDetail> mDatas;
    MessageActivity activity;
    /**
     * Base address that a message id is appended to; while it is null or empty, row taps are
     * ignored.
     */
    String url;

    public void setUrl(String url) {
        this.url = url;
    }

    public MessageAdapter(MessageActivity activity, List<MessageDetail> mDatas) {
        this.mDatas = mDatas;

        this.activity = activity;

    }

    @Override
    public void onBindViewHolder(VH vh, int position) {
        final MessageDetail messageDetail = mDatas.get(position);
        vh.content_tv.setText(MyStringUtil.isEmptyToStr(messageDetail.getPreview()));
        vh.title_tv.setText(MyStringUtil.isEmptyToStr(messageDetail.getTitle()));
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MyStringUtil.isNotEmpty(url)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", messageDetail.getTitle());
                    // The message id is appended with no separator, so a base of "a?id=" and id 42
                    // give "a?id=42".
                    bundle.putString("url", url + messageDetail.getMsg_id());
                    UIHelper.startActivity(activity, WebActivity.class, bundle);
                    // The activity is told about the id only after the web page has been started.
                    activity.putMessage(messageDetail.getMsg_id());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_zhibo, parent, false);
        return new VH(view);
    }


    public static class VH extends RecyclerView.ViewHolder {
        public View itemView;
        @BindView(R.id.message_ll)
        public View message_ll;
        @BindView(R.id.title_tv)
        public TextView title_tv;
        @BindView(R.id.content_tv)
        public TextView content_tv;

        public VH(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

}
