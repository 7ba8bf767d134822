/*
 * Exposes four views from a layout as public final fields: two text views, an image view and a
 * nested RecyclerView. It also holds one ApproveMxInfo value, which subclasses store through
 * setItem.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvanix.oa.model.bean.ApproveMxInfo;

public abstract class ApplyDetailsFloorItemBinding extends ViewDataBinding {

    /**
     * Set only through setItem; the subclass shown stores it and never reads it back.
     */
    protected ApproveMxInfo mItem;

    protected ApplyDetailsFloorItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView deleteButton, ImageView requiredIcon, RecyclerView swipeTarget, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.deleteButton = deleteButton;
        this.requiredIcon = requiredIcon;
        this.swipeTarget = swipeTarget;
        this.titleView = titleView;
    }

    public abstract void setItem(@Nullable ApproveMxInfo item);

    @NonNull

    public final TextView deleteButton;
    @NonNull

    public final ImageView requiredIcon;
    @NonNull

    public final RecyclerView swipeTarget;
    @NonNull

    public final TextView titleView;

}
