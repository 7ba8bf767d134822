/*
 * Static helpers around the package manager and system intents: reading an app's label, opening a
 * file through an intent built by IntentTool, checking whether notifications are allowed, and
 * opening the system settings screen.
 */
package com.jh.tool;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.NotificationManagerCompat;

import java.io.File;

public class AppTool {

    /**
     * 获取应用程序名称
     */
    public static String getAppName(Context context) {
        return getAppLabel(context, context.getPackageName());
    }

    /**
     * 用其它应用程序打开单个文件
     */
    public static void openFile(Context context, File file) {
        // A missing file returns quietly without starting any activity.
        if (!FileTool.isFileExists(file)) {
            return;
        }
        openFileByPath(context, file.getAbsolutePath());
    }

    public static void openFileByPath(Context context, String path) {
        context.startActivity(IntentTool.createInstallIntent(context, path));
    }

    /**
     * Returns null for an empty package name, an uninstalled package (the exception is printed,
     * not thrown) or a null PackageInfo. Flags 0 asks for no extra package data.
     */
    public static String getAppLabel(Context context, String packageName) {
        if (DataTool.isEmpty(packageName)) {
            return null;
        }
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            if (packageInfo == null) {
                return null;
            }
            return packageInfo.applicationInfo.loadLabel(pm).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean areNotificationsEnabled(Context context) {
        // NotificationManagerCompat handles the per-version check of whether this app may post
        // notifications.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void openSettings(Context context) {
        Intent intent;
        // Both supported branches start the general system Settings screen with ACTION_SETTINGS.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.BASE) {
            intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
        } else {
            return;
        }
        context.startActivity(intent);
    }
}
