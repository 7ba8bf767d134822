package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * White toolbar of the edit pages: back icon, back label, title and a right action text. No variables.
 */
public abstract class ViewToolbarWhiteUpdateBackBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final TextView tvTitle;

    // The screens name these views in several ways.
    /** The back icon (ivBack). */
    public final ImageView close, closeButton, closeView;
    /** The back label (tvBack). */
    public final TextView back, backButton, backView;
    /** The right action text (tvRight). */
    public final TextView rightButton, rightText, rightView;
    /** The title (tvTitle). */
    public final TextView title, titleText, titleView;

    protected ViewToolbarWhiteUpdateBackBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , Toolbar toolbar
        , TextView tvBack
        , TextView tvRight
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.toolbar = toolbar;
        this.tvBack = tvBack;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
        close = closeButton = closeView = ivBack;
        back = backButton = backView = tvBack;
        rightButton = rightText = rightView = tvRight;
        title = titleText = titleView = tvTitle;
    }
}
