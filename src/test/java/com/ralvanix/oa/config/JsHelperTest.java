/*
 * Checks that JsHelper, called from a background thread as the WebView bridge would call it, hands
 * each of its three calls to the listener on the main looper. Each recorded entry is tagged by the
 * thread it ran on, and the entries must arrive in the same order the calls were made.
 */
package com.ralvanix.oa.config;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Page calls arrive on the WebView's bridge thread and reach the browser screen on its UI thread.
 */
@RunWith(RobolectricTestRunner.class)
public class JsHelperTest {

    @Test
    public void pageCallsReachTheScreenOnTheUiThread() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        JsHelper helper = new JsHelper(activity, new JsHelper.OnHelperListener() {
            @Override
            public void onDownloadStart2(String url, String contentDisposition) {
                calls.add(onUi() + " start " + url);
            }

            @Override
            public void onDownLoad2(String url, String fileName, String type) {
                calls.add(onUi() + " load " + type + fileName);
            }

            @Override
            public void closeActivity() {
                calls.add(onUi() + " close");
            }
        });

        // A plain thread plays the bridge thread, so any call the helper ran inline would be
        // tagged "bridge".
        Thread bridge = new Thread(() -> {
            helper.onDownloadStart2("http://files.example/a.pdf", "attachment");
            helper.onDownLoad2("http://files.example/b.doc", "b.doc", "12");
            helper.closeActivity();
        });
        bridge.start();
        // The join makes sure all three calls have been posted before the main looper runs them.
        bridge.join();
        // Runs the messages the helper posted to the main looper; the listener has recorded
        // nothing until they run.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, calls.size());
        assertEquals("ui start http://files.example/a.pdf", calls.get(0));
        // The listener records the type before the file name, so "12" and "b.doc" join as
        // "12b.doc".
        assertEquals("ui load 12b.doc", calls.get(1));
        assertEquals("ui close", calls.get(2));
    }

    private static String onUi() {
        return Looper.myLooper() == Looper.getMainLooper() ? "ui" : "bridge";
    }
}
