// Stands in for Umeng push's com.umeng.message.UmengNotifyClickActivity: the registry serves com.umeng.umsdk:push, but
// its classes fail the JVM's bytecode verification in this host (Robolectric), so this class takes the served one's
// place in the build. It is the screen a tapped push notification opens: the notification's intent goes to onMessage
// when the screen starts and when a new one reaches it. Only the members the app calls are here.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UmengNotifyClickActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onMessage(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        onMessage(intent);
    }

    /** The notification's intent (its message in the "body" extra). */
    public void onMessage(Intent intent) {
    }
}
