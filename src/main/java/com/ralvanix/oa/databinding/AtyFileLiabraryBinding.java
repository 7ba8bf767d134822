/*
 * Declares the views of a file library screen and a view model variable with an abstract setter.
 * The views are a SwipeToLoadLayout, a RecyclerView, refresh header and load-more footer views, an
 * empty-state view, a query row, a title spacer and an included toolbar binding. The constructor
 * stores each view once. The toolbar is held as a nested binding, not as a plain view.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.jh.widget.SimpleEmptyView;
import com.jh.widget.mui.round.RoundTextView;
import com.ralvanix.oa.model.vm.FileLiabraryViewModel;

public abstract class AtyFileLiabraryBinding extends ViewDataBinding {
    @NonNull
    public final SimpleEmptyView emptyView;
    @Nullable
    protected FileLiabraryViewModel viewModel;
    @NonNull
    public final View loadMoreFooter;
    @NonNull
    public final View refreshHeader;
    @NonNull
    public final RecyclerView swipeTarget;
    @NonNull
    public final SwipeToLoadLayout swipeToLoadLayout;
    @NonNull
    public final View titleSpace;
    @NonNull
    public final ViewToolbarWhiteBgOfBackCloseBinding toolbar;
    @NonNull
    public final RoundTextView queryText;
    @NonNull
    public final View queryView;


    protected AtyFileLiabraryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , SimpleEmptyView emptyView, View loadMoreFooter, View refreshHeader, RecyclerView swipeTarget,
                                     SwipeToLoadLayout swipeToLoadLayout, View titleSpace,
                                     ViewToolbarWhiteBgOfBackCloseBinding toolbar, RoundTextView queryText, View queryView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.loadMoreFooter = loadMoreFooter;
        this.refreshHeader = refreshHeader;
        this.swipeTarget = swipeTarget;
        this.swipeToLoadLayout = swipeToLoadLayout;
        this.titleSpace = titleSpace;
        this.toolbar = toolbar;
        // Marks the toolbar binding as contained in this one. The subclass then invalidates it,
        // checks it for pending work and executes it together with its own bindings.
        setContainedBinding(this.toolbar);
        this.queryText = queryText;
        this.queryView = queryView;
    }

    public abstract void setViewModel(@Nullable FileLiabraryViewModel viewModel);
}
