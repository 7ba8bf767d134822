/*
 * Declares the eight views of the approval search screen and two variables, a click handler and an
 * ApproveViewModel, for a subclass to bind. The constructor only stores the views it is handed.
 * Storing the variables, and any view updates from them, is left to the abstract setters.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.jh.widget.SimpleEmptyView;
import com.jh.widget.edittext.ClearRoundEditText;

/**
 * Search screen for approvals: a search input and button, a swipe list with its refresh header,
 * load-more footer and an empty view, and a bottom bar.
 */
public abstract class AtyApproveSearchBinding extends ViewDataBinding {
    @NonNull
    public final SimpleEmptyView emptyView;

    @NonNull
    public final ClearRoundEditText searchInput;

    @NonNull
    public final View loadMoreFooter;

    @NonNull
    public final View refreshHeader;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeToLoadLayout swipeLayout;

    @NonNull
    public final TextView searchButton;

    @NonNull
    public final View bottomBar;

    /**
     * Listener set through setClickHandler; null is allowed.
     */
    protected View.OnClickListener clickHandler;
    protected com.ralvanix.oa.model.vm.ApproveViewModel viewModel;

    /**
     * Takes each view ready-made from the subclass; no listener, text or tag is touched here.
     */
    protected AtyApproveSearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                      SimpleEmptyView emptyView, ClearRoundEditText searchInput, View loadMoreFooter, View refreshHeader,
                                      RecyclerView recyclerView, SwipeToLoadLayout swipeLayout, TextView searchButton, View bottomBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.searchInput = searchInput;
        this.loadMoreFooter = loadMoreFooter;
        this.refreshHeader = refreshHeader;
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
        this.searchButton = searchButton;
        this.bottomBar = bottomBar;
    }

    /**
     * No view has this listener after construction; attaching it is up to the subclass.
     */
    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);
    public abstract void setViewModel(@Nullable com.ralvanix.oa.model.vm.ApproveViewModel viewModel);

}
