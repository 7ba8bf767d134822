/*
 * Configures a WebView when it is built: each constructor runs init, which sets up JavaScript,
 * storage, cache, zoom and an extended user agent, then attaches a download listener and the
 * chrome and view clients. The clients come from the overridable factories initWebChromeClient and
 * initWebViewClient and are kept in fields, so the listener setters can forward to them and
 * rebuild them if a field is null. recyclerView tears the view down and destroys it, so the
 * instance must not be used afterwards. setCookies writes a token cookie for a url's domain.
 */
package com.jh.widget.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.jh.tool.DeviceTool;
import com.jh.tool.ManifestTool;
import com.jh.tool.NetTool;
import com.jh.widget.R;
import com.jh.widget.web.plugin.DefaultDownloadListener;
import com.jh.widget.web.plugin.DefaultWebChromeClient;
import com.jh.widget.web.plugin.DefaultWebViewClient;

public class DefaultWebView extends WebView {
    /**
     * Loaded during teardown so the current page is replaced before the view is destroyed.
     */
    public static final String BLANK_URL = "about:blank";
    /**
     * Null after recyclerView, or if initWebChromeClient returns null; the listener setters then
     * call the factory again.
     */
    public DefaultWebChromeClient mWebChromeClient;
    protected DefaultWebViewClient mWebViewClient;

    public DefaultWebView(Context context) {
        super(context);
        init();
    }

    public DefaultWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DefaultWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs inside each constructor, so a subclass override of initWebChromeClient or
     * initWebViewClient executes before that subclass's own field initializers and constructor
     * body.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void init() {

        WebSettings webSetting = getSettings();
        webSetting.setJavaScriptEnabled(true);
        // setSavePassword is only called below API 18 (JELLY_BEAN_MR2).
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
            webSetting.setSavePassword(false);
        }
        webSetting.setSaveFormData(false);
        webSetting.setDomStorageEnabled(true);
        webSetting.setUseWideViewPort(true);
        // The user agent becomes the default one followed by " imei/<device id>
        // versionCode/<version code> exampleapp/<meta-data value>_android", where the meta-data
        // key is the app_name string resource.
        webSetting.setUserAgentString(
                new StringBuilder(webSetting.getUserAgentString())
                        .append(" imei/").append(DeviceTool.getDeviceId(getContext()))
                        .append(" versionCode/").append(DeviceTool.getVersionCode(getContext()))
                        .append(" exampleapp/").append(ManifestTool.getMetaDataValue(getContext(), getContext().getString(R.string.app_name)))
                        .append("_android")
                        .toString()
        );

        webSetting.setDatabaseEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setGeolocationEnabled(true);
        // 8 * 1024 * 1024 gives an 8 MiB app cache, kept in the app's cache directory.
        webSetting.setAppCacheMaxSize(8 * 1024 * 1024);
        webSetting.setAppCachePath(getContext().getCacheDir().getAbsolutePath());
        webSetting.setAppCacheEnabled(true);
        // From API 14 text zoom is fixed at 100 percent; older versions fall back to the NORMAL
        // text size.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            webSetting.setTextZoom(100);
        } else {
            webSetting.setTextSize(WebSettings.TextSize.NORMAL);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Pinch zoom is enabled, but the on-screen zoom buttons are hidden.
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setDisplayZoomControls(false);

        setDownloadListener(new DefaultDownloadListener(getContext()));
        setWebViewClient();
        setWebChromeClient();

        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        setLongClickable(false);
    }

    /**
     * If the factory returns null, the WebView keeps its current chrome client and the field stays
     * null.
     */
    private void setWebChromeClient() {
        mWebChromeClient = initWebChromeClient();
        if (mWebChromeClient != null) {
            setWebChromeClient(mWebChromeClient);
        }
    }

    private void setWebViewClient() {
        mWebViewClient = initWebViewClient();
        if (mWebViewClient != null) {
            setWebViewClient(mWebViewClient);
        }
    }

    /**
     * The Activity is only passed when the context is one; with null, the chrome client cannot
     * launch file pickers.
     */
    protected DefaultWebChromeClient initWebChromeClient() {
        Activity activity = null;
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }

        DefaultWebChromeClient webChromeClient = new DefaultWebChromeClient(activity);
        return webChromeClient;
    }

    protected DefaultWebViewClient initWebViewClient() {
        DefaultWebViewClient webViewClient = new DefaultWebViewClient();
        return webViewClient;
    }

    /**
     * The order matters: listeners and clients are cleared and loading stops before the caches and
     * history are wiped. destory is static, so it also drops any pending upload callbacks held for
     * other DefaultWebView instances.
     */
    public void recyclerView() {
        setDownloadListener(null);
        if (mWebChromeClient != null) {
            mWebChromeClient.destory();
        }
        mWebChromeClient = null;
        mWebViewClient = null;
        stopLoading();

        clearCache(true);
        clearFormData();
        clearMatches();
        clearSslPreferences();
        clearDisappearingChildren();
        clearHistory();
        clearAnimation();

        loadUrl(BLANK_URL);
        // Precondition: the view must be attached to a ViewGroup parent, otherwise this cast or
        // the removeView call throws.
        ViewGroup parentView = (ViewGroup) getParent();
        parentView.removeView(this);
        removeAllViews();
        freeMemory();
        // Destroyed last, after the view has been detached from its parent.
        destroy();
    }

    /**
     * Writes a single "token=<token>" cookie for the domain NetTool.getDomain derives from the url.
     * Nothing is set when that domain is empty.
     */
    public void setCookies(String url, String token) {
        String domain = NetTool.getDomain(url);
        if (TextUtils.isEmpty(domain)) {
            return;
        }
        // Creates the legacy CookieSyncManager that is needed for the sync() call below.
        CookieSyncManager.createInstance(getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.setAcceptThirdPartyCookies(this, true);
        }
        StringBuilder cookieBuilder = new StringBuilder();
        // The token is appended as it is, so a null token produces the cookie "token=null".
        cookieBuilder.append("token=").append(token);
        cookieManager.setCookie(domain, cookieBuilder.toString());
        // On API 21 and above flush persists the cookie, while sync covers the older path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.flush();
        }
        CookieSyncManager.getInstance().sync();
        CookieManager.getInstance().getCookie(url);
    }

    /**
     * Creates the chrome client lazily if needed; if the factory still returns null, the
     * controller is not stored.
     */
    public void setOnBrowserController(DefaultWebChromeClient.OnBrowserController onBrowserController) {
        if (mWebChromeClient == null) {
            setWebChromeClient();
        }

        if (mWebChromeClient != null) {
            mWebChromeClient.setOnBrowserControlller(onBrowserController);
        }
    }

    public void setOnWebFinishListener(DefaultWebViewClient.OnWebFinishListener onWebFinishListener) {
        if (mWebViewClient == null) {
            setWebViewClient();
        }

        if (mWebViewClient != null) {
            mWebViewClient.setOnWebFinishListener(onWebFinishListener);
        }
    }

    public void setOnWebLoadingListener(DefaultWebChromeClient.OnWebLoadingListener onWebFinishListener) {
        if (mWebChromeClient == null) {
            setWebChromeClient();
        }

        if (mWebChromeClient != null) {
            mWebChromeClient.setOnWebLoadingListener(onWebFinishListener);
        }
    }
}
