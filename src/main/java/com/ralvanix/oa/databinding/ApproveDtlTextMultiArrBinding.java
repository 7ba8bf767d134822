/*
 * Declares the views of a row that shows a title and a department list text, namely a guideline,
 * titleView and valueView, plus the ApproveItemInfo that the subclass binds. The constructor
 * stores the views. setItemInfo is left to the subclass, which marks the binding dirty and
 * requests a rebind.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.TextView;

import com.ralvanix.oa.model.bean.ApproveItemInfo;

public abstract class ApproveDtlTextMultiArrBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView valueView;
    protected ApproveItemInfo mItemInfo;

    protected ApproveDtlTextMultiArrBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Guideline guideline, TextView titleView, TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    public abstract void setItemInfo(@Nullable ApproveItemInfo itemInfo);
}
