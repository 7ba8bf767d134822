/*
 * Sets the app icon's badge count through a launcher content provider call.
 */
package com.jh.tool.badgenumberlibrary;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/***
 * 设置华为角标：通过华为桌面的 badge provider
 */
public class BadgeNumberManagerHuaWei {
    public static void setBadgeNumber(Context context, int number) {
        try {
            // The provider identifies the icon by package plus launcher activity class, so both
            // come from the launch intent.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Bundle extra = new Bundle();
            extra.putString("package", context.getPackageName());
            extra.putString("class", launch.getComponent().getClassName());
            // The count is passed exactly as given; zero or negative values are not filtered here.
            extra.putInt("badgenumber", number);
            context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                    "change_badge", null, extra);
        } catch (Exception e) {
            // Not a Huawei launcher, or no launcher activity: the badge is not applied.
            e.printStackTrace();
        }
    }
}
