package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * White toolbar: back icon, back label and title. No variables.
 */
public abstract class ViewToolbarWhiteBgOfBackBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvTitle;

    // The screens name the same three views in several ways.
    /** The back icon (ivBack). */
    public final ImageView back, backView, closeButton, leftButton, leftView;
    /** The back label (tvBack). */
    public final TextView backButton, backLabel, rightButton, rightView, submitView;
    /** The title (tvTitle). */
    public final TextView title, titleText, titleView;

    protected ViewToolbarWhiteBgOfBackBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , Toolbar toolbar
        , TextView tvBack
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.toolbar = toolbar;
        this.tvBack = tvBack;
        this.tvTitle = tvTitle;
        back = backView = closeButton = leftButton = leftView = ivBack;
        backButton = backLabel = rightButton = rightView = submitView = tvBack;
        title = titleText = titleView = tvTitle;
    }
}
