/*
 * Declares the history screen's views: a swipe refresh/load-more list with header, footer and
 * empty view, plus an included white toolbar whose binding is nested. It holds an ApproveViewModel
 * slot and leaves setViewModel to the Impl subclass.
 */
package com.ralvanix.oa.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvanix.oa.model.vm.ApproveViewModel;

public abstract class AtyHistoryBinding extends ViewDataBinding {

    @NonNull
    public final com.jh.widget.SimpleEmptyView emptyView;
    @NonNull
    public final View swipeLoadMoreFooter;
    @NonNull
    public final View swipeRefreshHeader;
    @NonNull
    public final android.support.v7.widget.RecyclerView swipeTarget;
    @NonNull
    public final com.aspsine.swipetoloadlayout.SwipeToLoadLayout swipeToLoadLayout;
    @NonNull
    public final ViewToolbarWhiteBgOfBackBinding toolbar;
    // Bound data
    protected ApproveViewModel mViewModel;
    
    protected AtyHistoryBinding(android.databinding.DataBindingComponent bindingComp, View root, int localFieldCount
        , com.jh.widget.SimpleEmptyView emptyView
        , View swipeLoadMoreFooter
        , View swipeRefreshHeader
        , android.support.v7.widget.RecyclerView swipeTarget
        , com.aspsine.swipetoloadlayout.SwipeToLoadLayout swipeToLoadLayout
        , ViewToolbarWhiteBgOfBackBinding toolbar
    ) {
        super(bindingComp, root, localFieldCount);
        this.emptyView = emptyView;
        this.swipeLoadMoreFooter = swipeLoadMoreFooter;
        this.swipeRefreshHeader = swipeRefreshHeader;
        this.swipeTarget = swipeTarget;
        this.swipeToLoadLayout = swipeToLoadLayout;
        this.toolbar = toolbar;
        // Makes the toolbar binding a child of this one so it is rebound along with it.
        setContainedBinding(this.toolbar);
    }



    public abstract void setViewModel(@Nullable com.ralvanix.oa.model.vm.ApproveViewModel ViewModel);
    
}
