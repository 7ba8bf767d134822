/*
 * Exposes one text view and holds the ApproveFormBean whose name and selected state a subclass
 * applies to that view.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.ralvanix.oa.model.bean.ApproveFormBean;

public abstract class ApproveDialogItemBinding extends ViewDataBinding {

    /**
     * Read by the subclass on each rebind; stays null until setItem runs.
     */
    protected ApproveFormBean mItem;

    protected ApproveDialogItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView nameView) {
        super(bindingComponent, root, localFieldCount);
        this.nameView = nameView;
    }

    public abstract void setItem(@Nullable ApproveFormBean item);

    @NonNull

    public final TextView nameView;

}
