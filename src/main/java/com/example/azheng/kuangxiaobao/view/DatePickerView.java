/*
 * Draws a vertical wheel of text rows and moves its selection by dragging. The rows come from
 * either the string list or the area list: size(), current() and text() hide which one is in use.
 * onDraw paints up to seven rows around current(), shifted by the drag offset. onTouchEvent adds
 * each finger move to offset and turns every half row of travel into a one-row step of selected,
 * keeping offset within half a row. On release the offset snaps back to zero, and the listener
 * hears of the new selection only if the index differs from the one at touch-down.
 */
package com.example.azheng.kuangxiaobao.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.example.azheng.kuangxiaobao.bean.AreaBean2;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of text rows: the middle row is the selection; dragging up or down moves it row by row.
 * Shows either plain strings (setData) or areas by name (setAreaData). The lists are kept by
 * reference, so a list refilled by the caller shows after setSelected/invalidate.
 */
public class DatePickerView extends View {

    /**
     * Both overloads are called on release, the one-argument form first. In string mode each
     * receives a null area.
     */
    public interface onAreaSelectListener {
        void onSelect(AreaBean2 areaBean);

        void onSelect(AreaBean2 areaBean, int position);
    }

    /**
     * The measured height is five rows. onDraw goes from k = -3 to 3, so one extra row on each
     * side can slide into view while dragging.
     */
    private static final int SHOWN = 5;
    private List<String> data = new ArrayList<>();
    /**
     * A non-null value means area mode. setData clears it, while setAreaData leaves the string
     * list in place but unused.
     */
    private List<AreaBean2> areaData;
    /**
     * May point past the end after the list shrinks. current() clamps it whenever it is read.
     */
    private int selected;
    private boolean loop = true;
    private int normalColor = 0xff999999;
    private int selectedColor = 0xff333333;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float rowHeight;
    private final float textSize;
    /**
     * The pixel shift of the drag in progress. Positive values move the rows down.
     */
    private float offset;
    private float lastY;
    /**
     * The selection at ACTION_DOWN, compared on release to decide whether to notify.
     */
    private int downSelected;
    private onAreaSelectListener listener;

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Rows are 40 dp and text is 16 sp, so at density 2 a row is 80 px.
        rowHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(ArrayList<String> data) {
        // A null list becomes empty. Clearing areaData switches the view back to string mode.
        this.data = data == null ? new ArrayList<String>() : data;
        this.areaData = null;
        selected = 0;
        invalidate();
    }

    public void setAreaData(ArrayList<AreaBean2> areaData) {
        this.areaData = areaData == null ? new ArrayList<AreaBean2>() : areaData;
        selected = 0;
        invalidate();
    }

    public void setSelected(int position) {
        // Out-of-range positions are ignored but the offset is still reset. With no data, any
        // non-negative value is kept: setSelected(3), then two rows of data, gives current() = 1.
        if (position >= 0 && (position < size() || size() == 0)) selected = position;
        offset = 0;
        invalidate();
    }

    /**
     * The first matching row wins, and no match leaves the selection as it is. text() maps null
     * names to "", so "" matches rows with a null name.
     */
    public void setSelected(String item) {
        for (int i = 0; i < size(); i++) {
            if (text(i).equals(item)) {
                setSelected(i);
                return;
            }
        }
    }

    public void setIsLoop(boolean loop) {
        this.loop = loop;
    }

    public void setColors(int normalColor, int selectedColor) {
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        invalidate();
    }

    public void setOnSelectListener(onAreaSelectListener listener) {
        this.listener = listener;
    }

    /** The selected text, "" when there is nothing to choose. */
    public String getSelectItem() {
        return size() == 0 ? "" : text(current());
    }

    /** The selected area, null for plain strings or no data. */
    public AreaBean2 getAreaSelectItem() {
        // Goes through current() so a stale index still yields the last area.
        return areaData == null || areaData.isEmpty() ? null : areaData.get(current());
    }

    private int size() {
        return areaData != null ? areaData.size() : data.size();
    }

    private int current() {
        // With an empty list this gives -1, which is why callers check size() first.
        return Math.min(selected, size() - 1);
    }

    private String text(int i) {
        String s = areaData != null ? areaData.get(i).getAreaName() : data.get(i);
        return s == null ? "" : s;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five rows of height; the parent's spec may cap or override it.
        int h = resolveSize((int) (rowHeight * SHOWN), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = size();
        if (n == 0) return;
        float centre = getHeight() / 2f;
        for (int k = -SHOWN / 2 - 1; k <= SHOWN / 2 + 1; k++) {
            int i = current() + k;
            // Wraps around in loop mode, e.g. with n = 10, an index of -1 becomes ((-1 % 10) + 10)
            // % 10 = 9.
            if (loop) i = ((i % n) + n) % n;
            else if (i < 0 || i >= n) continue;
            // Stops short lists from repeating in loop mode: row k is drawn only if 2|k| + 1 <= n.
            // With n = 3, rows ±1 are drawn and ±2 skipped; with n = 1, only the middle row is
            // drawn.
            if (loop && Math.abs(k) * 2 + 1 > n && k != 0) continue;
            float y = centre + k * rowHeight + offset;
            paint.setColor(k == 0 ? selectedColor : normalColor);
            paint.setTextSize(k == 0 ? textSize * 1.2f : textSize);
            // Subtracting (descent + ascent) / 2 (ascent is negative) centres the text vertically
            // on y rather than putting its baseline there.
            canvas.drawText(text(i), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int n = size();
        // Touches are still consumed when there is nothing to pick.
        if (n == 0) return true;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Clamps a stale index so stepping starts from a real row.
                selected = current();
                downSelected = selected;
                // Keeps a scrolling parent from taking the vertical drag away.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // Dragging down brings the earlier rows into the middle.
                while (offset > rowHeight / 2) {
                    // Without looping, the wheel stops at the first row and offset is held at half
                    // a row. Example with rowHeight 80: an offset of 50 otherwise becomes selected
                    // - 1 and offset -30.
                    if (!loop && selected == 0) { offset = Math.min(offset, rowHeight / 2); break; }
                    selected = (selected - 1 + n) % n;
                    offset -= rowHeight;
                }
                while (offset < -rowHeight / 2) {
                    if (!loop && selected == n - 1) { offset = Math.max(offset, -rowHeight / 2); break; }
                    selected = (selected + 1) % n;
                    offset += rowHeight;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snapping to zero centres the chosen row. The selection itself was already
                // updated during the moves.
                offset = 0;
                invalidate();
                if (selected != downSelected && listener != null) {
                    listener.onSelect(getAreaSelectItem());
                    listener.onSelect(getAreaSelectItem(), selected);
                }
                break;
        }
        return true;
    }
}
