/*
 * Describes a row that shows one approval item as a title and a value beside a guideline. A
 * subclass stores the item through setItemInfo and copies its title and value into the two text
 * views when it binds.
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

public abstract class ApproveDtlTextMultiBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView valueView;

    /**
     * Set by setItemInfo and read when binding. Null is allowed, and both text views then receive
     * null text.
     */
    protected ApproveItemInfo mItemInfo;

    protected ApproveDtlTextMultiBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                         Guideline guideline, TextView titleView, TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    public abstract void setItemInfo(@Nullable ApproveItemInfo itemInfo);

}
