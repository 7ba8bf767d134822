/*
 * Base fragment on RxFragment that tracks two private flags, view created and user-visible, and
 * runs onLazyLoad once both are true. It then clears both flags, so the next lazy load waits for a
 * new view. It keeps the host as a BaseActivity for tips and finishing, and looks up an optional
 * SimpleEmptyView with id emptyView for loading, empty and error states. Rx disposables are
 * collected and cleared in onDestroy. Permission results are passed to PermissionHelper, and the
 * granted and denied callbacks are empty hooks.
 */
package com.jh.support.view.frg;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jh.support.view.aty.BaseActivity;
import com.jh.support.view.listener.BaseView;
import com.jh.tool.PermissionHelper;
import com.jh.widget.SimpleEmptyView;
import com.ralvanix.support.R;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * description 简单的fragment
 * 1.权限请求+慵懒加载机制+支持Rx
 */
public abstract class BaseFragment extends RxFragment implements BaseView, PermissionHelper.OnPermissionListener {
    /**
     * Ready-made TransitionConfig instances; the four arguments are in enter, exit, pop-enter,
     * pop-exit order.
     */
    protected static final TransitionConfig slideTransition = new TransitionConfig(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
    protected static final TransitionConfig scaleTransition = new TransitionConfig(R.anim.scale_enter, R.anim.slide_still, R.anim.slide_still, R.anim.scale_exit);

    /**
     * Created lazily by addDisposable, so it stays null until the first add.
     */
    public CompositeDisposable disposables;
    protected BaseActivity activity;
    protected SimpleEmptyView emptyView;
    /**
     * Both flags are set by lifecycle callbacks and reset together by tryLazyLoad.
     */
    private boolean viewCreated;
    private boolean visible;


    /**
     * 得到布局id
     *
     * @return 布局id
     */
    protected abstract int getLayoutId();


    /**
     * onResume时，若懒加载不处于待触发状态则回调
     */
    protected void onPendingResume() {
    }

    /**
     * 视图创建完成且可见后回调一次
     */
    protected void onLazyLoad() {
    }

    @Override
    public void showTip(@StringRes int tip, boolean error) {
        showTip(getString(tip), error);
    }


    /**
     * 当Fragment完全可见/不可见时候激活
     */
    protected void onVisible() {
    }

    protected void onInvisible() {
    }


    /**
     * 视图已创建且可见时触发懒加载
     */
    private void tryLazyLoad() {
        // Clearing both flags means onLazyLoad runs once per created view. A later
        // setUserVisibleHint(true) alone cannot fire it again until onViewCreated sets viewCreated
        // anew.
        if (viewCreated && visible) {
            onLazyLoad();
            viewCreated = false;
            visible = false;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast requires the host to be a BaseActivity; any other host throws
        // ClassCastException here.
        this.activity = (BaseActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result also goes to PermissionHelper, whose listener interface this class implements
        // through the granted and denied hooks.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPermissionsGranted(int requestCode, String[] permissions) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // This skips only while both flags are set, and tryLazyLoad clears them the moment both
        // are true. So once the lazy load has fired, this hook runs on every resume.
        if (!viewCreated || !visible) {
            onPendingResume();
        }
    }

    public void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    @Override
    public void onDestroy() {
        if (disposables != null) {
            // CompositeDisposable.clear disposes the added items but leaves the container usable
            // for later adds.
            disposables.clear();
        }
        super.onDestroy();
    }

    public void showEmpty(String title, String desc, String retry, View.OnClickListener listener) {
        // emptyView is null when the layout has no view with id emptyView; then this method and
        // the other empty-view methods do nothing.
        if (emptyView != null) {
            emptyView.showEmpty(title, desc, retry, listener);
        }
    }

    @Override
    public void showTip(String tip, boolean error) {
        // Tips go to the host activity, so the fragment must be attached. The @StringRes overload
        // resolves its text with getString and ends up here too.
        activity.showTip(tip, error);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        // getView() is the view just created. The cast assumes the view with this id is a
        // SimpleEmptyView.
        emptyView = (SimpleEmptyView) getView().findViewById(R.id.emptyView);
        // If the fragment was marked visible before its view existed, the lazy load fires now.
        tryLazyLoad();
    }

    @Override
    public void onPermissionsDenied(int requestCode, String[] permissions) {
    }

    public void showError(String title, String desc, String retry, View.OnClickListener listener) {
        if (emptyView != null) {
            emptyView.showError(title, desc, retry, listener);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hiding only clears visible and calls onInvisible; it does not undo a lazy load that
        // already ran.
        if (isVisibleToUser) {
            visible = true;
            onVisible();
            tryLazyLoad();
        } else {
            visible = false;
            onInvisible();
        }
    }

    public void hideEmptyView() {
        if (emptyView != null) {
            emptyView.hide();
        }
    }

    public void showLoading() {
        if (emptyView != null) {
            emptyView.showLoading();
        }
    }

    public void closeActivity() {
        if (activity != null) {
            // Finishes the whole host activity, not just this fragment.
            activity.finish();
        }
    }

    /**
     * Four anim resource ids for fragment transitions, fixed at construction.
     */
    public static final class TransitionConfig {
        public final int enterAnim;
        public final int exitAnim;
        public final int popEnterAnim;
        public final int popExitAnim;

        public TransitionConfig(int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim) {
            this.enterAnim = enterAnim;
            this.exitAnim = exitAnim;
            this.popEnterAnim = popEnterAnim;
            this.popExitAnim = popExitAnim;
        }
    }

}
