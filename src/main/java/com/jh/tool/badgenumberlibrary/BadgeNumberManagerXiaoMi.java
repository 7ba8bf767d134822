/*
 * Sets a notification's message count through reflection: reads its extraNotification field, then
 * calls setMessageCount(int) on that object. Any exception is caught and printed, leaving the
 * count unset.
 */
package com.jh.tool.badgenumberlibrary;

import android.app.Notification;

import java.lang.reflect.Method;

/***
 * 设置小米角标
 */
public class BadgeNumberManagerXiaoMi {
    public static void applyNotificationCount(Notification notification, int count) {
        try {
            Object miuiNotification = notification.getClass().getDeclaredField("extraNotification").get(notification);
            Method method = miuiNotification.getClass().getDeclaredMethod("setMessageCount", Integer.TYPE);
            method.invoke(miuiNotification, count);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
