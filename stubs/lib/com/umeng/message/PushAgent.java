// Stands in for Umeng push's com.umeng.message.PushAgent: the registry serves com.umeng.umsdk:push, but its classes fail
// the JVM's bytecode verification in this host (Robolectric), so this class takes the served one's place in the build.
// It reaches no push service: registering gives this device a token, enable and disable switch push on and off, and
// each answers through its callback. Only the members the app calls are here.
package com.umeng.message;

import android.content.Context;

import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;

    private String registrationId = "";
    private boolean enabled = true;
    private IUmengCallback callback;
    private int notificationPlaySound;
    private int notificationPlayVibrate;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    /** Gives this device its token (the same one on later calls) and answers with it. */
    public void register(IUmengRegisterCallback registerCallback) {
        synchronized (this) {
            if (registrationId.isEmpty()) {
                registrationId = UUID.randomUUID().toString().replace("-", "");
            }
        }
        registerCallback.onSuccess(registrationId);
    }

    /** The device token, "" before registration. */
    public synchronized String getRegistrationId() {
        return registrationId;
    }

    public void enable(IUmengCallback enableCallback) {
        switchTo(true, enableCallback);
    }

    public void disable(IUmengCallback disableCallback) {
        switchTo(false, disableCallback);
    }

    private void switchTo(boolean on, IUmengCallback switchCallback) {
        synchronized (this) {
            enabled = on;
        }
        if (switchCallback != null) switchCallback.onSuccess();
        if (callback != null) callback.onSuccess();
    }

    /** Told of each switch of push, besides the callback given to enable / disable. */
    public synchronized void setCallback(IUmengCallback callback) {
        this.callback = callback;
    }

    public synchronized void setNotificationPlaySound(int notificationPlaySound) {
        this.notificationPlaySound = notificationPlaySound;
    }

    public synchronized void setNotificationPlayVibrate(int notificationPlayVibrate) {
        this.notificationPlayVibrate = notificationPlayVibrate;
    }
}
