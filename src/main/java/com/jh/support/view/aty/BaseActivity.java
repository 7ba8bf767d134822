/*
 * Base screen that connects the shared BaseView calls to the platform. Tips become toasts. The
 * empty, error and loading states are forwarded to an optional SimpleEmptyView. Rx subscriptions
 * are gathered into one set that ends in onDestroy. Permission results are passed to
 * PermissionHelper.
 */
package com.jh.support.view.aty;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.Toast;

import com.jh.support.view.listener.BaseView;
import com.jh.tool.PermissionHelper;
import com.jh.widget.SimpleEmptyView;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * description 简单的activity
 * 权限请求+提示+空视图+支持Rx；布局由子类自己设置
 */
public class BaseActivity extends RxAppCompatActivity implements BaseView, PermissionHelper.OnPermissionListener {

    /**
     * Created lazily by addDisposable. It stays null on screens that never add a subscription,
     * which is why onDestroy checks it.
     */
    public CompositeDisposable disposables;
    /**
     * Set by subclasses that have a layout with R.id.emptyView; while null every empty-view method does nothing.
     */
    protected SimpleEmptyView emptyView;

    @Override
    public void showTip(@StringRes int tip, boolean error) {
        showTip(getString(tip), error);
    }

    @Override
    public void showTip(String tip, boolean error) {
        // Errors stay on screen with LENGTH_LONG, and other tips use LENGTH_SHORT.
        Toast.makeText(this, tip, error ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        // Once onDestroy has disposed the set, RxJava's CompositeDisposable disposes anything
        // added later at once.
        disposables.add(disposable);
    }

    public void showEmpty(String title, String desc, String retry, View.OnClickListener listener) {
        if (emptyView != null) {
            emptyView.showEmpty(title, desc, retry, listener);
        }
    }

    public void showError(String title, String desc, String retry, View.OnClickListener listener) {
        if (emptyView != null) {
            emptyView.showError(title, desc, retry, listener);
        }
    }

    public void showLoading() {
        if (emptyView != null) {
            emptyView.showLoading();
        }
    }

    public void hideEmptyView() {
        if (emptyView != null) {
            emptyView.hide();
        }
    }

    public void closeActivity() {
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The framework handles the result first, then PermissionHelper. The two listener methods
        // below are empty, so subclasses override the one they need.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPermissionsGranted(int requestCode, String[] perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, String[] perms) {
    }

    @Override
    protected void onDestroy() {
        // requests added by the screen end with it
        if (disposables != null) {
            disposables.dispose();
        }
        // Subscriptions are disposed before super.onDestroy, so none outlive the screen's own
        // teardown.
        super.onDestroy();
    }
}
