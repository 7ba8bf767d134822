/*
 * Shows an about page with the installed version name and a rounded logo, and lets the user ask
 * for an update check. The check button sends the version name to SplashViewModel, whose
 * show-update event opens VersionUpdateDialog. Accepting the update opens an UpdateProgressDialog
 * and starts a DownloadHelper download; its progress callbacks feed that dialog. On success the
 * downloaded file is opened and the page closes. On failure a tip is shown, and the page closes
 * only for a forced update.
 */
package com.ralvanix.oa.view.aty;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jh.support.dependencies.glide.GlideApp;
import com.jh.support.dependencies.http.helper.DownloadHelper;
import com.jh.support.view.aty.BaseBindingActivity;
import com.jh.tool.AppTool;
import com.jh.tool.DeviceTool;
import com.jh.tool.FileTool;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.AtyCheckVersionBinding;
import com.ralvanix.oa.model.bean.VersionInfo;
import com.ralvanix.oa.model.vm.SplashViewModel;
import com.ralvanix.oa.view.dialog.UpdateProgressDialog;
import com.ralvanix.oa.view.dialog.VersionUpdateDialog;

import java.io.File;

public class CheckVersionAty extends BaseBindingActivity {

    /**
     * Assigned each time an update download starts; it stays null if the user never accepts an
     * update.
     */
    protected DownloadHelper downloadHelper;

    /**
     * Opens the fixed help address through ACTION_VIEW, so whichever app on the device handles
     * that link shows it; the clicked view is ignored.
     */
    private void openHelpLink(View v) {
        Uri uri = Uri.parse("http://portal.example:8000/txt");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    private void showUpdateDialog(VersionInfo info) {
        // The dialog reports the chosen version and whether the user picked update now, and both
        // go straight to startUpdate.
        new VersionUpdateDialog(this, info, (versionInfo, isUpdateNow) -> {
            startUpdate(versionInfo, isUpdateNow);
        }).show();
    }

    /**
     * 开始更新
     */
    private void startUpdate(VersionInfo info, boolean isUpdateNow) {
        // declining keeps the page as it is (the "latest version" tip is for a check without an update)
        if (isUpdateNow) {
            // The target directory comes from SplashViewModel and the file name is taken from the
            // version URL, so the saved file keeps the name it has on the server.
            String path = SplashViewModel.geApkPath();
            String filename = FileTool.getFileName(info.getVersionUrl());

            // The progress dialog is shown before the download starts, so the first progress
            // callback already has a dialog to update.
            UpdateProgressDialog dialog = new UpdateProgressDialog(this, info, CheckVersionAty::handleFlag);
            dialog.show();

            downloadHelper = DownloadHelper.getInstance(this);
            downloadHelper.download(info.getVersionUrl(),
                    (bytesRead, contentLength, done) -> updateProgress(dialog, bytesRead, contentLength, done),
                    (isSuccess, file) -> onDownloadFinished(info, isSuccess, file), path, filename);
        }
    }

    /**
     * 下载完成后的处理
     *
     * @param info      版本信息
     * @param isSuccess 是否成功
     * @param file      文件
     */
    private void onDownloadFinished(VersionInfo info, boolean isSuccess, File file) {
        // Worked cases: success opens the file and closes the page; a failed optional update
        // returns early and leaves the user on the about page; a failed forced update falls
        // through and closes the page as well.
        if (isSuccess) {
            AppTool.openFile(this, file);
        } else {
            showTipRes(R.string.update_failure);
            if (!info.isForceUpdate()) {
                return;
            }
        }
        closeActivity();
    }

    /**
     * 更新下载进度
     *
     * @param dialog        诶话框
     * @param bytesRead     已读取长度
     * @param contentLength 总长度
     * @param done          是否完成
     */
    private static void updateProgress(UpdateProgressDialog dialog, long bytesRead, long contentLength, boolean done) {
        // Only the byte counts are passed on, and onDownloadFinished handles the end of the
        // download.
        dialog.updateProgress(bytesRead, contentLength);
    }

    /**
     * Bound to the view model's boolean event: true shows the latest-version tip and false shows
     * nothing.
     */
    private void handleLoading(Boolean value) {
        if (value) {
            showTipQuick("当前是最新版本");
        }
    }

    private static void handleFlag(boolean aBoolean) {

    }

    @Override
    protected void initToolbarView() {
        super.initToolbarView();
        ARouter.getInstance().inject(this);

        ((AtyCheckVersionBinding) binding).setViewModel((SplashViewModel) viewModel);

        ((AtyCheckVersionBinding) binding).toolbar.back.setOnClickListener(v -> closePage(v));
        ((AtyCheckVersionBinding) binding).toolbar.backLabel.setOnClickListener(v -> closePage(v));
        ((AtyCheckVersionBinding) binding).toolbar.titleText.setText(R.string.about);

        ((AtyCheckVersionBinding) binding).version.setText(getString(R.string.version_name, DeviceTool.getVersionName(this)));

        // RoundedCorners(20) is applied to the bitmap after it is sized to 192 by 192 pixels, so
        // the corner radius is measured against that size and not the size of the view.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20))
                .override(192, 192);

        GlideApp.with(this)
                .load(R.mipmap.logo)
                .apply(options)
                .into(((AtyCheckVersionBinding) binding).logo);

        ((AtyCheckVersionBinding) binding).checkUpdate.setOnClickListener(v -> {
            checkVersion(v);
        });

        ((SplashViewModel) viewModel).getSingleLoginLiveEvent().observe(this, this::handleLoading);
        ((SplashViewModel) viewModel).getShowUpdateDialogEvent().observe(this, this::showUpdateDialog);
        ((AtyCheckVersionBinding) binding).helpLink.setOnClickListener(v -> openHelpLink(v));
        ((AtyCheckVersionBinding) binding).helpText.setOnClickListener(v -> openHelpLink(v));
    }

    private void closePage(View v) {
        finish();
    }

    /**
     * The check result is not returned here; it arrives later through the two events observed in
     * initToolbarView.
     */
    private void checkVersion(View v) {
        ((SplashViewModel) viewModel).versionCheck(DeviceTool.getVersionName(getBaseContext()));
    }

    @Override
    protected SplashViewModel createViewModel() {
        // ViewModelProviders scopes the instance to this activity, so it survives configuration
        // changes while the observers registered above stay tied to the activity's lifecycle.
        return ViewModelProviders.of(this).get(SplashViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_check_version;
    }

}
