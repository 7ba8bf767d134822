/*
 * Declares the views and view model of a report viewing screen: a swipe-to-load list with refresh
 * header, load-more footer, empty view, divider line, included toolbar and action button. A
 * concrete subclass takes these views from its layout and implements setViewModel; the views are
 * public final fields for callers.
 */
package com.ralvanix.oa.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvanix.oa.model.vm.ReportViewModel;

public abstract class AtyReportLookBinding extends android.databinding.ViewDataBinding {

    protected ReportViewModel mViewModel;


    protected AtyReportLookBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.jh.widget.SimpleEmptyView emptyView
        , android.view.View lineView
        , android.view.View swipeLoadMoreFooter
        , android.view.View swipeRefreshHeader
        , android.support.v7.widget.RecyclerView recyclerView
        , com.aspsine.swipetoloadlayout.SwipeToLoadLayout swipeLayout
        , com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackWhiteStateFilterBinding toolbar
        , com.jh.widget.mui.round.RoundTextView actionButton
    ) {
        // The concrete class passes localFieldCount 1, so the base class tracks one observed
        // field, the toolbar.
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.line = lineView;
        this.loadMoreFooter = swipeLoadMoreFooter;
        this.refreshHeader = swipeRefreshHeader;
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
        this.toolbar = toolbar;
        // Makes this binding the toolbar's parent, so rebind requests from the toolbar go through
        // this binding.
        setContainedBinding(this.toolbar);
        this.actionButton = actionButton;
    }

    @NonNull
    public final com.jh.widget.SimpleEmptyView emptyView;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.view.View loadMoreFooter;
    @NonNull
    public final android.view.View refreshHeader;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.aspsine.swipetoloadlayout.SwipeToLoadLayout swipeLayout;
    @NonNull
    public final ViewToolbarWhiteBgOfBackWhiteStateFilterBinding toolbar;
    @NonNull
    public final com.jh.widget.mui.round.RoundTextView actionButton;

    /**
     * Null is allowed; the concrete class keeps the model in mViewModel for its action-button
     * click handler.
     */
    public abstract void setViewModel(@Nullable ReportViewModel ViewModel);
}
