/*
 * Keeps one selected time in current and shows its fields on five NumberPickers in FIELDS order.
 * init stores the handler and the start–end range and shows the end time, so it must run before
 * show(Date) or any pick. onPicked writes a changed wheel into current, keeps the day valid,
 * clamps to the range, then calls refresh and reports the result. refresh resets each wheel's
 * bounds: a field is narrowed to the range's limit only while every higher field equals that
 * limit's.
 */
package com.example.azheng.kuangxiaobao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Wheels for year, month and, by show type, day, hour and minute, limited to a date range; each
 * change, and the time set by show(Date), is handed to the result handler.
 */
public class TimePickView extends LinearLayout {
    /**
     * MONTH shows year and month, DAY adds the day, and MINUTE shows all five wheels.
     */
    public enum ShowType {MONTH, DAY, MINUTE}

    public interface ResultHandler {
        void handle(Date time);
    }

    /**
     * Holds only the show type; the context is not used.
     */
    public static class Builder {
        ShowType showType = ShowType.DAY;

        public Builder(Context context) {
        }

        public Builder setShowType(ShowType showType) {
            this.showType = showType;
            return this;
        }
    }

    /**
     * Index order matters: it is the wheel position, and sameUpTo compares leading fields by it.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    private final Calendar current = Calendar.getInstance();
    private ResultHandler handler;
    private Date start;
    private Date end;
    private Builder builder;

    public TimePickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < FIELDS.length; i++) {
            final int index = i;
            pickers[i] = new NumberPicker(context);
            pickers[i].setOnValueChangedListener((picker, oldVal, newVal) -> onPicked(index, newVal));
            // Width 0 with weight 1 gives each visible wheel an equal share of the row.
            addView(pickers[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void init(Context context, ResultHandler handler, Date start, Date end, Builder builder) {
        this.handler = handler;
        this.start = start;
        this.end = end;
        // The first display is the end time. show(Date, Builder) does not call the handler.
        show(end, builder);
    }

    public void show(Date date) {
        show(date, builder);
        // Reuses the last show type and, unlike init, reports the clamped time.
        handler.handle(current.getTime());
    }

    public void show(Date date, Builder builder) {
        this.builder = builder;
        // Dates before start show as start, and dates after end as end.
        current.setTime(date.before(start) ? start : date.after(end) ? end : date);
        // The wheel count for each type: 2, 3 or 5.
        int shown = builder.showType == ShowType.MONTH ? 2 : builder.showType == ShowType.DAY ? 3 : 5;
        for (int i = 0; i < FIELDS.length; i++) {
            pickers[i].setVisibility(i < shown ? VISIBLE : GONE);
        }
        refresh();
    }

    private void onPicked(int index, int value) {
        // The day is kept within the new month, so 31 January moved to February gives 28 or 29 February.
        int day = current.get(Calendar.DAY_OF_MONTH);
        // Moving to day 1 first keeps a month or year change from spilling into the next month, as
        // day 31 would under a lenient Calendar.
        current.set(Calendar.DAY_OF_MONTH, 1);
        // The month wheel shows 1–12 while Calendar.MONTH is 0–11.
        current.set(FIELDS[index], index == 1 ? value - 1 : value);
        // When the day wheel changed, its value stands. For any other field, the old day returns,
        // cut to the new month's length.
        if (index != 2) {
            current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        if (current.getTime().before(start)) {
            current.setTime(start);
        } else if (current.getTime().after(end)) {
            current.setTime(end);
        }
        refresh();
        handler.handle(current.getTime());
    }

    private void refresh() {
        Calendar min = Calendar.getInstance();
        min.setTime(start);
        Calendar max = Calendar.getInstance();
        max.setTime(end);
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int offset = field == Calendar.MONTH ? 1 : 0;
            // Defaults to the field's full range in current's own month, e.g. 1–28 for the day in
            // a non-leap February.
            int low = current.getActualMinimum(field);
            int high = current.getActualMaximum(field);
            // The year always takes its bounds from the range. Other fields do so only while
            // current shares all higher fields with start or end.
            if (i == 0 || sameUpTo(current, min, i)) {
                low = min.get(field);
            }
            if (i == 0 || sameUpTo(current, max, i)) {
                high = max.get(field);
            }
            // Lowering the minimum to 0 first keeps min ≤ max while a new maximum below the old
            // minimum is set.
            pickers[i].setMinValue(0);
            // Math.max guards against an upper bound below the lower one.
            pickers[i].setMaxValue(Math.max(high, low) + offset);
            pickers[i].setMinValue(low + offset);
            pickers[i].setValue(current.get(field) + offset);
        }
    }

    /** Whether a and b agree in every field before the index-th. */
    private static boolean sameUpTo(Calendar a, Calendar b, int index) {
        for (int i = 0; i < index; i++) {
            if (a.get(FIELDS[i]) != b.get(FIELDS[i])) {
                return false;
            }
        }
        return true;
    }
}
