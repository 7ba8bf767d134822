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
 * Web browser screen binding; a click listener and the page title are the bound variables.
 */
public abstract class AtyWebBrowserBinding extends ViewDataBinding {
    @NonNull
    public final DefaultWebView webView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout toolBar;
    @NonNull
    public final TextView backText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout viewContainer;
    /**
     * A null listener hides backText; any non-null listener shows it and handles its clicks.
     */
    protected View.OnClickListener mClickListener;
    /**
     * Shown as the text of titleText, and null is passed through as it is.
     */
    protected String mWebTitle;

    /**
     * The parameter order here must match the casts in the subclass constructor, where each view
     * has its own bindings slot.
     */
    protected AtyWebBrowserBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar
        , RelativeLayout toolBar
        , TextView backText
        , TextView titleText
        , View divider
        , LinearLayout viewContainer
        , DefaultWebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.toolBar = toolBar;
        this.backText = backText;
        this.titleText = titleText;
        this.divider = divider;
        this.viewContainer = viewContainer;
        this.webView = webView;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
    public abstract void setWebTitle(@Nullable String webTitle);
}
