/*
 * Abstract binding for the contacts tab: the constructor stores the empty view, the two labels,
 * the list, its swipe-to-load wrapper and the included toolbar binding, and links that toolbar as
 * a child. No variables or setters are declared, so all content must be set through these fields.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.jh.widget.SimpleEmptyView;

/**
 * Binding base for the contacts tab: toolbar, search box, the "enterprise contacts" label and the
 * refreshable list of the current level.
 */
public abstract class FrgContactBinding extends ViewDataBinding {
    @NonNull
    public final SimpleEmptyView emptyView;
    @NonNull
    public final TextView qyTextView;
    @NonNull
    public final TextView queryTextView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeToLoadLayout swipeToLoadLayout;
    /**
     * A child binding for the included toolbar, not a view.
     */
    @NonNull
    public final ViewToolbarWhiteBgOfBackBinding toolbar;

    protected FrgContactBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , SimpleEmptyView emptyView, TextView qyTextView, TextView queryTextView, RecyclerView recyclerView
        , SwipeToLoadLayout swipeToLoadLayout, ViewToolbarWhiteBgOfBackBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.qyTextView = qyTextView;
        this.queryTextView = queryTextView;
        this.recyclerView = recyclerView;
        this.swipeToLoadLayout = swipeToLoadLayout;
        this.toolbar = toolbar;
        // Makes the toolbar's rebind requests go through this binding, whose pass then runs them.
        setContainedBinding(this.toolbar);
    }
}
