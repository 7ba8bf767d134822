/*
 * Abstract binding type for the white toolbar layout. It exposes the four views the generated
 * binding finds, so callers can reach them as fields.
 */
package com.ralvanix.scan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The scanner module's binding of the white toolbar: back icon, back label and title. No variables.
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

    /**
     * The impl passes the views from its mapped array. toolbar is the layout's root in slot 0, and
     * the other three are the children with ids.
     */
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
    }
}
