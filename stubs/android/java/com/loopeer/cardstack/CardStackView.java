// Stand-in for the loopeer CardStackView: the adapter's cards laid out top to bottom, with click-to-select.
package com.loopeer.cardstack;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

// No stacking animation: clicking a card selects it (expands) and collapses the one selected before, through the holders'
// animation-state hooks.
public class CardStackView extends LinearLayout {
    public static final int ANIMATION_STATE_START = 0;
    public static final int ANIMATION_STATE_END = 1;

    private final List<ViewHolder> holders = new ArrayList<>();
    private StackAdapter<?> adapter;
    private ViewHolder selected;

    public CardStackView(Context context) { this(context, null); }

    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(StackAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.view = this;
        refresh();
    }

    void refresh() {
        removeAllViews();
        holders.clear();
        selected = null;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateView(this, adapter.getItemViewType(i));
            adapter.bind(i, holder);
            holders.add(holder);
            addView(holder.itemView);
        }
    }

    public void performItemClick(ViewHolder holder) {
        ViewHolder previous = selected;
        if (previous != null) {
            // START and END come back to back with nothing between them, where the library runs
            // its expand or collapse animation.
            previous.onAnimationStateChange(ANIMATION_STATE_START, false);
            previous.onAnimationStateChange(ANIMATION_STATE_END, false);
        }
        selected = previous == holder ? null : holder;
        if (selected != null) {
            selected.onAnimationStateChange(ANIMATION_STATE_START, true);
            selected.onAnimationStateChange(ANIMATION_STATE_END, true);
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) { this.itemView = itemView; }

        /**
         * This stub never calls onItemExpand; holders learn of selection only through
         * onAnimationStateChange.
         */
        public abstract void onItemExpand(boolean b);

        protected void onAnimationStateChange(int state, boolean willBeSelected) {
        }
    }
}
