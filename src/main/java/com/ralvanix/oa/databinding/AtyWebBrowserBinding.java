package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jh.widget.web.DefaultWebView;

/**
 * Web browser screen binding; a click listener and a URL are the bound variables.
 */
public abstract class AtyWebBrowserBinding extends ViewDataBinding {
    @NonNull
    public final DefaultWebView webView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout toolBar;
    @NonNull
    public final TextView textPrimary;
    @NonNull
    public final TextView textSecondary;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout viewContainer;
    /**
     * A null listener hides textPrimary; any non-null listener shows it and handles its clicks.
     */
    protected View.OnClickListener mClickListener;
    /**
     * Shown as the text of textSecondary, and null is passed through as it is.
     */
    protected String mUrl;

    /**
     * The parameter order here must match the casts in the subclass constructor, where each view
     * has its own bindings slot.
     */
    protected AtyWebBrowserBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar
        , RelativeLayout toolBar
        , TextView textPrimary
        , TextView textSecondary
        , View divider
        , LinearLayout viewContainer
        , DefaultWebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.toolBar = toolBar;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.divider = divider;
        this.viewContainer = viewContainer;
        this.webView = webView;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
    public abstract void setUrl(@Nullable String url);
}
