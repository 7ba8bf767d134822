/*
 * Shows the page named by the "url" intent extra in a WebView, reached through the "/web/aty"
 * route, with the "title" extra as its heading. onCreate reads the extras, and an empty url closes
 * the activity at once; otherwise it binds listeners, writes login and device cookies and loads
 * the page. Files the page offers are saved under the public Downloads folder through
 * DownloadManager, or under the app file directory through DownloadHelper, and a copy already on
 * disk is opened instead. Callbacks from JsHelper post to messageHandler, which updates the
 * progress bar, the title and a toolbar menu item that calls a page function.
 */
package com.ralvanix.oa.view.aty;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.fileuploader.log.Logger;
import com.jh.support.BaseApplication;
import com.jh.support.dependencies.http.helper.DownloadHelper;
import com.jh.support.setting.Config;
import com.jh.support.setting.LoginHelper;
import com.jh.support.view.aty.BaseActivity;
import com.jh.tool.AppTool;
import com.jh.tool.BarTool;
import com.jh.tool.DeviceTool;
import com.jh.tool.DisplayHelper;
import com.jh.tool.EncodeTool;
import com.jh.tool.FileTool;
import com.jh.tool.ImageTool;
import com.jh.tool.NetTool;
import com.jh.widget.web.plugin.DefaultWebChromeClient;
import com.jh.widget.web.plugin.DefaultWebViewClient;
import com.ralvanix.oa.R;
import com.ralvanix.oa.config.JsHelper;
import com.ralvanix.oa.config.OaLoginHelper;
import com.ralvanix.oa.databinding.AtyWebBrowserBinding;
import com.ralvanix.oa.model.vm.ApproveDetailViewModel;

import java.io.File;

/**
 * @description 浏览器
 */
