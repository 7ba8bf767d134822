/*
 * Declares the library search screen's views: a keyword edit, a swipe refresh/load-more list with
 * header, footer and empty view, an info text and a spacer. It also holds a click listener and a
 * FileLiabraryViewModel, each set through an abstract setter that a subclass implements.
 */
package com.ralvanix.oa.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class AtyLiabrarySearchBinding extends ViewDataBinding {

    /**
     * Protected so that a subclass's setClickListener can store the handler here.
     */
    protected View.OnClickListener mClickListener;
    @NonNull
    public final com.jh.widget.SimpleEmptyView emptyView;
    @NonNull
    public final com.jh.widget.edittext.ClearRoundEditText keyWordEdit;
    @NonNull
    public final View loadMoreFooter;
    @NonNull
    public final View refreshHeader;
    @NonNull
    public final android.support.v7.widget.RecyclerView swipeTarget;
    @NonNull
    public final com.aspsine.swipetoloadlayout.SwipeToLoadLayout swipeToLoadLayout;
    @NonNull
    public final android.widget.TextView tvInfo;
    @NonNull
    public final View viewSpace2;
    // Bound data
    protected com.ralvanix.oa.model.vm.FileLiabraryViewModel mViewModel;
    
    protected AtyLiabrarySearchBinding(android.databinding.DataBindingComponent bindingComp, View root, int localFieldCount
        , com.jh.widget.SimpleEmptyView emptyView
        , com.jh.widget.edittext.ClearRoundEditText keyWordEdit
        , View loadMoreFooter
        , View refreshHeader
        , android.support.v7.widget.RecyclerView swipeTarget
        , com.aspsine.swipetoloadlayout.SwipeToLoadLayout swipeToLoadLayout
        , android.widget.TextView tvInfo
        , View viewSpace2
    ) {
        // Assigns each view the subclass passes in. Unlike the toolbar screens, it registers no
        // contained binding.
        super(bindingComp, root, localFieldCount);
        this.emptyView = emptyView;
        this.keyWordEdit = keyWordEdit;
        this.loadMoreFooter = loadMoreFooter;
        this.refreshHeader = refreshHeader;
        this.swipeTarget = swipeTarget;
        this.swipeToLoadLayout = swipeToLoadLayout;
        this.tvInfo = tvInfo;
        this.viewSpace2 = viewSpace2;
    }



    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    
    public abstract void setViewModel(@Nullable com.ralvanix.oa.model.vm.FileLiabraryViewModel ViewModel);
    
}
