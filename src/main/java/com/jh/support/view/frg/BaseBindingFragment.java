/*
 * Extends BaseFragment so that each view it creates is inflated through data binding and paired
 * with a fresh view model from createViewModel. The view model's loading, empty/error, close and
 * tip events are observed with the fragment as owner and routed to BaseFragment's empty-view, tip
 * and close methods. The view model is also added as an observer of the fragment's lifecycle. The
 * old model's observers are removed before a new one is bound, and again in onDestroy.
 */
package com.jh.support.view.frg;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jh.support.model.vm.BaseEmptyViewModel;

/**
 * <h1>带data binding的fragment</h1>
 */
public abstract class BaseBindingFragment<T extends BaseEmptyViewModel, F extends ViewDataBinding> extends BaseFragment {
    /**
     * Set only by bindViewModel and read by unbindViewModel, so it must still point at the old
     * model when that runs.
     */
    protected T viewModel;
    protected F binding;

    /**
     * 创建与当前fragment绑定的viewModel
     *
     * @return viewModel
     */
    protected abstract T createViewModel();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new binding replaces the previous one each time the view is created. It is not
        // attached to container because onCreateView must return the root.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // The view model from an earlier view of this fragment is unbound before the new one is
        // bound.
        if (viewModel != null) {
            unbindViewModel();
        }
        // Every view gets a fresh view model. unbindViewModel has to run before this call, because
        // bindViewModel overwrites the field that unbindViewModel reads.
        bindViewModel(createViewModel());
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        binding.unbind();
        // If no view model was bound, there is nothing to clean up before super.onDestroy.
        if (viewModel == null) {
            super.onDestroy();
            return;
        }
        unbindViewModel();
        super.onDestroy();
    }

    /**
     * Removes the five event observers and the lifecycle observer that bindViewModel adds. Without
     * this, the old model would keep delivering to this fragment for as long as the fragment
     * lives.
     */
    private void unbindViewModel() {
        viewModel.getLoadingEvent().removeObservers(this);
        viewModel.getEmptyOrErrorEvent().removeObservers(this);
        viewModel.getCloseEvent().removeObservers(this);
        viewModel.getTipIntEvent().removeObservers(this);
        viewModel.getTipStrEvent().removeObservers(this);
        getLifecycle().removeObserver(viewModel);
    }

    /**
     * Subclasses that override this, such as the refresh variant, call super first so the field
     * and the base observers are in place before they add their own.
     */
    public void bindViewModel(T viewModel) {
        this.viewModel = viewModel;
        viewModel.injectLifecycleProvider(this);
        getLifecycle().addObserver(viewModel);

        viewModel.getLoadingEvent().observe(this, this::setLoading);
        viewModel.getEmptyOrErrorEvent().observe(this, this::handleEmptyOrError);
        viewModel.getCloseEvent().observe(this, this::handleClose);
        viewModel.getTipIntEvent().observe(this, this::showTipRes);
        viewModel.getTipStrEvent().observe(this, this::showTipText);
    }

    /**
     * Types other than 1 and 2 are ignored, leaving the empty view as it is.
     */
    private void handleEmptyOrError(BaseEmptyViewModel.EmptyOrError e) {
        // 1: 空数据，2: 错误
        switch (e.type) {
            case 1:
                showEmpty(e.title, e.desc, e.retry, e.listener);
                break;
            case 2:
                showError(e.title, e.desc, e.retry, e.listener);
                break;
            default:
                break;
        }
    }

    /**
     * false hides the whole empty view, so it also clears any empty or error state shown earlier.
     */
    private void setLoading(Boolean s) {
        if (s) {
            showLoading();
        } else {
            hideEmptyView();
        }
    }

    private void showTipRes(Integer s) {
        showTipQuick(s);
    }

    private void showTipText(String s) {
        showTipQuick(s);
    }

    /**
     * The close event carries no value; any delivery finishes the host activity.
     */
    private void handleClose(Void s) {
        closeActivity();
    }

    /**
     * Super has already found emptyView and may already have fired onLazyLoad, so onLazyLoad can
     * run before onViewReady.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewReady();
    }

    /**
     * 视图准备完毕回调，初始化一些东西
     */
    protected void onViewReady() {
    }
}
