/*
 * Holds the public view handles for a swipe-to-load list layout: an empty-state view, the refresh
 * header and load-more footer views, the RecyclerView and the SwipeToLoadLayout around them. The
 * constructor only stores what a subclass maps, with no variables or included bindings.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.jh.widget.SimpleEmptyView;

public abstract class FrgApproveItemSecBinding extends ViewDataBinding {

    @NonNull
    public final SimpleEmptyView emptyView;
    @NonNull
    public final View loadMoreFooter;
    @NonNull
    public final View refreshHeader;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeToLoadLayout swipeToLoadLayout;

    protected FrgApproveItemSecBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , SimpleEmptyView emptyView
        , View loadMoreFooter
        , View refreshHeader
        , RecyclerView recyclerView
        , SwipeToLoadLayout swipeToLoadLayout
        ) {
        // localFieldCount comes from the subclass, which passes 0 because nothing here is
        // observed.
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.loadMoreFooter = loadMoreFooter;
        this.refreshHeader = refreshHeader;
        this.recyclerView = recyclerView;
        this.swipeToLoadLayout = swipeToLoadLayout;
    }
}
