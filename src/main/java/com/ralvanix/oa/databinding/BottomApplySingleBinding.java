/*
 * Abstract binding for a bottom single-choice panel with a spacer view, a RecyclerView and a title
 * TextView. It has no variables.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public abstract class BottomApplySingleBinding extends ViewDataBinding {
    @NonNull
    public final View spacer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;

    /**
     * Views arrive in the order spacer, recyclerView, titleView, and the constructor stores each
     * one unchanged.
     */
    protected BottomApplySingleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , View spacer
        , RecyclerView recyclerView
        , TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spacer = spacer;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
