/*
 * Declares the views of the sign list layout, plus the sign view model variable. These are a title
 * bar with back controls and title and state texts, a SwipeToLoadLayout with a refresh header, a
 * load-more footer and a RecyclerView target, and an empty view. The constructor only stores the
 * views handed in by the subclass; there is no included binding to register.
 */
package com.ralvanix.oa.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class AtySignListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final com.jh.widget.SimpleEmptyView emptyView;
    @NonNull
    public final android.view.View loadMoreFooter;
    @NonNull
    public final android.view.View refreshHeader;
    @NonNull
    public final android.support.v7.widget.RecyclerView swipeTarget;
    @NonNull
    public final com.aspsine.swipetoloadlayout.SwipeToLoadLayout swipeToLoadLayout;
    @NonNull
    public final android.support.v7.widget.Toolbar titleBar;
    @NonNull
    public final android.widget.TextView backText;
    @NonNull
    public final android.widget.TextView stateText;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * Null until a subclass assigns it through setViewModel.
     */
    protected com.ralvanix.oa.model.vm.SignViewModel signViewModel;

    /**
     * Parameter order differs from field order, with emptyView first, so subclasses must pass the
     * views in this order.
     */
    protected AtySignListBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.jh.widget.SimpleEmptyView emptyView
        , android.widget.ImageView backButton
        , android.view.View loadMoreFooter
        , android.view.View refreshHeader
        , android.support.v7.widget.RecyclerView swipeTarget
        , com.aspsine.swipetoloadlayout.SwipeToLoadLayout swipeToLoadLayout
        , android.support.v7.widget.Toolbar titleBar
        , android.widget.TextView backText
        , android.widget.TextView stateText
        , android.widget.TextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.emptyView = emptyView;
        this.loadMoreFooter = loadMoreFooter;
        this.refreshHeader = refreshHeader;
        this.swipeTarget = swipeTarget;
        this.swipeToLoadLayout = swipeToLoadLayout;
        this.titleBar = titleBar;
        this.backText = backText;
        this.stateText = stateText;
        this.titleText = titleText;
    }
    /**
     * Implementations decide whether assigning the model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable com.ralvanix.oa.model.vm.SignViewModel vm);
}
