/*
 * Declares the views and view-model slot for the form-association screen: a keyword search box, a
 * swipe refresh/load-more list with an empty view, and an included white toolbar whose binding is
 * nested here. The Impl subclass supplies setViewModel and the binding logic.
 */
package com.ralvanix.oa.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvanix.oa.model.vm.ApproveViewModel;

public abstract class AtyFormAssoicatedBinding extends ViewDataBinding {

    @NonNull
    public final com.jh.widget.SimpleEmptyView emptyView;
    @NonNull
    public final com.jh.widget.edittext.ClearRoundEditText keyWordEdit;
    @NonNull
    public final View nBar;
    @NonNull
    public final View swipeLoadMoreFooter;
    @NonNull
    public final View swipeRefreshHeader;
    @NonNull
    public final android.support.v7.widget.RecyclerView swipeTarget;
    @NonNull
    public final com.aspsine.swipetoloadlayout.SwipeToLoadLayout swipeToLoadLayout;
    @NonNull
    public final ViewToolbarWhiteUpdateBackBinding toolbar;
    // Bound data
    protected ApproveViewModel mViewModel;
    
    /**
     * The subclass constructor passes in views taken from its mapped bindings array.
     * localFieldCount sets how many observables the subclass can watch.
     */
    protected AtyFormAssoicatedBinding(android.databinding.DataBindingComponent bindingComp, View root, int localFieldCount
        , com.jh.widget.SimpleEmptyView emptyView
        , com.jh.widget.edittext.ClearRoundEditText keyWordEdit
        , View nBar
        , View swipeLoadMoreFooter
        , View swipeRefreshHeader
        , android.support.v7.widget.RecyclerView swipeTarget
        , com.aspsine.swipetoloadlayout.SwipeToLoadLayout swipeToLoadLayout
        , ViewToolbarWhiteUpdateBackBinding toolbar
    ) {
        super(bindingComp, root, localFieldCount);
        this.emptyView = emptyView;
        this.keyWordEdit = keyWordEdit;
        this.nBar = nBar;
        this.swipeLoadMoreFooter = swipeLoadMoreFooter;
        this.swipeRefreshHeader = swipeRefreshHeader;
        this.swipeTarget = swipeTarget;
        this.swipeToLoadLayout = swipeToLoadLayout;
        this.toolbar = toolbar;
        // Makes the included toolbar binding a child of this one, so the two rebind together.
        setContainedBinding(this.toolbar);
    }



    public abstract void setViewModel(@Nullable com.ralvanix.oa.model.vm.ApproveViewModel ViewModel);
    
}
