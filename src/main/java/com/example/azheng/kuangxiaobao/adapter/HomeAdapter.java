/*
 * RecyclerView adapter that shows a list of section titles as cards, choosing one of three layouts
 * by title. getItemViewType maps each title to a type, onCreateViewHolder inflates the matching
 * layout and holder, and onBindViewHolder dispatches to that holder's onBind. Only the card at
 * position 0 starts with its content shown. Tapping that card toggles its content, while tapping
 * any other card swaps it with the first card through exchange, which redraws the list.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.untils.UIHelper;

import java.util.Collections;
import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list passed in is kept rather than copied, so swaps made by exchange are also seen by
     * anyone else holding it.
     */
    private List<String> mDatas;
    Activity activity;
    public HomeAdapter(Activity activity,List<String> mDatas) {
        this.activity = activity;
        this.mDatas = mDatas;
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {


        RecyclerView.ViewHolder holder = null;
        if (viewType == 0) {
            // Type 0 uses the large-header layout, type 1 builds a ColorItemWithNoHeaderViewHolder
            // over list_card_item, and type 2 builds a ColorItemViewHolder over
            // list_card_item_with_no_header, so holder names and layout names do not pair up.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_card_item_larger_header, viewGroup, false);
            holder = new ColorItemLargeHeaderViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_card_item, viewGroup, false);
            holder = new ColorItemWithNoHeaderViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_card_item_with_no_header, viewGroup, false);
            holder = new ColorItemViewHolder(view);
        }

        return holder;
    }
    /**
     * 数据的绑定显示
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        // Dispatch goes by holder class rather than by view type, so each layout gets the onBind
        // of the holder that was created for it.
        if (viewHolder instanceof ColorItemLargeHeaderViewHolder) {
            ((ColorItemLargeHeaderViewHolder) viewHolder).onBind(i);

        } else if (viewHolder instanceof ColorItemWithNoHeaderViewHolder) {
            ((ColorItemWithNoHeaderViewHolder) viewHolder).onBind(i);
        } else if (viewHolder instanceof ColorItemViewHolder) {
            ((ColorItemViewHolder) viewHolder).onBind(i);
        }


    }

    /**
     * 获取数据的数量
     */
    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    /**
     * 自定义的ViewHolder，持有每个模块的View
     */
    class ColorItemLargeHeaderViewHolder extends RecyclerView.ViewHolder {
        View mLayout;
        View mContainerContent;
        ImageView status_iv;

        public ColorItemLargeHeaderViewHolder(View v) {
            super(v);
            mLayout = v.findViewById(R.id.frame_list_card_item);
            mContainerContent = v.findViewById(R.id.container_list_content);
            status_iv = v.findViewById(R.id.status_iv);
        }

        /**
         * Only position 0 gets showViews; every other position gets hideViews, so a recycled
         * holder does not keep content left open by an earlier bind.
         */
        public void onBind(final int i) {
            if (i == 0) {
                UIHelper.showViews(mContainerContent);
            } else {
                UIHelper.hideViews(mContainerContent);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // i is the position captured at bind time. After exchange calls
                    // notifyDataSetChanged, every visible card is rebound and this listener is
                    // replaced with one holding the new position.
                    if (i == 0) {
                        mContainerContent.setVisibility(mContainerContent.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    } else {
                        // Moves the tapped card to the top. For example, exchange(2, 0) on [A, B,
                        // C] gives [C, B, A], and the rebind then shows C's content.
                        exchange(i, 0);
                    }
                }
            });
        }

    }



    /**
     * 自定义的ViewHolder，持有每个模块的View
     */
    class ColorItemWithNoHeaderViewHolder extends RecyclerView.ViewHolder {
        View mLayout;
        ImageView status_iv;
        View mContainerContent;
        public ColorItemWithNoHeaderViewHolder(View v) {
            super(v);
            mLayout = v.findViewById(R.id.frame_list_card_item);
            status_iv = v.findViewById(R.id.status_iv);
            mContainerContent = v.findViewById(R.id.container_list_content);

        }

        public void onBind(final int i) {
            if (i == 0) {
                UIHelper.showViews(mContainerContent);
            } else {
                UIHelper.hideViews(mContainerContent);
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (i == 0) {
                        mContainerContent.setVisibility(mContainerContent.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    } else {
                        exchange(i, 0);
                    }
                }
            });

        }
    }

    /**
     * 自定义的ViewHolder，持有每个模块的View
     */
    class ColorItemViewHolder extends RecyclerView.ViewHolder {
        View mLayout;
        View mContainerContent;
        ImageView status_iv;

        public ColorItemViewHolder(View v) {
            super(v);
            mLayout = v.findViewById(R.id.frame_list_card_item);
            mContainerContent = v.findViewById(R.id.container_list_content);
            status_iv = v.findViewById(R.id.status_iv);

        }

        public void onBind(final int i) {
            if (i == 0) {
                UIHelper.showViews(mContainerContent);
            } else {
                UIHelper.hideViews(mContainerContent);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (i == 0) {
                        mContainerContent.setVisibility(mContainerContent.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    } else {
                        exchange(i, 0);
                    }
                }
            });
        }
    }


    /**
     * Each of the three known titles gets a fixed type of 0, 1 or 2. Any other title uses its own
     * position as its type, so an unknown title at position 5 gets type 5. A null title throws
     * from the string switch.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType = -1;
        String title = mDatas.get(position);
        switch (title){

            case "商家工具":
                viewType = 0;
                break;
            case "代理工具":
                viewType = 1;
                break;
            case "创业入口":
                viewType = 2;
                break;
                default:
                    viewType = position;
        }
        return viewType;
    }




    /**
     * 交换数据
     *
     * @param fromPosition
     * @param toPosition
     */
    public boolean exchange(int fromPosition, int toPosition) {

        // The entries are read out and found again with indexOf, which returns the first equal
        // string. With [A, B, A], exchange(2, 1) swaps positions 0 and 1, not 2 and 1. A position
        // outside the list throws from get before anything changes.
        boolean isChanged = false;
        String from_obj = mDatas.get(fromPosition);
        String to_obj = mDatas.get(toPosition);
        int from = mDatas.indexOf(from_obj);
        int to = mDatas.indexOf(to_obj);
        // Both strings came from the list, so indexOf finds them, and the swap happens and true is
        // returned whenever both get calls succeed.
        if (from != -1 && to != -1) {
            Collections.swap(mDatas, from, to);
            isChanged = true;
        }

        // The whole list is redrawn rather than just the two moved items, so every visible card
        // rebinds and picks up its new position in its click listener.
        if (isChanged)
            notifyDataSetChanged();

        return isChanged;
    }


}
