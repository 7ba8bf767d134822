package com.jh.tool.badgenumberlibrary;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

/***
 * 设置 OPPO 角标：通过 OPPO 桌面的 badge provider
 */
public class BadgeNumberManagerOPPO {
    public static void setBadgeNumber(Context context, int number) {
        try {
            Bundle extras = new Bundle();
            extras.putInt("app_badge_count", number);
            context.getContentResolver().call(Uri.parse("content://com.android.badge/badge"),
                    "setAppBadgeCount", null, extras);
        } catch (Exception e) {
            // Not an OPPO launcher: the badge is not applied.
            e.printStackTrace();
        }
    }
}
