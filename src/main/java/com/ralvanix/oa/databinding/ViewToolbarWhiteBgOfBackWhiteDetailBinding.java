/*
 * Declares the base binding for a white detail toolbar. It holds six views (an action button, an
 * action label, a back icon, the toolbar and two labels) and four nullable Boolean variables that
 * a subclass turns into enabled and selected states. The constructor hands the root and the
 * observable-slot count to ViewDataBinding and then stores the views.
 */
package com.ralvanix.oa.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ViewToolbarWhiteBgOfBackWhiteDetailBinding extends android.databinding.ViewDataBinding {

    protected ViewToolbarWhiteBgOfBackWhiteDetailBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnAction
        , android.widget.TextView tvAction
        , android.widget.ImageView ivBack
        , android.support.v7.widget.Toolbar toolbar
        , android.widget.TextView tvBackLabel
        , android.widget.TextView tvTitleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.tvAction = tvAction;
        this.ivBack = ivBack;
        this.toolbar = toolbar;
        this.tvBackLabel = tvBackLabel;
        this.tvTitleLabel = tvTitleLabel;
    }
    /**
     * Null is accepted by all four setters; the protected fields below keep the last value given,
     * for the subclass to read when it binds.
     */
    public abstract void setTvActionTextState(@Nullable java.lang.Boolean tvActionTextState);
    public abstract void setBtnActionTextState(@Nullable java.lang.Boolean btnActionTextState);
    public abstract void setTvActionEnabled(@Nullable java.lang.Boolean tvActionEnabled);
    public abstract void setBtnActionEnabled(@Nullable java.lang.Boolean btnActionEnabled);

    protected java.lang.Boolean mTvActionTextState;
    protected java.lang.Boolean mBtnActionTextState;
    protected java.lang.Boolean mTvActionEnabled;
    protected java.lang.Boolean mBtnActionEnabled;
    /**
     * These view references are final and are set once in the constructor.
     */
    @NonNull
    public final android.widget.Button btnAction;
    @NonNull
    public final android.widget.TextView tvAction;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvBackLabel;
    @NonNull
    public final android.widget.TextView tvTitleLabel;

}
