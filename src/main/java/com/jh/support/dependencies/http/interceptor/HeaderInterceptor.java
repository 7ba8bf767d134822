/*
 * Stamps every outgoing request with device, app and session headers before passing it on. The
 * constructor reads the values that stay fixed for the process, such as app version, screen size,
 * device ids and two manifest meta-data entries. intercept adds per-request values: a timestamp,
 * the network type, the token, an optional IMSI, the MAC address and a random nonce. setToken can
 * change the token between requests, and the stored setting is the fallback when that token is
 * empty.
 */
package com.jh.support.dependencies.http.interceptor;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.jh.tool.DeviceTool;
import com.jh.tool.ManifestTool;
import com.jh.tool.NetTool;
import com.jh.tool.PermissionHelper;
import com.jh.tool.setting.SettingsEntries;
import com.ralvanix.support.R;

import java.io.IOException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;

public class HeaderInterceptor implements Interceptor {
    private Context context;

    /**
     * Each field has a default that holds only until the constructor overwrites it; osVersion is
     * the one fixed at field initialisation.
     */
    private String versionName = "";
    private int versionCode = 1;
    private String osVersion = Build.VERSION.RELEASE.toString();
    private String screenSize = "";
    private String deviceId = "";
    private String token = "";
    private String serialNumber = "";
    private String uid = "";
    private String sysName = "";

    public HeaderInterceptor(Context context) {
        this.context = context;
        versionName = DeviceTool.getVersionName(context);
        versionCode = DeviceTool.getVersionCode(context);
        // Width and height are joined with '*', so a 1080 by 1920 screen gives "1080*1920".
        screenSize = String.format("%s*%s", DeviceTool.getScreenWidth(context), DeviceTool.getScreenHeight(context));
        serialNumber = DeviceTool.getSerialNumber();
        deviceId = DeviceTool.getDeviceId(context);
        // The meta-data key names come from string resources, not literals.
        sysName = ManifestTool.getMetaDataValue(context, context.getString(R.string.sys_name));
        uid = ManifestTool.getMetaDataValue(context, context.getString(R.string.uid));
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        Calendar calendar = Calendar.getInstance();
        // Fourteen digits in local time, down to the second; the format is built again on each
        // call.
        String opTime = new SimpleDateFormat("yyyyMMddHHmmss").format(calendar.getTime());
        builder.header("op_time", opTime);
        builder.header("version_name", versionName);
        builder.header("platform", "0");
        builder.header("os_version", osVersion);
        builder.header("sys_name", sysName);
        builder.header("version_code", String.valueOf(versionCode));
        builder.header("serial_number", serialNumber);
        builder.header("uid", uid);
        builder.header("network_type", NetTool.getNetworkType(context));
        // header() replaces values, so every request leaves with exactly one token header, which
        // can be empty.
        builder.removeHeader("token");
        if (!TextUtils.isEmpty(token)) {
            builder.header("token", token);
        } else {
            // If no token was set, the value stored under "token_key" is used, and a null stored
            // value becomes "".
            SettingsEntries.StringSettingsEntry stringSettingsEntry = new SettingsEntries.StringSettingsEntry("token_key", "");
            builder.header("token", stringSettingsEntry.getStoredValue() == null ? "" : stringSettingsEntry.getStoredValue());
        }
        // The IMSI header is added only when the phone-state permission is granted; otherwise it
        // is left out.
        if (PermissionHelper.hasPhoneStatePermission(context)) {
            builder.header("imsi", TextUtils.isEmpty(DeviceTool.getImsi(context)) ? "" : DeviceTool.getImsi(context));
        }
        builder.header("device_id", deviceId);
        builder.header("mac_address", DeviceTool.getMacAddress(context));
        builder.header("brand", Build.BRAND);
        builder.header("model", Build.MODEL);
        builder.header("screen", screenSize);
        // "Connection: close" is forced only on API levels above HONEYCOMB_MR2, and only when the
        // caller has not set a Connection header.
        if (Build.VERSION.SDK != null && Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB_MR2
                && TextUtils.isEmpty(request.header("Connection"))) {
            builder.header("Connection", "close");
        }
        SecureRandom random = new SecureRandom();
        // nextInt(900000) gives 0 to 899999, so adding 100000 always gives six digits from 100000
        // to 999999.
        int i = random.nextInt(900000) + 100000;
        String nonceStr = String.valueOf(i);
        builder.header("nonce_str", String.valueOf(nonceStr));

        StringBuilder sb = new StringBuilder(opTime);
        sb.append(nonceStr);
        Buffer buffer = new Buffer();
        if (request.body() != null) {
            request.body().writeTo(buffer);
            sb.append(buffer.readUtf8());
        }

        Response response = chain.proceed(builder.build());
        return response;
    }
}
