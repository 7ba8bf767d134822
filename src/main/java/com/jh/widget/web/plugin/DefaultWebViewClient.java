/*
 * Records main-page load errors in the view tag R.id.web_view_error_code and reports them to one
 * OnWebFinishListener. Each error callback stores the code and calls showError at once.
 * onPageFinished then reads the tag, calls onFinish with success or failure, and resets the tag to
 * 0. For example, after onReceivedError with code -6, onPageFinished calls onFinish(false, -6),
 * and the next load starts from 0 again.
 */
package com.jh.widget.web.plugin;

import android.net.http.SslError;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jh.tool.NetTool;
import com.jh.widget.R;

public class DefaultWebViewClient extends WebViewClient {

    private OnWebFinishListener finishListener;

    private void showError(int errorCode, String description) {
        if (finishListener != null) {
            finishListener.showError(errorCode, description);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        if (finishListener != null) {

            // A missing tag counts as 0, meaning no error.
            Object errorCodeTag = view.getTag(R.id.web_view_error_code);
            int errorCode = 0;
            if (errorCodeTag == null) {
                errorCode = 0;
            } else {
                // Unboxes the Integer that was stored by the error callbacks.
                errorCode = (int) errorCodeTag;
            }

            // Success is reported only when NetTool.isNetworkConnected is true. Otherwise onFinish is not
            // called at all.
            if (errorCode == 0) {
                if (NetTool.isNetworkConnected(view.getContext())) {
                    finishListener.onFinish(true, errorCode);
                }
            } else {
                finishListener.onFinish(false, errorCode);
            }
        }

        // The reset runs even without a listener, so an earlier error is not carried over to the
        // next page.
        view.setTag(R.id.web_view_error_code, 0);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);

        // On API 23 and above this overload returns early and the request-based overload below
        // records the error, so each error is stored only once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return;
        }

        view.setTag(R.id.web_view_error_code, errorCode);
        showError(errorCode, description);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);

        // Subframe and subresource failures are ignored, so a failed image does not mark the page
        // as failed.
        if (request.isForMainFrame()) {
            int errorCode = error.getErrorCode();
            CharSequence errorDescription = error.getDescription();

            // A null description is passed on as an empty string.
            String errorDescriptionString = "";
            if (errorDescription != null) {
                errorDescriptionString = errorDescription.toString();
            }

            view.setTag(R.id.web_view_error_code, errorCode);
            showError(errorCode, errorDescriptionString);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Default handling cancels the load on certificate errors
        super.onReceivedSslError(view, handler, error);
    }

    public void setOnWebFinishListener(OnWebFinishListener onWebFinishListener) {
        this.finishListener = onWebFinishListener;
    }

    /**
     * In onFinish an errorCode of 0 means success, and any other value is the code recorded by an
     * error callback.
     */
    public interface OnWebFinishListener {

        void onFinish(boolean isSuccess, int errorCode);

        void showError(int errorCode, String description);
    }
}
