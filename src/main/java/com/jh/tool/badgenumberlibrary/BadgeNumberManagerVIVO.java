/*
 * Sets the app icon's badge count by broadcasting it along with the package and launcher activity
 * class. sendBroadcast gives no reply, so the code never learns whether it worked.
 */
package com.jh.tool.badgenumberlibrary;

import android.content.Context;
import android.content.Intent;

/***
 * 设置 vivo 角标：向 vivo 桌面发送广播
 */
public class BadgeNumberManagerVIVO {
    public static void setBadgeNumber(Context context, int number) {
        try {
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Intent intent = new Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
            intent.putExtra("packageName", context.getPackageName());
            intent.putExtra("className", launch.getComponent().getClassName());
            // Sent as an int extra exactly as passed, with no range check.
            intent.putExtra("notificationNum", number);
            context.sendBroadcast(intent);
        } catch (Exception e) {
            // No launcher activity: the badge is not applied.
            e.printStackTrace();
        }
    }
}
