/*
 * Arranges tag views left to right and starts a new row when the next one would overflow the
 * width. Each setListData variant clears the children and adds one TextView per item through
 * addTag, differing only in text source, view tag and highlight. onMeasure and onLayout apply the
 * same wrapping test to margin-inclusive child sizes, so the rows counted for the height match the
 * rows placed. Clicks hand the view and its text to the listener.
 */
package com.example.azheng.kuangxiaobao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.bean.ProductItem;
import com.example.azheng.kuangxiaobao.bean.StringBean;

import java.util.List;

/**
 * 流式标签：子控件从左到右排列，放不下时换行。
 */
public class FlowLayout extends ViewGroup {

    public interface OnTagClickListener {
        void TagClick(View v, String tag);
    }

    /**
     * When null, tag clicks do nothing.
     */
    OnTagClickListener onTagClickListener;

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    /**
     * 每个标签的 tag 为 Boolean false（未选中）。
     */
    public void setListData(List<String> list) {
        removeAllViews();
        for (String s : list) {
            addTag(s, false, false);
        }
    }

    /**
     * 每个标签的 tag 为它的序号；StringBean 显示其 name。
     */
    public void setListData3(List<?> list) {
        removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            Object o = list.get(i);
            // Items that are not StringBean are shown by String.valueOf, so a null item reads
            // "null".
            addTag(o instanceof StringBean ? ((StringBean) o).getName() : String.valueOf(o), i, false);
        }
    }

    /**
     * 每个标签的 tag 为它的序号，序号为 checked 的标签高亮。
     */
    public void setListData4(List<ProductItem> list, int checked) {
        removeAllViews();
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            // A checked index outside the list, such as -1, highlights nothing.
            addTag(list.get(i).getProductName(), i, i == checked);
        }
    }

    void addTag(final String text, Object tag, boolean checked) {
        // Inflating with this as the parent but not attaching it. The TextView is then taken out
        // of the inflated item, because a view with a parent cannot be added to another group.
        View item = LayoutInflater.from(getContext()).inflate(R.layout.flowlayout_textview2, this, false);
        TextView textView = item.findViewById(R.id.textview);
        textView.setText(text);
        textView.setTag(tag);
        textView.setBackgroundResource(checked ? R.drawable.yellow_color_radus : R.drawable.gray_color_radus);
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTagClickListener != null) {
                    // The listener gets the displayed text. The tag set above is reachable through
                    // v.getTag().
                    onTagClickListener.TagClick(v, text);
                }
            }
        });
        ((ViewGroup) item).removeView(textView);
        // These margins replace whatever the layout file gave. 4 dp on each side is 12 px at
        // density 3.
        MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        int m = (int) (4 * getResources().getDisplayMetrics().density);
        lp.setMargins(m, m, m, m);
        addView(textView, lp);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With an unspecified width nothing wraps, and the width becomes the widest row plus
        // padding.
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int x = 0, y = 0, lineHeight = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Wraps only when the row already holds something, so a tag wider than the line sits
            // alone instead of leaving an empty row. Example with maxWidth 300 and tags of 120:
            // the third makes x = 360 > 300 and moves down by lineHeight.
            if (!unbounded && x + w > maxWidth && x > 0) {
                y += lineHeight;
                x = 0;
                lineHeight = 0;
            }
            x += w;
            widest = Math.max(widest, x);
            lineHeight = Math.max(lineHeight, h);
        }
        int width = unbounded ? widest + getPaddingLeft() + getPaddingRight() : MeasureSpec.getSize(widthMeasureSpec);
        // The height is every finished row plus the last row's height, plus vertical padding.
        setMeasuredDimension(width, resolveSize(y + lineHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // x runs from the left padding, so the limit is the right edge minus the right padding,
        // the same span as maxWidth in onMeasure.
        int maxWidth = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x + w > maxWidth && x > getPaddingLeft()) {
                y += lineHeight;
                x = getPaddingLeft();
                lineHeight = 0;
            }
            // Places the child inside its margins. x then advances by the margin-inclusive width.
            child.layout(x + lp.leftMargin, y + lp.topMargin, x + lp.leftMargin + child.getMeasuredWidth(), y + lp.topMargin + child.getMeasuredHeight());
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    /**
     * onMeasure and onLayout cast every child's params to MarginLayoutParams, so children from XML
     * are given that type here.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
