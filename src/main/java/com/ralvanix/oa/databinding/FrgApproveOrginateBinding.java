/*
 * Declares the public view handles for a layout combining an included toolbar binding, a nav bar,
 * a popup-height spacer, a divider, and a swipe-to-load list with an empty-state view. The
 * constructor stores each view passed by a subclass and links the toolbar as a contained binding;
 * there is no variable and no abstract setter.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.jh.widget.SimpleEmptyView;

public abstract class FrgApproveOrginateBinding extends ViewDataBinding {

    @NonNull
    public final SimpleEmptyView emptyView;
    @NonNull
    public final View line;
    @NonNull
    public final View navBar;
    @NonNull
    public final View loadMoreFooter;
    @NonNull
    public final View refreshHeader;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeToLoadLayout swipeToLoadLayout;
    @NonNull
    public final ViewToolbarWhiteBgOfBackWhiteStateSearchBinding toolbar;
    @NonNull
    public final View popupWindowHeight;

    /**
     * The parameter order fixes the order in which any subclass must pass its casts. Several
     * parameters are plain Views, so a swapped slot still compiles.
     */
    protected FrgApproveOrginateBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , SimpleEmptyView emptyView
        , View line
        , View navBar
        , View loadMoreFooter
        , View refreshHeader
        , RecyclerView recyclerView
        , SwipeToLoadLayout swipeToLoadLayout
        , ViewToolbarWhiteBgOfBackWhiteStateSearchBinding toolbar
        , View popupWindowHeight
        ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.line = line;
        this.navBar = navBar;
        this.loadMoreFooter = loadMoreFooter;
        this.refreshHeader = refreshHeader;
        this.recyclerView = recyclerView;
        this.swipeToLoadLayout = swipeToLoadLayout;
        this.toolbar = toolbar;
        // Links the toolbar as a child binding right after it is stored, so it is rebound through
        // this binding.
        setContainedBinding(this.toolbar);
        this.popupWindowHeight = popupWindowHeight;
    }
}
