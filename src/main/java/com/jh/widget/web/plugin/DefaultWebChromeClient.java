/*
 * Forwards WebView chrome events to two optional listeners: progress and title go to
 * OnWebLoadingListener, and custom view show and hide go to OnBrowserController before the default
 * handling runs. It also starts file pickers for web file inputs through the Activity. The pending
 * result callbacks are kept in public static fields, so they are shared by every instance and
 * reachable by whatever handles request codes REQUEST_SELECT_FILE and FILECHOOSER_RESULTCODE.
 */
package com.jh.widget.web.plugin;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class DefaultWebChromeClient extends WebChromeClient {
    public static final int FILECHOOSER_RESULTCODE = 2;
    public static final int REQUEST_SELECT_FILE = 100;

    /**
     * Pending single-Uri callback set by the openFileChooser overloads.
     */
    public static ValueCallback<Uri> mUploadMessage;

    /**
     * Pending Uri[] callback set by onShowFileChooser.
     */
    public static ValueCallback<Uri[]> uploadMessage;

    private Activity activity;
    protected OnWebLoadingListener listener;
    protected OnBrowserController browserController;

    public DefaultWebChromeClient(Activity activity) {
        this.activity = activity;
    }

    /**
     * Leaves activity null, so no file picker is ever launched from this instance.
     */
    public DefaultWebChromeClient(OnWebLoadingListener listener) {
        setOnWebLoadingListener(listener);
    }

    /**
     * Clears both static callbacks for all instances without answering either one.
     */
    public static void destory() {
        mUploadMessage = null;
        uploadMessage = null;
    }

    @Override
    public void onHideCustomView() {
        if (browserController != null) {
            browserController.onHideCustomView();
        }
        super.onHideCustomView();
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (listener != null) {
            listener.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (listener != null) {
            listener.onReceivedTitle(view, title);
        }
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        if (browserController != null) {
            browserController.onShowCustomView(view, callback);
        }
        super.onShowCustomView(view, callback);
    }

    //======= 文件上传相关 ========

    @Override
    @TargetApi(21)
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        // An earlier pending request is answered with null (cancelled) before it is replaced, so
        // its file input does not keep waiting.
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        }

        uploadMessage = filePathCallback;
        if (activity == null) {
            // Cleared: with false the WebView answers this request itself.
            uploadMessage = null;
            return false;
        }
        Intent intent = fileChooserParams.createIntent();
        try {
            // When this succeeds, true is returned and the WebView waits for uploadMessage to
            // receive the chosen files.
            activity.startActivityForResult(intent, REQUEST_SELECT_FILE);
        } catch (ActivityNotFoundException e) {
            uploadMessage = null;
            return false;
        }

        return true;
    }

    /**
     * Unlike onShowFileChooser, each openFileChooser overload stores the callback even when there
     * is no Activity and no picker opens, and it does not cancel an earlier callback.
     */
    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        mUploadMessage = uploadMsg;
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        if (activity == null) {
            return;
        }
        activity.startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);

    }

    public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
        mUploadMessage = uploadMsg;
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        if (activity == null) {
            return;
        }
        activity.startActivityForResult(
                Intent.createChooser(i, "File Browser"),
                FILECHOOSER_RESULTCODE);
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        this.mUploadMessage = uploadMsg;
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        if (activity == null) {
            return;
        }
        activity.startActivityForResult(Intent.createChooser(i, "File Chooser"), DefaultWebChromeClient.FILECHOOSER_RESULTCODE);
    }

    public void setOnBrowserControlller(OnBrowserController onBrowserController) {
        browserController = onBrowserController;
    }

    public void setOnWebLoadingListener(OnWebLoadingListener onWebLoadingListener) {
        this.listener = onWebLoadingListener;
    }

    /**
     * Called before the default custom view handling, for example when a page enters or leaves
     * fullscreen.
     */
    public static interface OnBrowserController {

        boolean onHideCustomView();

        boolean onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback);
    }

    public static interface OnWebLoadingListener {

        void onReceivedTitle(WebView view, String title);

        void onProgressChanged(WebView view, int progress);
    }
}
