/*
 * Binds an ApproveItemInfo to a layout whose one text view shows the item's control item value.
 * The setters and invalidateAll set bits in a long dirty mask under the object's lock and then
 * request a rebind. executeBindings later takes and clears that mask, and it writes the text only
 * when a bit it watches is set.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvanix.oa.model.bean.ApproveItemInfo;

public class ApproveDtlExplainBindingImpl extends ApproveDtlExplainBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView valueView;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    // fields
    private long dirtyFlags = -1;

    public ApproveDtlExplainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 2 matches the two views read back below: bindings[0] is the root
        // layout and bindings[1] is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }
    private ApproveDtlExplainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueView = (android.widget.TextView) bindings[1];
        this.valueView.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x2, so the first binding pass writes the text even if setItemInfo is
        // never called.
        invalidateAll();
    }
    /**
     * Sets the binded variable itemInfo
     * @param itemInfo the itemInfo for the binding
     */
    @Override
    public void setItemInfo(@Nullable ApproveItemInfo itemInfo) {
        this.itemInfo = itemInfo;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; OR keeps any other pending bit until
            // executeBindings consumes it.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 is the same variable id that setItemInfo passes to notifyPropertyChanged; any other
        // id returns false.
        if (16 == variableId) {
            setItemInfo((ApproveItemInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings()  {
        long dirtyFlags;
        synchronized(this) {
            // The mask is read and zeroed in one locked step, so a setter that runs meanwhile sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        java.lang.String itemInfoControlItemValue = null;
        ApproveItemInfo itemInfo = this.itemInfo;

        // 0x3 covers both the item bit and the invalidate bit; with a null item the string stays
        // null and the text view is set to null.
        if ((dirtyFlags & 0x3L) != 0 && itemInfo != null) {
            itemInfoControlItemValue = itemInfo.getControlItemValue();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.valueView, itemInfoControlItemValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
}
