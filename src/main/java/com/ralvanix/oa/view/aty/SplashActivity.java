/*
 * Runs app start-up. On first launch a SecretDialog must be accepted, which is recorded in Hawk
 * under first_open_xls, before the version check runs; on later launches the check runs at once.
 * The view model answers through two events observed in initToolbarView: a VersionInfo opens the
 * update dialog, and a Boolean on the single-login event starts automatic login. Declining an
 * update, or failing a non-forced one, fires that login event from here. A finished download opens
 * the file and closes the page. Login success goes to /home/main; failure waits 1.5 seconds and
 * goes to /user/login.
 */
package com.ralvanix.oa.view.aty;

import android.Manifest;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Build;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.support.dependencies.http.helper.DownloadHelper;
import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.setting.LoginHelper;
import com.jh.support.view.aty.BaseBindingActivity;
import com.jh.tool.AppTool;
import com.jh.tool.BarTool;
import com.jh.tool.DeviceTool;
import com.jh.tool.FileTool;
import com.jh.tool.PermissionHelper;
import com.ralvanix.oa.OaApplication;
import com.ralvanix.oa.R;
import com.ralvanix.oa.model.bean.VersionInfo;
import com.ralvanix.oa.model.vm.SplashViewModel;
import com.ralvanix.oa.view.dialog.SecretDialog;
import com.ralvanix.oa.view.dialog.UpdateProgressDialog;
import com.ralvanix.oa.view.dialog.VersionUpdateDialog;
import com.orhanobut.hawk.Hawk;

import java.io.File;

public class SplashActivity extends BaseBindingActivity {
    protected LoginHelper loginHelper;//用户登录助手
    /**
     * Set only when an update download starts.
     */
    protected DownloadHelper downloadHelper;

    /**
     * 显示更新提示
     */
    private void showUpdateDialog(VersionInfo info) {
        // The dialog reports the user's choice to startUpdate. Storage permission is requested
        // right after, while the dialog is still open.
        new VersionUpdateDialog(this, info, this::startUpdate).show();
        requestStoragePermission();
    }

    /**
     * 开始更新
     *
     * @param info   版本信息
     * @param update 是否更新
     */
    private void startUpdate(VersionInfo info, boolean update) {
        // Declining the update continues straight into the login check.
        if (!update) {
            ((SplashViewModel) viewModel).getSingleLoginLiveEvent().setValue(true);
        } else {
            // The file is saved under the view model's APK path, using the file name taken from
            // the download URL.
            String dir = SplashViewModel.geApkPath();
            String fileName = FileTool.getFileName(info.getVersionUrl());

            UpdateProgressDialog dialog = new UpdateProgressDialog(this, info, SplashActivity::onUpdateCancelled);
            dialog.show();

            downloadHelper = DownloadHelper.getInstance(this);
            // Progress goes to the dialog, and the finish callback decides between opening the
            // file, falling back to login, or closing.
            downloadHelper.download(info.getVersionUrl(), (current, total, done) -> updateDownloadProgress(dialog, current, total, done), (status, file) -> onDownloadFinished(info, status, file), dir, fileName);
        }

    }

    /**
     * 下载完成
     */
    private void onDownloadFinished(VersionInfo info, boolean status, File file) {
        if (status) {
            AppTool.openFile(this, file);
        } else {
            //下载失败，版本更新失败
            showTipQuick(R.string.update_failure);
            // A failed optional update falls back to login and keeps this page open. A failed
            // forced update falls through to closeActivity.
            if (!info.isForceUpdate()) {
                //版本可以不更新，就继续以前的版本
                ((SplashViewModel) viewModel).getSingleLoginLiveEvent().setValue(true);
                return;
            }
        }

        //无论下载是否出错，都关闭当前页面，如果新版本安装了，就安装新版本，如果没有安装就退出
        closeActivity();
    }


    /**
     * Only current and total reach the dialog. The done flag is not used here, because
     * onDownloadFinished handles completion.
     */
    private static void updateDownloadProgress(UpdateProgressDialog dialog, long current, long total, boolean done) {
        dialog.updateProgress(current, total);
    }

    /**
     * 提示框的结果：同意则记录并进行版本更新检测，否则关闭页面
     */

    private void handleLoading(Boolean showAlert) {
        // Accepting stores false under first_open_xls so later launches skip the dialog, then
        // starts the version check. Refusing closes the page.
        if (showAlert) {
            Hawk.put("first_open_xls", false);
            ((SplashViewModel) viewModel).versionCheck(DeviceTool.getVersionName(getBaseContext()));
        } else {
            //关闭页面
            closeActivity();
        }
    }

    private static void onUpdateCancelled(boolean cancel) {

    }


    private void onLoginCheck(Boolean needLogin) {
        // A false value does nothing, which leaves the splash page on screen.
        if (needLogin) {
            loginHelper.login(true, new LoginHelper.LoginResult() {
                @Override
                public void loginFailure(Throwable e) {
                    try {
                        //延迟1.5秒进入登录页面
                        Thread.sleep(1500);
                        ARouter.getInstance().build("/user/login").navigation();
                        closeActivity();
                    } catch (InterruptedException e1) {
                        e1.printStackTrace();
                    }
                }

                @Override
                public void loginSuccess() {
                    ARouter.getInstance().build("/home/main").navigation();
                    closeActivity();
                }
            });
        }
    }

    protected SplashViewModel createSplashViewModel() {
        return ViewModelProviders.of(SplashActivity.this).get(SplashViewModel.class);
    }


    public void requestStoragePermission() {
        String[] perms = { Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE };
        // Below API 23 there are no runtime permissions to ask for, so this goes straight to
        // onPermissionsDenied with request code 0.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            onPermissionsDenied(0, perms);
            return;
        }
        PermissionHelper.requestPermissions(this, 0, perms);
    }

    @Override
    protected void initToolbarView() {
        BarTool.setTranslucentStatus(this);//设置状态栏透明
        // Assigned before the observers are registered, because onLoginCheck uses loginHelper as
        // soon as the login event fires.
        loginHelper = OaApplication.getInstance().getLoginHelper();
        //登录或者退出登录成功观察者
        ((SplashViewModel) viewModel).getSingleLoginLiveEvent().observe(SplashActivity.this, this::onLoginCheck);

        //显示更新提示框
        ((SplashViewModel) viewModel).getShowUpdateDialogEvent().observe(SplashActivity.this, this::showUpdateDialog);


        //首次安装进入 显示提示框
        boolean showAlert = Hawk.get("first_open_xls", true);
        // Hawk's default of true means a fresh install shows the dialog.
        if (showAlert) {
            new SecretDialog(SplashActivity.this, this::handleLoading).show();
        } else {
            ((SplashViewModel) viewModel).versionCheck(DeviceTool.getVersionName(getBaseContext()));
        }

    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        return createSplashViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }


}
