/*
 * Shows an ApproveItemInfo's value in a single text view inside the row's root layout.
 * setApproveItem stores the item, sets bit 0x1 and requests a rebind, while invalidateAll sets
 * 0x2. executeBindings reads the value whenever either bit is present and writes it to the text
 * view.
 */
package com.ralvanix.oa.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvanix.oa.model.bean.ApproveItemInfo;

public class ItemInstructionBindingImpl extends ItemInstructionBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView valueView;
    // pending rebind flags; -1 marks everything dirty until the first bind
    private long dirtyFlags = -1L;

    public ItemInstructionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, root and value text, both found by binding tag since there is no id map; the
        // private constructor keeps them as its own fields instead of passing them to the base.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemInstructionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueView = (android.widget.TextView) bindings[1];
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the initial -1, and 0x2 alone passes the 0x3 mask.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setApproveItem(@Nullable ApproveItemInfo ApproveItem) {
        this.mApproveItem = ApproveItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 16 matches the id setVariable accepts.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, and a value that is not an ApproveItemInfo fails the cast.
        if (16 == variableId) {
            setApproveItem((ApproveItemInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String controlItemValue = null;
        ApproveItemInfo mApproveItem = this.mApproveItem;

        // Example: setApproveItem(null) leaves 0x1, which passes 0x3, so controlItemValue stays
        // null and the text view is cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                if (mApproveItem != null) {
                    controlItemValue = mApproveItem.getControlItemValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, controlItemValue);
        }
    }
}
