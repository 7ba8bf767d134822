/*
 * Declares the views of a row that pairs a title with a RecyclerView, with a guideline for
 * placement, and holds the ApproveItemInfo bound by the subclass. The constructor stores the views
 * the subclass passes in. The subclass implements setItemInfo, which marks the binding dirty and
 * requests a rebind.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvanix.oa.model.bean.ApproveItemInfo;

public abstract class ApproveDtlRecyclerviewLinerlayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.support.constraint.Guideline guideline;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView titleView;
    /**
     * The subclass writes this in setItemInfo and reads it during executeBindings.
     */
    protected ApproveItemInfo mItemInfo;

    protected ApproveDtlRecyclerviewLinerlayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.constraint.Guideline guideline
        , android.support.v7.widget.RecyclerView recyclerView
        , android.widget.TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
    public abstract void setItemInfo(@Nullable ApproveItemInfo ItemInfo);

}
