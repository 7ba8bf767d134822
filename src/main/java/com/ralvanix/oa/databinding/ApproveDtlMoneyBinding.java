/*
 * Declares the views of an amount row and two variables, the item and a Boolean flag, each set
 * through an abstract setter for a subclass. The amount-in-words line is controlled through a
 * Group, so its visibility is switched as a unit. The constructor only stores the views it is
 * handed.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.TextView;

import com.ralvanix.oa.model.bean.ApproveItemInfo;

/**
 * Amount row of the approval detail (approve_dtl_money): title, value and the amount in words,
 * whose group shows only for a computed amount.
 */
public abstract class ApproveDtlMoneyBinding extends ViewDataBinding {
    /**
     * A Group changes the visibility of all the views it references at once.
     */
    @NonNull
    public final Group group;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView tvTitleStart;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final TextView moneyDxView;

    /**
     * Both fields start null. showFlag is a boxed Boolean, so it must be null-checked before
     * unboxing.
     */
    protected ApproveItemInfo itemInfo;
    protected Boolean showFlag;

    protected ApproveDtlMoneyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Group group
        , Guideline guideline
        , TextView titleView
        , TextView tvTitleStart
        , TextView valueView
        , TextView moneyDxView
    ) {
        // The base constructor runs first; the six views are then stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.group = group;
        this.guideline = guideline;
        this.titleView = titleView;
        this.tvTitleStart = tvTitleStart;
        this.valueView = valueView;
        this.moneyDxView = moneyDxView;
    }

    /**
     * The annotation allows null; the subclass decides what a null item shows.
     */
    public abstract void setItemInfo(@Nullable ApproveItemInfo itemInfo);

    /** Shows the amount-in-words group. */
    public abstract void setComputedTag(@Nullable Boolean computedTag);
}
