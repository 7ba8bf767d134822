package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * White toolbar with back icon, back label, close label, title and a finish label. No variables.
 */
public abstract class ViewToolbarWhiteBgOfBackCloseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvClose;
    @NonNull
    public final TextView tvFinish;
    @NonNull
    public final TextView tvTitle;

    // The screens name these views in several ways.
    /** The back icon (ivBack). */
    public final ImageView clearButton, homeButton;
    /** The back label (tvBack). */
    public final TextView backButton;
    /** The close label (tvClose). */
    public final TextView closeButton;
    /** The title (tvTitle). */
    public final TextView titleText;

    protected ViewToolbarWhiteBgOfBackCloseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , Toolbar toolbar
        , TextView tvBack
        , TextView tvClose
        , TextView tvFinish
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.toolbar = toolbar;
        this.tvBack = tvBack;
        this.tvClose = tvClose;
        this.tvFinish = tvFinish;
        this.tvTitle = tvTitle;
        clearButton = homeButton = ivBack;
        backButton = tvBack;
        closeButton = tvClose;
        titleText = tvTitle;
    }
}
