/*
 * Shows the user's to-do list in a pull-to-refresh list. WaitDealViewModel delivers each loaded
 * page through a single event, and onWaitDealsLoaded either replaces the adapter's items (a
 * refresh) or appends them. Every request also passes whether the adapter already holds items. The
 * result's hasMore decides whether pulling up stays enabled. The first page is requested as soon
 * as the toolbar has been set up.
 */
package com.ralvanix.oa.view.aty;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.arch.lifecycle.ViewModelProviders;

import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.view.aty.BaseRefreshBindingActivity;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.AtyWaitDealBinding;
import com.ralvanix.oa.model.vm.WaitDealViewModel;
import com.ralvanix.oa.view.adapter.WaitDealAdapter;

/**
 * 待办事宜 (route /waitdeal/list, the home tab's to-do row): the user's to-dos, a page at a time; pulling down
 * reloads the first page, pulling up loads the next while the last one was full. A row opens its approval.
 */
@Route(path = "/waitdeal/list")
public class WaitDealAty extends BaseRefreshBindingActivity {
    private WaitDealAdapter adapter;

    @Override
    protected int getTitleRes() {
        return R.string.wait_deal;
    }

    @Override
    protected void initToolbarView() {
        super.initToolbarView();
        ((AtyWaitDealBinding) binding).setViewModel((WaitDealViewModel) viewModel);
        // The adapter must exist before the observer and the first request below, because both of
        // them use it.
        adapter = new WaitDealAdapter();
        ((AtyWaitDealBinding) binding).recyclerView.setAdapter(adapter);
        // This activity serves as both listeners, and onRefreshRequested and onLoadMore are its
        // callbacks.
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setOnLoadMoreListener(this);
        ((WaitDealViewModel) viewModel).getWaitDealListSingleEvnet().observe(this, this::onWaitDealsLoaded);
        ((WaitDealViewModel) viewModel).getWaitDealList(true, adapter.hasItems());
    }

    /**
     * For example, a refresh result with 10 rows replaces the list, and a later non-refresh result
     * with 10 rows appends to make 20. A result whose hasMore is false turns pull-up off until a
     * later result turns it back on.
     */
    private void onWaitDealsLoaded(BaseEmptyViewModel.DataTemplate template) {
        if (template.isRefresh) {
            adapter.setItems(template.list);
        } else {
            adapter.addItems(template.list);
        }
        swipeLayout.setLoadMoreEnabled(template.hasMore());
    }

    @Override
    public void onRefreshRequested() {
        ((WaitDealViewModel) viewModel).getWaitDealList(true, adapter.hasItems());
    }

    @Override
    public void onLoadMore() {
        ((WaitDealViewModel) viewModel).getWaitDealList(false, adapter.hasItems());
    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        return ViewModelProviders.of(this).get(WaitDealViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_wait_deal;
    }
}
