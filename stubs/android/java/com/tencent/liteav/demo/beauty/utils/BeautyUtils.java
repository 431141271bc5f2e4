// Stand-in for the LiteAV beauty module's BeautyUtils: only the dp-to-pixel helper the app calls.
package com.tencent.liteav.demo.beauty.utils;

import android.content.Context;

public class BeautyUtils {
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
