package com.ralvanix.oa.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.MsgConstant;
import com.umeng.message.PushAgent;

/**
 * Umeng push: the push agent, the device token the server pushes to, and the message switches of
 * the notice settings screen, kept as "0" (off) / "1" (on) strings. Push may be unavailable (no
 * push service, SDK parts missing): then there is no agent and the token is empty, and the app
 * goes on without push.
 */
public class UmengHelper {
    private static final String TAG = "UmengHelper";
    private static final String SETTINGS = "umeng_settings";
    /** push on/off */
    public static final String MSG_INFORM = "msg_inform";
    /** notification shows the message details */
    public static final String MSG_VIEW = "msg_view";
    public static final String MSG_VIBRATE = "msg_vibrate";
    public static final String MSG_SOUND = "msg_sound";
    private static final String ON = "1";
    private static final String OFF = "0";

    private static UmengHelper instance;
    private PushAgent pushAgent;

    private UmengHelper(Context context) {
        try {
            pushAgent = PushAgent.getInstance(context);
            applyNotificationSettings(context);
        } catch (Throwable t) {
            pushAgent = null;
            Log.w(TAG, "push is not available", t);
        }
    }

    public static synchronized UmengHelper getInstance(Context context) {
        if (instance == null) {
            instance = new UmengHelper(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Registers this device for push; without push, or when the push service can't be reached, the app goes on
     * without it.
     */
    public void register() {
        if (pushAgent == null) {
            return;
        }
        try {
            pushAgent.register(new IUmengRegisterCallback() {
                @Override
                public void onSuccess(String deviceToken) {
                    Log.i(TAG, "push registered");
                }

                @Override
                public void onFailure(String code, String message) {
                    Log.w(TAG, "push registration failed: " + code + " " + message);
                }
            });
        } catch (Throwable t) {
            Log.w(TAG, "push registration failed", t);
        }
    }

    /**
     * The agent, or null when push is not available.
     */
    public PushAgent getPushAgent() {
        return pushAgent;
    }

    /**
     * The token of this device's push registration; empty before registration or without push.
     */
    public String getDeviceToken() {
        try {
            String token = pushAgent == null ? null : pushAgent.getRegistrationId();
            return token == null ? "" : token;
        } catch (Throwable t) {
            Log.w(TAG, "no device token", t);
            return "";
        }
    }

    /**
     * The stored switch value; a switch never set is on.
     */
    public static String getSetting(Context context, String key) {
        return preferences(context).getString(key, ON);
    }

    public static void putSetting(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
        if (MSG_SOUND.equals(key) || MSG_VIBRATE.equals(key)) {
            UmengHelper helper = getInstance(context);
            try {
                if (helper.pushAgent != null) helper.applyNotificationSettings(context);
            } catch (Throwable t) {
                Log.w(TAG, "push settings not applied", t);
            }
        }
    }

    public static String getViewSetting(Context context) {
        return getSetting(context, MSG_VIEW);
    }

    public static String getInformSetting(Context context) {
        return getSetting(context, MSG_INFORM);
    }

    /**
     * Sound and vibration of push notifications follow their switches.
     */
    private void applyNotificationSettings(Context context) {
        pushAgent.setNotificationPlaySound(OFF.equals(getSetting(context, MSG_SOUND))
                ? MsgConstant.NOTIFICATION_PLAY_SDK_DISABLE : MsgConstant.NOTIFICATION_PLAY_SDK_ENABLE);
        pushAgent.setNotificationPlayVibrate(OFF.equals(getSetting(context, MSG_VIBRATE))
                ? MsgConstant.NOTIFICATION_PLAY_SDK_DISABLE : MsgConstant.NOTIFICATION_PLAY_SDK_ENABLE);
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
    }
}
