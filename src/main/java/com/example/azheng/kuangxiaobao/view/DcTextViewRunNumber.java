/*
 * Counts a number up from zero by animating an integer step from 0 to runCount. Each frame shows
 * target × step / runCount, truncated to scale decimals. setShowNum must come before startRun.
 */
package com.example.azheng.kuangxiaobao.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;

/**
 * A number that counts up from zero to its value in a few steps.
 */
public class DcTextViewRunNumber extends AppCompatTextView {
    private String showNum = "0";
    private int scale;
    /**
     * With 16 ms per step, the default of 50 steps runs for 800 ms.
     */
    private int runCount = 50;

    public DcTextViewRunNumber(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShowNum(String showNum, int scale) {
        this.showNum = showNum;
        this.scale = scale;
    }

    public void setRunCount(int runCount) {
        this.runCount = runCount;
    }

    public void startRun() {
        final BigDecimal target;
        try {
            target = new BigDecimal(showNum);
        } catch (Exception e) {
            setText(showNum);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(0, runCount);
        animator.setDuration(runCount * 16L);
        // Example with target 12.5, runCount 50 and scale 1: step 10 gives 125 / 50 = 2.5. The
        // last step gives the target itself at scale digits.
        animator.addUpdateListener(a -> setText(target.multiply(BigDecimal.valueOf((Integer) a.getAnimatedValue()))
                .divide(BigDecimal.valueOf(runCount), scale, BigDecimal.ROUND_DOWN).toPlainString()));
        animator.start();
    }
}
