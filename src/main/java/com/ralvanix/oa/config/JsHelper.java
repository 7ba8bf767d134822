package com.ralvanix.oa.config;

import android.app.Activity;
import android.webkit.JavascriptInterface;

/**
 * The "helper" object pages in the web browser call from JavaScript: downloads and closing the
 * page. Page calls come on the WebView's bridge thread; the listener is called on the UI thread.
 */
public class JsHelper {
    private final Activity activity;
    private final OnHelperListener listener;

    public JsHelper(Activity activity, OnHelperListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Downloads url through the system download manager.
     */
    @JavascriptInterface
    public void onDownloadStart2(String url, String contentDisposition) {
        activity.runOnUiThread(() -> listener.onDownloadStart2(url, contentDisposition));
    }

    /**
     * Downloads url into the app's file folder as type + fileName and opens it.
     */
    @JavascriptInterface
    public void onDownLoad2(String url, String fileName, String type) {
        activity.runOnUiThread(() -> listener.onDownLoad2(url, fileName, type));
    }

    @JavascriptInterface
    public void closeActivity() {
        activity.runOnUiThread(listener::closeActivity);
    }

    public interface OnHelperListener {
        void onDownloadStart2(String url, String contentDisposition);

        void onDownLoad2(String url, String fileName, String type);

        void closeActivity();
    }
}
