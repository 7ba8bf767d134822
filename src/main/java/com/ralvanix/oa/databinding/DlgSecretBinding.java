/*
 * Abstract binding for the privacy dialog, holding final references to the scroll container and
 * five text views. It declares no variables and no setters, so any text or click handling beyond
 * what the layout itself defines must be applied through these fields.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.TextView;

/**
 * Privacy dialog: title, scrolling terms, the "more" link text and the agree / not agree buttons.
 */
public abstract class DlgSecretBinding extends ViewDataBinding {
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final TextView tvAgree;
    @NonNull
    public final TextView tvNotAgree;
    @NonNull
    public final TextView tvSecretMore;
    @NonNull
    public final TextView tvService;
    @NonNull
    public final TextView tvServiceTitle;

    protected DlgSecretBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , NestedScrollView nestedScrollView
        , TextView tvAgree
        , TextView tvNotAgree
        , TextView tvSecretMore
        , TextView tvService
        , TextView tvServiceTitle
    ) {
        // Only the base state is initialised; no dirty flags or listeners belong to this abstract
        // class.
        super(_bindingComponent, _root, _localFieldCount);
        this.nestedScrollView = nestedScrollView;
        this.tvAgree = tvAgree;
        this.tvNotAgree = tvNotAgree;
        this.tvSecretMore = tvSecretMore;
        this.tvService = tvService;
        this.tvServiceTitle = tvServiceTitle;
    }
}
