/*
 * Abstract base for the workbench screen binding, holding five views: a load-more footer, refresh
 * header, recycler view, SwipeToLoadLayout and a title TextView. It declares no variables or
 * setters, so it serves only as typed access to those views, which the subclass constructor fills
 * in once.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public abstract class FrgWorkbenchBinding extends ViewDataBinding {
    @NonNull
    public final View loadMoreFooter;
    @NonNull
    public final View refreshHeader;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeToLoadLayout swipeLayout;
    @NonNull
    public final TextView titleView;

    /**
     * localFieldCount is passed straight to ViewDataBinding as the number of observable fields the
     * binding tracks; the five views are stored in final fields and never reassigned.
     */
    protected FrgWorkbenchBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , View loadMoreFooter
            , View refreshHeader
            , RecyclerView recyclerView
            , SwipeToLoadLayout swipeLayout
            , TextView titleView) {
        super(bindingComponent, root, localFieldCount
        );
        this.loadMoreFooter = loadMoreFooter;
        this.refreshHeader = refreshHeader;
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
        this.titleView = titleView;
    }
}
