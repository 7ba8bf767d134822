/*
 * Abstract binding for a bottom panel with a spacer view, a confirm TextView, a RecyclerView and a
 * cancel TextView. It has no variables; subclasses supply the mapped views through the
 * constructor.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public abstract class BottomApplyMoreBinding extends ViewDataBinding {
    @NonNull
    public final View spacer;
    @NonNull
    public final TextView sureButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView cancelText;

    /**
     * Subclasses pass the views in this order: spacer, sureButton, recyclerView, cancelText. The
     * slot that each one comes from is chosen by the implementation.
     */
    protected BottomApplyMoreBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , View spacer
        , TextView sureButton
        , RecyclerView recyclerView
        , TextView cancelText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spacer = spacer;
        this.sureButton = sureButton;
        this.recyclerView = recyclerView;
        this.cancelText = cancelText;
    }
}
