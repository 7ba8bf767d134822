/*
 * Reads a ROM version property once at class load and answers which ROM is running, so callers can
 * pick how to set a dark status bar. isMiui and the isMiuiV* checks compare the cached
 * MIUI_VERSION, while isFlyme looks at Build.DISPLAY.
 */
package com.jh.tool;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * 设备（ROM）判断，供 BarTool 选择状态栏深色模式的设置方式
 */
public class DeviceHelper {
    /**
     * MIUI 版本名，如 "V8"；非 MIUI 时为 ""
     */
    private static final String MIUI_VERSION = getSystemProperty("ro.miui.ui.version.name");

    /**
     * Reaches the hidden SystemProperties.get through reflection. Any failure, such as a missing
     * class or method, yields "" just like an unset key, so isMiui reads both cases as false.
     */
    private static String getSystemProperty(String key) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class);
            String value = (String) get.invoke(null, key);
            return value == null ? "" : value;
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isMiui() {
        return !TextUtils.isEmpty(MIUI_VERSION);
    }

    public static boolean isMiuiV5() {
        return "V5".equals(MIUI_VERSION);
    }

    public static boolean isMiuiV6() {
        return "V6".equals(MIUI_VERSION);
    }

    public static boolean isMiuiV7() {
        return "V7".equals(MIUI_VERSION);
    }

    public static boolean isMiuiV8() {
        return "V8".equals(MIUI_VERSION);
    }

    private static boolean isFlyme() {
        return Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme");
    }

    /**
     * Android 6.0 以下只有 MIUI 与 Flyme 有自己的深色状态栏，其它设备不支持
     */
    public static boolean isStatusBarDarkModeUnsupported() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M && !isMiui() && !isFlyme();
    }
}
