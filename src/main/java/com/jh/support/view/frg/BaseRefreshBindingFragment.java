/*
 * Adds pull-to-refresh and load-more handling to the data-binding fragment. It finds a
 * SwipeToLoadLayout with id swipeToLoadLayout once the view is ready. It stops that layout's
 * refresh and load-more indicators when the view model sends a stop-refresh event, when the
 * fragment becomes invisible, and on destroy. onRefresh, onLoadMore and initData are empty hooks
 * for subclasses.
 */
package com.jh.support.view.frg;

import android.databinding.ViewDataBinding;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.jh.support.model.vm.BaseRefreshViewModel;
import com.ralvanix.support.R;

/**
 * <h1>带刷新和加载更多的data binding fragment</h1>
 */
public abstract class BaseRefreshBindingFragment<T extends BaseRefreshViewModel, F extends ViewDataBinding> extends BaseBindingFragment<T, F> implements OnLoadMoreListener, OnRefreshListener {
    protected SwipeToLoadLayout swipeLayout;

    @Override
    public void bindViewModel(T viewModel) {
        super.bindViewModel(viewModel);
        // Registered after super, so the viewModel field and the base observers are already set.
        viewModel.getStopRefreshEvent().observe(this, this::handleStopRefresh);
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        // Null when the layout lacks this id; stopRefreshing then returns at once.
        swipeLayout = (SwipeToLoadLayout) getView().findViewById(R.id.swipeToLoadLayout);
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        stopRefreshing();
    }

    /**
     * 关闭加载视图和刷新视图
     *
     * @param v 事件
     */
    private void handleStopRefresh(Void v) {
        stopRefreshing();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
    }

    /**
     * 初始化数据，子类按需重写
     */
    public void initData() {
    }

    /**
     * 尝试停止刷新
     */
    protected void stopRefreshing() {
        if (swipeLayout == null) {
            return;
        }
        // Each indicator is reset only if it is active, so calling this when nothing is running
        // changes nothing.
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        if (swipeLayout.isLoadingMore()) {
            swipeLayout.setLoadingMore(false);
        }
    }

    @Override
    public void onDestroy() {
        stopRefreshing();
        super.onDestroy();
    }
}
