/*
 * Declares the base binding for a white state toolbar whose root is a ConstraintLayout, exposed as
 * container alongside a back icon, a back label and a title label. The constructor passes the root
 * and the slot count to ViewDataBinding and then stores the four views.
 */
package com.ralvanix.oa.databinding;

import android.support.annotation.NonNull;
import android.view.View;

public abstract class ViewToolbarWhiteBgOfBackWhiteStateBinding extends android.databinding.ViewDataBinding {

    protected ViewToolbarWhiteBgOfBackWhiteStateBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.support.constraint.ConstraintLayout container
        , android.widget.TextView tvBack
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.container = container;
        this.tvBack = tvBack;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.support.constraint.ConstraintLayout container;
    @NonNull
    public final android.widget.TextView tvBack;
    @NonNull
    public final android.widget.TextView tvTitle;

}
