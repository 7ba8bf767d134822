/*
 * Adds pull-to-refresh and load-more to a binding screen. onViewReady, which the base onCreate
 * calls after binding the model, finds the optional SwipeToLoadLayout and registers this activity
 * for both gestures. A refresh is routed to onRefreshRequested. The model's stop-refresh event,
 * like onDestroy, ends any running animation through stopRefreshing.
 */
package com.jh.support.view.aty;

import android.databinding.ViewDataBinding;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.jh.support.model.vm.BaseRefreshViewModel;
import com.ralvanix.support.R;

/**
 * <h1>带刷新和加载更多的data binding activity</h1>
 */
public abstract class BaseRefreshBindingActivity<T extends BaseRefreshViewModel, F extends ViewDataBinding> extends BaseBindingActivity<T, F> implements OnLoadMoreListener, OnRefreshListener {
    protected SwipeToLoadLayout swipeLayout;

    @Override
    public void bindViewModel(T viewModel) {
        super.bindViewModel(viewModel);
        // The base observers are added first, then the refresh model's stop event.
        viewModel.getStopRefreshEvent().observe(this, this::handleStopRefresh);
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        // The layout need not contain R.id.swipeToLoadLayout; without it the gestures are never
        // wired and stopRefreshing does nothing.
        swipeLayout = findViewById(R.id.swipeToLoadLayout);
        if (swipeLayout != null) {
            swipeLayout.setOnRefreshListener(this);
            swipeLayout.setOnLoadMoreListener(this);
        }
    }

    private void handleStopRefresh(Void v) {
        stopRefreshing();
    }

    @Override
    public void onRefresh() {
        // Subclasses override onRefreshRequested rather than onRefresh.
        onRefreshRequested();
    }

    /**
     * 下拉刷新时回调
     */
    public void onRefreshRequested() {
    }

    @Override
    public void onLoadMore() {
    }

    /**
     * 尝试停止刷新
     */
    protected void stopRefreshing() {
        if (swipeLayout == null) {
            return;
        }
        // Each state is reset only if it is active, so one call ends either gesture.
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        if (swipeLayout.isLoadingMore()) {
            swipeLayout.setLoadingMore(false);
        }
    }

    @Override
    protected void onDestroy() {
        // Any running animation is stopped before the views are torn down.
        stopRefreshing();
        super.onDestroy();
    }
}
