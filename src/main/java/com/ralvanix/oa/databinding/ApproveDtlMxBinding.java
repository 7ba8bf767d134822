/*
 * Abstract binding for a layout with a title, a divider view and a recycler view inside a root
 * constraint layout; all four views are public, final and set once by the subclass constructor. It
 * holds an ApproveMxInfo and an Integer type, which subclasses store through the two abstract
 * setters.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralvanix.oa.model.bean.ApproveMxInfo;

public abstract class ApproveDtlMxBinding extends ViewDataBinding {
    protected ApproveMxInfo mxInfo;
    /**
     * Declared as a boxed Integer, so it can be null until a value is set.
     */
    protected Integer mxType;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final View dividerView;

    protected ApproveDtlMxBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                  ConstraintLayout rootLayout, RecyclerView recyclerView, TextView titleView,
                                  View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.dividerView = dividerView;
    }

    public abstract void setMxInfo(@Nullable ApproveMxInfo mxInfo);

    public abstract void setMxType(@Nullable Integer mxType);

}
