package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * White toolbar with back icon, back label, title, a filter icon and a search icon. No variables.
 */
public abstract class ViewToolbarWhiteBgOfBackWhiteStateSearchBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivFilter;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvTitle;

    // The screens name these views in several ways.
    /** The back icon (ivBack). */
    public final ImageView closeView, leftButton;
    /** The filter icon (ivFilter). */
    public final ImageView filterButton, filterIcon;
    /** The search icon (ivSearch). */
    public final ImageView searchButton, searchView;
    /** The back label (tvBack). */
    public final TextView backView, rightButton;
    /** The title (tvTitle). */
    public final TextView titleText, titleView;

    protected ViewToolbarWhiteBgOfBackWhiteStateSearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , ImageView ivFilter
        , ImageView ivSearch
        , Toolbar toolbar
        , TextView tvBack
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivFilter = ivFilter;
        this.ivSearch = ivSearch;
        this.toolbar = toolbar;
        this.tvBack = tvBack;
        this.tvTitle = tvTitle;
        closeView = leftButton = ivBack;
        filterButton = filterIcon = ivFilter;
        searchButton = searchView = ivSearch;
        backView = rightButton = tvBack;
        titleText = titleView = tvTitle;
    }
}