@Route(path = "/web/aty")
public class WebBrowserAty extends BaseActivity implements
        DefaultWebChromeClient.OnWebLoadingListener,
        DefaultWebViewClient.OnWebFinishListener, JsHelper.OnHelperListener {
    /**
     * When true, closing by back key or back button first opens "/home/main".
     */
    protected boolean backToHome;
    protected String url;
    protected String title;
    /**
     * Assigned in loadPage before syncCookies reads it.
     */
    protected LoginHelper loginHelper;
    /**
     * Set only in onDownLoad2, on the first download that needs it.
     */
    protected DownloadHelper downloadHelper;
    private AtyWebBrowserBinding binding;
    private int pendingState = -1;
    /**
     * 信息处理器
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    // arg1 is a percentage: 40 shows the bar at 40, while 100 sets the bar full
                    // and then hides it.
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(msg.arg1);

                    if (msg.arg1 == 100) {
                        binding.progressBar.setVisibility(View.GONE);
                    }
                    break;
                case 106:
                    setTitle(title);
                    break;
                case 108: {
                    // Clears the toolbar menu area, the same first step that case 107 takes before
                    // adding its view.
                    binding.viewContainer.removeAllViews();
                    break;
                }
                case 109: {
                    // showError packs the code and the message into a two-element array, and a
                    // null obj ends handling with no further action.
                    Object[] arr = (Object[]) msg.obj;
                    if (arr == null) {
                        return;
                    }
                    if (arr.length == 2) {
                        int ecode = (int) arr[0];
                        String emsg = arr[1].toString();
                    }
                    break;
                }
                case 107: {
                    // The container holds at most one menu view, because each new MenuInfo
                    // replaces the previous one.
                    binding.viewContainer.removeAllViews();
                    final MenuInfo info = (MenuInfo) msg.obj;
                    View.OnClickListener onClick = v -> runMenuAction(info, v);
                    // Type 1 gives a text item in the given color, and any other type gives an
                    // icon. Either one gets a click handler only when jsFunction is set.
                    if (info.type == 1) {
                        TextView txt = (TextView) getLayoutInflater().inflate(R.layout.aty_web_browser_txtmenu, null);
                        txt.setText(info.text);
                        txt.setTextColor(ImageTool.parseColor(info.color));
                        if (!TextUtils.isEmpty(info.jsFunction)) {
                            txt.setOnClickListener(onClick);
                        }
                        binding.viewContainer.addView(txt);
                    } else {
                        ImageView icon = new ImageView(WebBrowserAty.this);
                        icon.setScaleType(ImageView.ScaleType.FIT_XY);
                        // The icon string is decoded to bytes, and those bytes are decoded to a
                        // drawable; the view is 24dp square with a 15dp right margin.
                        byte[] iconData = EncodeTool.decode(info.icon);
                        icon.setImageDrawable(ImageTool.decodeDrawable(iconData));
                        ViewGroup.MarginLayoutParams lyout = new ViewGroup.MarginLayoutParams(DisplayHelper.dp2px(WebBrowserAty.this, 24), DisplayHelper.dp2px(WebBrowserAty.this, 24));
                        lyout.rightMargin = DisplayHelper.dp2px(WebBrowserAty.this, 15);
                        if (!TextUtils.isEmpty(info.jsFunction)) {
                            icon.setOnClickListener(onClick);
                        }
                        binding.viewContainer.addView(icon, lyout);
                    }
                    break;
                }
            }
        }
        private void runMenuAction(MenuInfo info, View v) {
            // Calls a global page function with no arguments, so jsFunction "share" loads
            // "javascript:share()".
            String js = info.jsFunction;
            binding.webView.loadUrl("javascript:" + js + "()");
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // From Lollipop on, the chooser reports through uploadMessage, which takes the Uri array
        // from parseResult or null. Older versions use mUploadMessage, which takes one Uri. Each
        // callback is answered once and then cleared, so a later result cannot reach a stale
        // callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode != DefaultWebChromeClient.REQUEST_SELECT_FILE) {
                return;
            }
            if (DefaultWebChromeClient.uploadMessage == null) {
                return;
            }
            DefaultWebChromeClient.uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
            DefaultWebChromeClient.uploadMessage = null;
        } else if (requestCode == DefaultWebChromeClient.FILECHOOSER_RESULTCODE) {
            if (DefaultWebChromeClient.mUploadMessage == null) {
                return;
            }
            // A cancelled pick, or one with no intent, answers null so the page's file input is
            // released.
            Uri result = intent == null || resultCode != Activity.RESULT_OK
                    ? null
                    : intent.getData();
            DefaultWebChromeClient.mUploadMessage.onReceiveValue(result);
            DefaultWebChromeClient.mUploadMessage = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ARouter.getInstance().inject(this);
        BarTool.setStatusBarDarkMode(this);
        binding = DataBindingUtil.setContentView(this, R.layout.aty_web_browser);
        setContentView(binding.getRoot());
        // readIntentExtras calls finish() when there is no url. The isFinishing check then stops
        // onCreate before it touches the WebView.
        readIntentExtras();
        if (isFinishing()) {
            // no page to show
            return;
        }
        bindClickListeners();
        loadPage();
    }

    @Override
    public void onDestroy() {
        // Drops queued progress messages so none reach the views after they are torn down.
        messageHandler.removeMessages(100);
        DefaultWebChromeClient.destory();
        // The WebView is detached from its parent and emptied before destroy(), and
        // super.onDestroy runs last.
        if (binding.webView != null) {
            ViewGroup vp = (ViewGroup) binding.webView.getParent();
            if (vp != null) {
                vp.removeView(binding.webView);
            }
            binding.webView.removeAllViews();
            binding.webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onFinish(boolean finish, int state) {
        if (binding.progressBar != null) {
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always closes the activity rather than stepping back through the WebView history.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (backToHome) {
                ARouter.getInstance().build("/home/main").navigation();
            }
            finish();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (binding.toolBar == null) {
            return false;
        }
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // WebView.onPause and pauseTimers are skipped below Honeycomb. pauseTimers acts on every
        // WebView in the process, and onResume undoes it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB || binding.webView == null) {
            return;
        }
        binding.webView.onPause();
        binding.webView.pauseTimers();
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (binding.progressBar == null) {
            return;
        }
        // Does the same work as case 100 of messageHandler but directly, so it must be called on
        // the UI thread.
        if (binding.progressBar.getVisibility() == View.GONE) {
            binding.progressBar.setVisibility(View.VISIBLE);
        }
        binding.progressBar.setProgress(newProgress);
        if (newProgress == 100) {
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (!TextUtils.isEmpty(this.title)) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB || binding.webView == null) {
            return;
        }
        binding.webView.onResume();
        binding.webView.resumeTimers();
    }

    @Override
    public void showError(int code, String msg) {
        // Posting through messageHandler moves handling onto the handler's thread, so callers on
        // other threads never touch views.
        Message message = messageHandler.obtainMessage();
        message.what = 109;
        message.obj = new Object[]{
                code, msg
        };
        messageHandler.sendMessage(message);
    }

    private static void onDownloadProgress(long progress, long totalSize, boolean finished) {
    }

    private void onBackClick(View v) {
        if (backToHome) {
            ARouter.getInstance().build("/home/main").navigation();
        }
        finish();
    }

    /**
     * 同步webview Cookies
     */
    private void syncCookies(String url) {
        // A url with no domain gets no cookies and no change to the cookie settings.
        String domain = NetTool.getDomain(url);
        if (TextUtils.isEmpty(domain)) {
            return;
        }
        CookieSyncManager.createInstance(WebBrowserAty.this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.setAcceptThirdPartyCookies(binding.webView, true);
        }

        // The login token and the device id go only to the app's own pages (h5Url's host).
        boolean ownPage = domain.equals(NetTool.getDomain(Config.HttpConfig.h5Url));
        // For a url on the h5Url host, a logged-in user gets userToken and DEVICEID cookies, and a
        // logged-out one gets only DEVICEID. Any other host gets neither cookie.
        if (ownPage && loginHelper.isLoggedIn()) {
            String token = loginHelper.getToken();
            cookieManager.setCookie(domain, "userToken=" + token);
        }
        if (ownPage) {
            String deviceId = DeviceTool.getDeviceId(this);
            cookieManager.setCookie(domain, "DEVICEID=" + deviceId);
        }
        // flush() persists the cookies from Lollipop on, and CookieSyncManager.sync covers older
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.flush();
        }
        CookieSyncManager.getInstance().sync();
        CookieManager.getInstance().getCookie(url);
    }

    /**
     * Queues a system download that writes to filePath. It shows a notification during the
     * download and after it, and runs on metered and roaming networks. The returned id is only
     * logged.
     */
    private void enqueueDownload(String url, String cookie, String contentDisposition, String filePath) {
        // 创建下载任务
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.allowScanningByMediaScanner();                                    // 文件扫描
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);// 下载中及完成后显示通知
        request.setAllowedOverMetered(true);                                        // 3g be allowed
        request.setVisibleInDownloadsUi(true);                                        // 在所下载app中显示
        request.setAllowedOverRoaming(true);                                        // 漫游网络是否可以下载
        Logger.debug("WebDownload", URLUtil.guessFileName(url, cookie, contentDisposition));

        request.setDestinationUri(Uri.fromFile(new File(filePath)));

        // 将下载请求加入下载队列
        DownloadManager mDownloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

        // 加入下载队列后会给该任务返回一个long型的id，通过该id可以取消任务，重启任务等等
        long downloadId = mDownloadManager.enqueue(request);
        Logger.debug("WebDownload", downloadId + "");
    }

    private void onDownloadFinished(String fileName, boolean isSuccess, File file) {
        if (isSuccess) {
            showTipQuick("下载成功！");
            // The path is rebuilt from the Config file directory and fileName, so it matches the
            // location onDownLoad2 downloads to.
            String path = Config.getFileDir().getPath() + "/" + fileName;
            ApproveDetailViewModel.openFile(path, this);
        } else {
            showTipQuick("下载失败！");
        }
    }

    private void bindWebListeners() {
        binding.webView.setOnWebFinishListener(this);
        binding.webView.setOnWebLoadingListener(this);

        binding.webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String cookie, String contentDisposition, String mimeType, long contentLength) {
                    String fileDir = null;

                    // The name is guessed from the url and mimeType, so a url ending "report.pdf"
                    // becomes "report.pdf" inside Downloads/<app name>.
                    String filePath = URLUtil.guessFileName(url, null, mimeType);
                    fileDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + AppTool.getAppName(WebBrowserAty.this);

                    // 确保下载目录可用
                    if (!FileTool.createOrExistsDir(fileDir)) {
                        // If the directory cannot be created, the download is dropped without any
                        // message.
                        return;
                    }
                    String myFilePath = fileDir + File.separator + filePath;
                    File mFile = new File(myFilePath);
                    // An existing file of the same name is opened rather than downloaded again.
                    if (mFile.exists()) {
                        ApproveDetailViewModel.openFile(myFilePath, WebBrowserAty.this);
                    } else {
                        enqueueDownload(url, null, mimeType, myFilePath);
                    }
                }

        });

        // Exposes JsHelper to page scripts as "helper", and this activity receives its callbacks.
        binding.webView.addJavascriptInterface(new JsHelper(this, this), "helper");
    }

    /**
     * 获取intent 参数
     */
    protected void readIntentExtras() {
        // Subclasses that override this must still end with bindWebListeners, because loadPage
        // relies on the listeners being in place.
        Intent it = getIntent();
        if (it != null) {
            if (it.hasExtra("url")) {
                url = it.getStringExtra("url");
            }
            if (it.hasExtra("title")) {
                title = it.getStringExtra("title");
            }
        }
        // An empty or missing url closes the activity, and onCreate checks for this right after
        // the call.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        bindWebListeners();
    }

    @Override
    public void onDownloadStart2(String caseDownload, String contentDisposition) {
        String fileDir = null;
        // Unlike the WebView download listener, the name here is guessed with contentDisposition,
        // and no check is made for an existing file, so the file is always queued.
        String filePath = URLUtil.guessFileName(caseDownload, contentDisposition, null);
        fileDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + AppTool.getAppName(this);

        // 确保下载目录可用
        if (!FileTool.createOrExistsDir(fileDir)) {
            return;
        }
        String myFilePath = fileDir + File.separator + filePath;
        enqueueDownload(caseDownload, null, contentDisposition, myFilePath);
    }

    @Override
    public void onDownLoad2(String todown, String filename, String type) {
        // The stored name is type followed by filename, so type "leave_" and filename "form.pdf"
        // give "leave_form.pdf" in the Config file directory.
        String mFilePath = Config.getFileDir().getPath() + "/" + (type + filename);
        File mFile = new File(mFilePath);
        if (!mFile.exists()) {
            this.downloadHelper = DownloadHelper.getInstance(this);
            String filePath = Config.getFileDir().getPath();
            // The same combined name goes to both the download and onDownloadFinished, so the
            // finished file is found at the path built there.
            downloadHelper.download(todown, (progress, totalSize, finished) -> WebBrowserAty.onDownloadProgress(progress, totalSize, finished), (b, f) -> onDownloadFinished(type + filename, b, f), filePath, type + filename);
        } else {
            String path = Config.getFileDir().getPath() + "/" + (type + filename);
            ApproveDetailViewModel.openFile(path, this);
        }
    }

    protected void bindClickListeners() {
        // The layout's click listener handles the back button, which goes through the same
        // backToHome step as the back key.
        binding.setClickListener(v -> onBackClick(v));
    }

    @Override
    public void closeActivity() {
        finish();
    }

    protected void loadPage() {
        // The login helper must exist before syncCookies runs, and the cookies are written before
        // loadUrl so the first request carries them.
        loginHelper = OaLoginHelper.getInstance(BaseApplication.getInstance());
        syncCookies(url);
        binding.webView.loadUrl(url);
        binding.setWebTitle(title);
    }

    /**
     * Describes the menu item that case 107 of messageHandler draws. Type 1 means text, colored by
     * color; any other type draws icon. jsFunction names the page function to call on click, and
     * an empty value leaves the item inert.
     */
    class MenuInfo {
        public int type;
        public String icon;
        public String text;
        public String color;
        public String jsFunction;
    }
}
