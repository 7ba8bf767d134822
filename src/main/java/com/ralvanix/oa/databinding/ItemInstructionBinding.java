/*
 * Abstract base for an instruction row that holds the ApproveItemInfo its subclass displays; it
 * exposes no views and leaves setApproveItem to the subclass.
 */
package com.ralvanix.oa.databinding;

import android.support.annotation.Nullable;
import android.view.View;

import com.ralvanix.oa.model.bean.ApproveItemInfo;

public abstract class ItemInstructionBinding extends android.databinding.ViewDataBinding {

    protected ApproveItemInfo mApproveItem;

    protected ItemInstructionBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setApproveItem(@Nullable ApproveItemInfo approveItem);
}
