/*
 * Builds intents for system settings pages and opens them through one helper, which falls back to
 * the app's details page when the target cannot be started. The single instance from init() holds
 * no state, so the methods can be called in any order. The notification and battery pages choose
 * their intent by API level, and the auto-start page by the device maker's name.
 */
package com.example.azheng.kuangxiaobao.untils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Opens the system settings pages the keep-alive guide points to: notifications, auto start,
 * battery optimisation and the app's permissions. A page the device lacks falls back to the
 * app's details page.
 */
public class SettingUntil {
    private static SettingUntil instance;

    public static SettingUntil init() {
        if (instance == null) {
            instance = new SettingUntil();
        }
        return instance;
    }

    /**
     * 通知设置
     */
    public void tongzhi(Activity activity) {
        Intent intent = new Intent();
        // From API 26 the documented action and package extra are used; older systems get the
        // action by its string, with package and uid extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", activity.getPackageName());
            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
        }
        start(activity, intent);
    }

    /**
     * 自启动设置: the vendor's auto-start manager where known.
     */
    public void openAutoStartSetting(Activity activity) {
        Intent intent = new Intent();
        // MANUFACTURER is lowercased once so the checks below match in any case, and a null value
        // becomes empty text, which reaches the details-page branch.
        String brand = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        if (brand.contains("xiaomi")) {
            intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
        } else if (brand.contains("huawei") || brand.contains("honor")) {
            // Only two vendor auto-start managers are targeted by component; any other maker goes
            // straight to the app's details page.
            intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"));
        } else {
            intent = detail(activity);
        }
        start(activity, intent);
    }

    /**
     * 电池优化设置
     */
    public void dianliang(Activity activity) {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // This action asks the user to exempt this package from battery optimisation; it
            // exists only from API 23, so older devices open the details page instead.
            intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
        } else {
            intent = detail(activity);
        }
        start(activity, intent);
    }

    /**
     * 权限设置 (锁屏显示等)
     */
    public void openPermissionSetting(Activity activity) {
        start(activity, detail(activity));
    }

    private Intent detail(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        return intent;
    }

    private void start(Activity activity, Intent intent) {
        // startActivity throws, for example ActivityNotFoundException, when no activity handles
        // the intent; the retry with the details page has no catch, so if it fails the exception
        // reaches the caller.
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            activity.startActivity(detail(activity));
        }
    }
}
