package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * White toolbar with back icon, back label, title and a filter icon. No variables.
 */
public abstract class ViewToolbarWhiteBgOfBackWhiteStateFilterBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivFilter;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvTitle;

    // The screens name these views in several ways.
    /** The back icon (ivBack). */
    public final ImageView leftButton;
    /** The filter icon (ivFilter). */
    public final ImageView filterButton;
    /** The back label (tvBack). */
    public final TextView rightButton;
    /** The title (tvTitle). */
    public final TextView titleView;

    protected ViewToolbarWhiteBgOfBackWhiteStateFilterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , ImageView ivFilter
        , Toolbar toolbar
        , TextView tvBack
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivFilter = ivFilter;
        this.toolbar = toolbar;
        this.tvBack = tvBack;
        this.tvTitle = tvTitle;
        leftButton = ivBack;
        filterButton = ivFilter;
        rightButton = tvBack;
        titleView = tvTitle;
    }
}
