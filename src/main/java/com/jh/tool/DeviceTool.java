/*
 * Reads app and device identity for the rest of the app: version name and code from the app's own
 * PackageInfo, screen size through DisplayHelper, hardware and telephony identifiers, the WLAN MAC
 * address, and a direct call. Most getters turn a missing value or a caught failure into "" or 0
 * instead of null or an exception, so callers can use the result directly.
 */
package com.jh.tool;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.net.NetworkInterface;
import java.util.Collections;

public class DeviceTool {

    /**
     * Looks up the calling app's own package with flags 0, so only the basic fields such as
     * versionName and versionCode are filled.
     */
    private static PackageInfo getPackageInfo(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    }

    /**
     * 应用版本名（versionName），取不到时为 ""
     */
    public static String getVersionName(Context context) {
        try {
            String name = getPackageInfo(context).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 应用版本号（versionCode），取不到时为 0
     */
    public static int getVersionCode(Context context) {
        try {
            return getPackageInfo(context).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static int getScreenWidth(Context context) {
        return DisplayHelper.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return DisplayHelper.getDisplayMetrics(context).heightPixels;
    }

    @SuppressLint("HardwareIds")
    public static String getSerialNumber() {
        return Build.SERIAL;
    }

    /**
     * 设备 IMEI；没有 READ_PHONE_STATE 权限或取不到时用 ANDROID_ID，仍没有时为 ""
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getDeviceId(Context context) {
        String id = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            id = tm.getDeviceId();
        } catch (SecurityException | UnsupportedOperationException e) {
            // No permission (or no telephony): fall back to ANDROID_ID below.
        }
        // An empty IMEI counts as missing, so "" from the service also falls through to
        // ANDROID_ID.
        if (TextUtils.isEmpty(id)) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return id == null ? "" : id;
    }

    /**
     * SIM 卡 IMSI；没有权限或没有 SIM 卡时为 ""
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImsi(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imsi = tm.getSubscriberId();
            return imsi == null ? "" : imsi;
        } catch (SecurityException | UnsupportedOperationException e) {
            return "";
        }
    }

    /**
     * 本机 WLAN 网卡 MAC 地址，如 "A0:B1:C2:D3:E4:F5"：先读 wlan0 网卡，读不到时用 WifiInfo
     * （Android 6.0 起它只给 "02:00:00:00:00:00"）；都没有时为 ""
     */
    @SuppressLint("HardwareIds")
    public static String getMacAddress(Context context) {
        try {
            // Walks every network interface and stops at the first one named wlan0, in any case,
            // that has a non-empty hardware address; other interfaces are skipped.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = ni.getHardwareAddress();
                if ("wlan0".equalsIgnoreCase(ni.getName()) && mac != null && mac.length > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (byte b : mac) {
                        // Each byte becomes two upper-case hex digits, with ":" before every byte
                        // but the first, so six bytes give 17 characters.
                        sb.append(sb.length() == 0 ? "" : ":").append(String.format("%02X", b));
                    }
                    return sb.toString();
                }
            }
        } catch (Exception e) {
            // Not readable on this system: use WifiInfo below.
        }
        // Gets the Wi-Fi service from the application context; a missing service or missing
        // connection info gives "".
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wm == null ? null : wm.getConnectionInfo();
        String mac = info == null ? null : info.getMacAddress();
        return mac == null ? "" : mac;
    }

    /**
     * 直接拨打电话（需要 CALL_PHONE 权限）
     */
    @SuppressLint("MissingPermission")
    public static void callPhone(Context context, String phoneNumber) {
        // Builds a tel: URI from the raw number and starts ACTION_CALL, which dials at once
        // instead of opening the dialer.
        context.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber)));
    }
}
