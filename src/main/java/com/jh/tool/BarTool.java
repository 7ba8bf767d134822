/*
 * Switches the status bar between dark and light icons on MIUI, Flyme and Android 6.0+.
 * setStatusBarDarkMode tries MIUI (when isDarkModeSupported allows it), then Flyme, then the
 * Android 6.0 flag. It stores the first one that succeeds in the static darkModeType, so later
 * calls and clearStatusBarDarkMode go straight to it. The MIUI and Flyme paths reach vendor window
 * fields and methods by reflection and report failure as false. The Android 6.0 path rebuilds the
 * decor view's system UI visibility while keeping its fullscreen and immersive bits.
 */
package com.jh.tool;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class BarTool {
    public static float statusBarAlpha = -1F;
    public static float navigationBarAlpha = -1F;
    /**
     * 0 until setStatusBarDarkMode finds a working method, then 1 for MIUI, 2 for Flyme and 3 for
     * Android 6.0. It is static, so it is shared by every activity in the process.
     */
    private static int darkModeType = 0;
    private static int cachedMode = -1;

    /**
     * 保留窗口当前已设置的布局、全屏和沉浸相关标志
     */
    @TargetApi(23)
    private static int buildVisibilityFlags(Window window, int visibility) {
        // setSystemUiVisibility replaces the whole value, so each of these bits already set on the
        // decor view is copied in. Without this, setting the light status bar would drop
        // fullscreen or immersive mode.
        visibility = withFlagIfSet(window, visibility, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        visibility = withFlagIfSet(window, visibility, View.SYSTEM_UI_FLAG_FULLSCREEN);
        visibility = withFlagIfSet(window, visibility, View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        visibility = withFlagIfSet(window, visibility, View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        visibility = withFlagIfSet(window, visibility, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        visibility = withFlagIfSet(window, visibility, View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        return visibility;
    }

    public static int withFlagIfSet(Window window, int flags,
                                    int requestedFlag) {
        int existingFlags = window.getDecorView().getSystemUiVisibility();
        // Example: the decor view has FULLSCREEN (0x4) set, flags is LIGHT_STATUS_BAR (0x2000) and
        // requestedFlag is 0x4, so the result is 0x2004. If the bit is absent, flags come back
        // unchanged. A request with several bits needs all of them present.
        return (existingFlags & requestedFlag) == requestedFlag ? (flags | requestedFlag) : flags;
    }

    private static boolean isDarkModeSupported() {
        // Relies on DeviceHelper's checks: any MIUI below Android 6.0, or MIUI V5 to V8 on any
        // version.
        return (DeviceHelper.isMiui() && Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                || DeviceHelper.isMiuiV5() || DeviceHelper.isMiuiV6() || DeviceHelper.isMiuiV7() || DeviceHelper.isMiuiV8();
    }

    /**
     * 按 MIUI、Flyme、Android 6.0+ 的顺序尝试把状态栏设置成深色模式，
     * 成功的方式会被记住，之后直接使用
     *
     * @param activity activity
     * @return 是否设置成功
     */
    public static boolean setStatusBarDarkMode(Activity activity) {
        if (activity == null) {
            return false;
        }
        if (DeviceHelper.isStatusBarDarkModeUnsupported()) {
            // 设备不支持状态栏深色模式
            return false;
        } else if (darkModeType != 0) {
            // 已经找到 darkModeType 的情况直接 setDarkModeByType 即可
            return setDarkModeByType(activity, darkModeType);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Example on Android 8 where DeviceHelper reports no MIUI: the MIUI step is skipped
            // and the Flyme reflection fails and returns false. The 6.0 flag is then applied and
            // type 3 is stored.
            if (isDarkModeSupported() && setMiuiDarkMode(activity.getWindow(), true)) {
                // Miui 优先适配
                darkModeType = 1;
                return true;
            } else if (setFlymeDarkMode(activity.getWindow(), true)) {
                // Flyme 次之
                darkModeType = 2;
                return true;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 最后才使用 Android 6.0+
                setMarshmallowDarkMode(activity.getWindow(), true);
                // The result of the 6.0 call is not checked, so any device at Android 6.0 or later
                // that reaches this branch stores type 3.
                darkModeType = 3;
                return true;
            }
        }
        // Below Android 4.4, or on 4.4 to 5.1 without MIUI or Flyme success, nothing is stored,
        // and each later call searches again.
        return false;
    }

    private static boolean setDarkModeByType(Activity activity, int type) {
        // Type values match darkModeType; an unknown type returns false.
        if (type == 1) {
            return setMiuiDarkMode(activity.getWindow(), true);
        } else if (type == 2) {
            return setFlymeDarkMode(activity.getWindow(), true);
        } else if (type == 3) {
            return setMarshmallowDarkMode(activity.getWindow(), true);
        }
        return false;
    }

    /**
     * 设置 MIUI 状态栏深色模式
     *
     * @param window window
     * @param dark   是否深色
     * @return true/false
     */

    public static boolean setMiuiDarkMode(Window window, boolean dark) {
        if (window != null) {
            Class<? extends Window> clazz = window.getClass();
            try {
                int darkModeFlag;
                // The flag value is read from MIUI's LayoutParams class at run time. Any
                // reflection error (class, field or method absent) is swallowed and yields false.
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                // setExtraFlags takes a value and a mask. The mask is always the dark flag, and
                // the value is that flag to set it or 0 to clear it.
                extraFlagField.invoke(window, dark ? darkModeFlag : 0, darkModeFlag);
                return true;
            } catch (Exception ignored) {
            }
        }
        return false;
    }

    /**
     * 清除状态栏深色模式
     *
     * @param activity activity
     * @return true/false
     */
    public static boolean clearStatusBarDarkMode(Activity activity) {
        if (activity == null) {
            return false;
        } else if (darkModeType == 0) {
            // With no method found yet, nothing was ever applied, so there is nothing to clear and
            // it reports success.
            return true;
        } else if (darkModeType == 1) {
            return setMiuiDarkMode(activity.getWindow(), false);
        } else if (darkModeType == 2) {
            return setFlymeDarkMode(activity.getWindow(), false);
        } else if (darkModeType == 3) {
            return setMarshmallowDarkMode(activity.getWindow(), false);
        } else {
            return true;
        }
    }

    public static boolean setFlymeDarkMode(Window window, boolean dark) {
        // The Android 6.0 flag (and, on MIUI, the MIUI flag) is applied before checking for the
        // Meizu fields. A false result here can therefore still leave the 6.0 change on the
        // window.
        setMarshmallowDarkMode(window, dark);
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The bit is a static field, hence the null receiver; meizuFlags is read from this
                // window's own attributes.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // The changed LayoutParams take effect only once they are set back on the window.
                window.setAttributes(lp);
                return true;
            } catch (Exception ignored) {
            }
        }
        return false;
    }

    /**
     * 设置窗口全屏
     *
     * @param activity activity
     */
    public static void setTranslucentStatus(Activity activity) {
        // FLAG_FULLSCREEN hides the status bar rather than making it translucent.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @TargetApi(23)
    private static boolean setMarshmallowDarkMode(Window window, boolean dark) {
        View decorView = window.getDecorView();
        // Dark uses LIGHT_STATUS_BAR, which gives dark icons. Light passes LAYOUT_STABLE instead,
        // which leaves the light-status-bar bit off and so clears it.
        int vis = buildVisibilityFlags(window, dark ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        decorView.setSystemUiVisibility(vis);
        if (DeviceHelper.isMiui()) {
            setMiuiDarkMode(window, dark);
        }
        // Always returns true; the result of the MIUI call is ignored.
        return true;
    }
}
