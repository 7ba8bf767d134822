package com.ralvanix.oa.model.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.jh.support.dependencies.reactivex.BaseObserver;
import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.tool.FileTool;
import com.ralvanix.oa.model.api.IUseService;
import com.ralvanix.oa.model.bean.VersionInfo;
import com.ralvanix.oa.model.request.AppNewVersionRequest;
import com.ralvanix.oa.model.response.AppUpdateResponse;

import java.io.File;

/**
 * Checks the app version on the splash screen, then chooses between the update dialog and the
 * login flow.
 */
public class SplashViewModel extends BaseEmptyViewModel {

    public static final String ROOT = "OA";
    private static final String APK = "apk";
    /**
     * With a limit of 1, a failed check retries 0 times. The first error makes the recursive call
     * take the else branch and continue without an update.
     */
    private static final int REQUEST_LIMIT = 1;

    private int requestTimes = 0;
    public MutableLiveData<Boolean> singleLoginLiveEvent = new MutableLiveData<>();
    private MutableLiveData<VersionInfo> showUpdateDialogEvent = new MutableLiveData<>();

    public SplashViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> getSingleLoginLiveEvent() {
        return singleLoginLiveEvent;
    }

    public MutableLiveData<VersionInfo> getShowUpdateDialogEvent() {
        return showUpdateDialogEvent;
    }

    public void versionCheck(String version) {
        if (requestTimes < REQUEST_LIMIT) {
            request(mOkHttp
                    .create(IUseService.class)
                    .newVersion(new AppNewVersionRequest(version))
            ).subscribe(new BaseObserver<AppUpdateResponse>() {
                @Override
                public void onError(Throwable t) {
                    // The count is raised before recursing, so the recursion ends once
                    // requestTimes reaches REQUEST_LIMIT.
                    requestTimes++;
                    versionCheck(version);
                }

                @Override
                protected void onSuccess(AppUpdateResponse response) {
                    if (response.isSuccess() && response.getData() != null) {
                        // The count is reset on success, so a later versionCheck gets the full
                        // allowance again.
                        requestTimes = 0;
                        updateApp(response.hasUpdate(), response.getData());
                    } else {
                        // An unsuccessful or data-less response is counted as a failure and goes
                        // through the same limited retry.
                        onError(response.getException());
                    }
                }
            });
        } else {
            // Once retries run out, the app proceeds as if no update exists instead of blocking
            // the splash; the next check starts with the full allowance again.
            requestTimes = 0;
            updateApp(false, null);
        }
    }

    private void updateApp(boolean hasUpdate, VersionInfo data) {
        if (hasUpdate) {
            showUpdateDialogEvent.setValue(data);
        } else {
            singleLoginLiveEvent.setValue(true);
        }
    }

    /**
     * Creates <storage>/OA when missing. The mkdirs result is ignored, so the returned directory
     * may not exist.
     */
    public static File getRoot() {
        File path = FileTool.getRootDir();
        File root = new File(path, ROOT);
        if (!root.exists()) {
            root.mkdirs();
        }
        return root;
    }

    /**
     * Gives <storage>/OA/apk, creating it as needed.
     */
    public static String geApkPath() {
        File root = getRoot();
        File apk = new File(root, APK);
        if (!apk.exists()) {
            apk.mkdirs();
        }
        return apk.getPath();
    }
}
