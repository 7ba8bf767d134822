/*
 * Exposes a list cell's image view and text view as public final fields. It holds the
 * ApproveGridLayoutInfo that subclasses bind into those views.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvanix.oa.model.bean.ApproveGridLayoutInfo;

public abstract class ApplySelectUserListitemBinding extends ViewDataBinding {

    /**
     * Stays null until setItem runs, and a null item binds null values.
     */
    protected ApproveGridLayoutInfo mItem;

    protected ApplySelectUserListitemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView logoView, TextView nameView) {
        super(bindingComponent, root, localFieldCount);
        this.logoView = logoView;
        this.nameView = nameView;
    }

    public abstract void setItem(@Nullable ApproveGridLayoutInfo item);

    @NonNull

    public final ImageView logoView;
    @NonNull

    public final TextView nameView;

}
