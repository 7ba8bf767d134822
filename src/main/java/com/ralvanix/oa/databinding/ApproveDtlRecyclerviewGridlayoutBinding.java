/*
 * Declares the views of a row that shows a title beside a RecyclerView, with a guideline for
 * placement, and holds the ApproveItemInfo that the subclass binds. The constructor only stores
 * the views the subclass passes in. setItemInfo is implemented by the subclass, which marks the
 * binding dirty and requests a rebind.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvanix.oa.model.bean.ApproveItemInfo;

public abstract class ApproveDtlRecyclerviewGridlayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.support.constraint.Guideline guideline;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView titleView;
    /**
     * The subclass assigns this in setItemInfo and reads it in executeBindings.
     */
    protected ApproveItemInfo mItemInfo;

    protected ApproveDtlRecyclerviewGridlayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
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
