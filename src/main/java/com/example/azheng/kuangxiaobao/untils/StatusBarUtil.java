/*
 * Makes an activity's status bar transparent, with the layout drawn beneath it, and chooses dark
 * or light status-bar icons.
 */
package com.example.azheng.kuangxiaobao.untils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

public class StatusBarUtil {
    /**
     * Draws under a transparent status bar, with dark or light status-bar text.
     */
    public static void setStatusBarMode(Activity activity, boolean darkText) {
        // Light status-bar icons need API 23, so older systems are left completely unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (darkText) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // This replaces any earlier system UI flags on the decor view rather than adding to them.
        activity.getWindow().getDecorView().setSystemUiVisibility(flags);
    }
}
