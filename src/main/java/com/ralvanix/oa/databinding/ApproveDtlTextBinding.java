/*
 * Declares the views of a title and value row, namely a guideline, titleView and valueView, along
 * with the ApproveItemInfo field whose title and value the subclass writes into them. The
 * constructor only stores the views that the subclass hands over.
 */
package com.ralvanix.oa.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class ApproveDtlTextBinding extends ViewDataBinding {
    @NonNull
    public final android.support.constraint.Guideline guideline;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView valueView;
    protected com.ralvanix.oa.model.bean.ApproveItemInfo mItemInfo;

    protected ApproveDtlTextBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.constraint.Guideline guideline
        , android.widget.TextView titleView
        , android.widget.TextView valueView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.titleView = titleView;
        this.valueView = valueView;
    }
}
