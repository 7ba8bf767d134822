/*
 * Feeds a DefaultWebViewClient a sub-resource error, then a main-frame error, then a page finish,
 * and records the listener events in order. Only the main-frame error reaches showError.
 * onPageFinished then reports isSuccess false with that same error code, while the sub-resource
 * code appears in no event. The two private helpers build minimal WebResourceRequest and
 * WebResourceError instances that differ only in the main-frame flag and the error code.
 */
package com.jh.widget.web.plugin;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A main-frame load error is reported, and the page finish that follows reports failure with its
 * code (the web screen hides its progress bar on either outcome); sub-resource errors are ignored.
 */
@RunWith(RobolectricTestRunner.class)
public class DefaultWebViewClientTest {

    @Test
    public void mainFrameErrorMakesTheFinishAFailure() {
        WebView view = new WebView(RuntimeEnvironment.getApplication());
        DefaultWebViewClient client = new DefaultWebViewClient();
        List<String> events = new ArrayList<>();
        client.setOnWebFinishListener(new DefaultWebViewClient.OnWebFinishListener() {
            @Override
            public void onFinish(boolean isSuccess, int errorCode) {
                events.add("finish " + isSuccess + " " + errorCode);
            }

            @Override
            public void showError(int errorCode, String description) {
                events.add("error " + errorCode + " " + description);
            }
        });

        // The sub-resource error comes first, so a client that kept the latest code regardless of
        // frame would report ERROR_FILE_NOT_FOUND at finish.
        client.onReceivedError(view, request(false), error(WebViewClient.ERROR_FILE_NOT_FOUND));
        client.onReceivedError(view, request(true), error(WebViewClient.ERROR_HOST_LOOKUP));
        // The finish comes after the main-frame error, so it must carry ERROR_HOST_LOOKUP as its
        // code.
        client.onPageFinished(view, "http://oa.test/");

        // Exactly two events means the sub-resource error produced none.
        assertEquals(2, events.size());
        assertEquals("error " + WebViewClient.ERROR_HOST_LOOKUP + " failed", events.get(0));
        assertEquals("finish false " + WebViewClient.ERROR_HOST_LOOKUP, events.get(1));
    }

    /**
     * Every other member returns a fixed value; only isForMainFrame depends on the argument.
     */
    private static WebResourceRequest request(boolean mainFrame) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse("http://oa.test/");
            }

            @Override
            public boolean isForMainFrame() {
                return mainFrame;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return false;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }

    /**
     * The description is always "failed", which the error event is checked to contain.
     */
    private static WebResourceError error(int code) {
        return new WebResourceError() {
            @Override
            public int getErrorCode() {
                return code;
            }

            @Override
            public CharSequence getDescription() {
                return "failed";
            }
        };
    }
}
