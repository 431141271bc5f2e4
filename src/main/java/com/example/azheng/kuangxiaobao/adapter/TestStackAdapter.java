/*
 * Supplies card views to a CardStackView for a list of Integer items. getItemViewType returns the
 * position itself, so onCreateView inflates the large-header layout for position 0, list_card_item
 * for position 1, and list_card_item_with_no_header for every later position. bindView picks the
 * matching holder by its class and calls its onBind. Of the three holders, only the large-header
 * one installs a click listener, which asks the parent CardStackView to select the card. Each
 * holder's onItemExpand shows or hides its content container and swaps the arrow icon.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.azheng.kuangxiaobao.R;
import com.loopeer.cardstack.CardStackView;
import com.loopeer.cardstack.StackAdapter;

public class TestStackAdapter extends StackAdapter<Integer> {

    public TestStackAdapter(Context context) {
        super(context);
    }

    /**
     * The three instanceof checks are separate ifs, not else-ifs. The holder classes are unrelated
     * subclasses of CardStackView.ViewHolder, so at most one check matches. None of the holders'
     * onBind methods reads data or position.
     */
    @Override
    public void bindView(Integer data, int position, CardStackView.ViewHolder holder) {
        if (holder instanceof ColorItemLargeHeaderViewHolder) {
            ColorItemLargeHeaderViewHolder h = (ColorItemLargeHeaderViewHolder) holder;
            h.onBind(data, position);
        }
        if(holder instanceof ColorItemWithNoHeaderViewHolder) {
            ColorItemWithNoHeaderViewHolder holder2 = (ColorItemWithNoHeaderViewHolder) holder;
            holder2.onBind(data, position);
        }
        if(holder instanceof ColorItemViewHolder) {
            ColorItemViewHolder h = (ColorItemViewHolder) holder;
            h.onBind(data, position);
        }


    }

    /**
     * viewType equals the adapter position (see getItemViewType), so case 0 is the first card and
     * case 1 the second. Any other value falls out of the switch to the last layout, e.g. position
     * 5 gives viewType 5 and a ColorItemViewHolder.
     */
    @Override
    protected CardStackView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:{
                LayoutInflater inflater = getLayoutInflater();
                View view = inflater.inflate(R.layout.list_card_item_larger_header, parent, false);
                return new ColorItemLargeHeaderViewHolder(view);
            }
            case 1: {
                LayoutInflater inflater = getLayoutInflater();
                View view = inflater.inflate(R.layout.list_card_item, parent, false);
                return new ColorItemWithNoHeaderViewHolder(view);
            }

        }
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.list_card_item_with_no_header, parent, false);
        return new ColorItemViewHolder(view);
    }

    /**
     * Every position becomes its own view type, but only the values 0 and 1 change which layout
     * onCreateView picks.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holder for the card at position 0. Its view references are looked up once in the
     * constructor, so onItemExpand can toggle them without searching again.
     */
    static class ColorItemLargeHeaderViewHolder extends CardStackView.ViewHolder {
        View mLayout;
        View mContainerContent;
        ImageView status_iv;
        public ColorItemLargeHeaderViewHolder(View view) {
            super(view);
            mLayout = view.findViewById(R.id.frame_list_card_item);
            mContainerContent = view.findViewById(R.id.container_list_content);
            status_iv=view.findViewById(R.id.status_iv);
        }

        /**
         * With true, the content container becomes visible and the up arrow is shown. With false,
         * the container is set to GONE so it takes no layout space, and the down arrow is shown.
         */
        @Override
        public void onItemExpand(boolean b) {
            status_iv.setImageResource(b? R.mipmap.icon_jiantou_up:R.mipmap.icon_jiantou_down);
            mContainerContent.setVisibility(b? View.VISIBLE:View.GONE);
        }

        /**
         * The card expands as soon as an animation toward selection starts, but collapses only
         * after an animation away from selection has ended, so its content stays visible while it
         * moves out. The super call keeps the base holder's own handling of the state change.
         */
        @Override
        protected void onAnimationStateChange(int state, boolean willBeSelected) {
            super.onAnimationStateChange(state, willBeSelected);
            if (state == CardStackView.ANIMATION_STATE_START && willBeSelected) {
                onItemExpand(true);
            }
            if (state == CardStackView.ANIMATION_STATE_END && !willBeSelected) {
                onItemExpand(false);
            }
        }

        /**
         * A click anywhere on the card asks the parent to select this holder. The cast requires
         * the item view's direct parent to be a CardStackView; any other parent throws
         * ClassCastException on click.
         */
        public void onBind(Integer data, int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     ((CardStackView) itemView.getParent()).performItemClick(ColorItemLargeHeaderViewHolder.this);
                 }
             });

        }
    }

    /**
     * Holder for the card at position 1, inflated from list_card_item.
     */
    static class ColorItemWithNoHeaderViewHolder extends CardStackView.ViewHolder {
        View mLayout;
        ImageView status_iv;
        View mContainerContent;
        public ColorItemWithNoHeaderViewHolder(View view) {
            super(view);
            mLayout = view.findViewById(R.id.frame_list_card_item);
            status_iv=view.findViewById(R.id.status_iv);
            mContainerContent = view.findViewById(R.id.container_list_content);
        }

        @Override
        public void onItemExpand(boolean b) {
            status_iv.setImageResource(b? R.mipmap.icon_jiantou_up:R.mipmap.icon_jiantou_down);
            mContainerContent.setVisibility(b ? View.VISIBLE : View.GONE);
        }

        /**
         * Does nothing, so cards of this type get no click listener from bindView.
         */
        public void onBind(Integer data, int position) {
        }
    }

    /**
     * Holder for every card from position 2 on, inflated from list_card_item_with_no_header.
     */
    static class ColorItemViewHolder extends CardStackView.ViewHolder {
        View mLayout;
        View mContainerContent;
        ImageView status_iv;
        public ColorItemViewHolder(View view) {
            super(view);
            mLayout = view.findViewById(R.id.frame_list_card_item);
            mContainerContent = view.findViewById(R.id.container_list_content);
            status_iv=view.findViewById(R.id.status_iv);
        }

        @Override
        public void onItemExpand(boolean b) {
            mContainerContent.setVisibility( b? View.VISIBLE:View.GONE);
            status_iv.setImageResource(b? R.mipmap.icon_jiantou_up:R.mipmap.icon_jiantou_down);
        }

        /**
         * Does nothing, so these cards also get no click listener.
         */
        public void onBind(Integer data, int position) {
        }
    }
}
