/*
 * Binds one ApproveItemInfo to the title and value text views of a row inside a constraint layout.
 * setItemInfo stores the item and raises dirty bit 0x1, invalidateAll raises bit 0x2, and each
 * then asks for a rebind. executeBindings takes and clears the bits, reads getControlItemTitle and
 * getControlItemValue when either bit is set, and writes both texts. The bits in mDirtyFlags are
 * guarded by synchronized(this).
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvanix.oa.R;
import com.ralvanix.oa.model.bean.ApproveItemInfo;

public class ApproveDtlTextMultiBindingImpl extends ApproveDtlTextMultiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guideline, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout container;

    public ApproveDtlTextMultiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the length of the bindings array: the container at index 0, the title and value
        // views at 1 and 2, and the guideline at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ApproveDtlTextMultiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.constraint.Guideline) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.container = (android.support.constraint.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: bit 0x2 alone already makes executeBindings rewrite
                // both texts, so a pending 0x1 bit adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItemInfo(@Nullable ApproveItemInfo ItemInfo) {
        this.mItemInfo = ItemInfo;
        synchronized(this) {
            // The item is stored before the bit is raised. executeBindings reads the bits under
            // this lock and the field afterwards, so it sees the new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 16 is accepted, the same id setItemInfo sends to observers. Any other id returns
        // false and changes nothing.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared in one locked step. A setItemInfo made while the
            // views below are written therefore raises a fresh bit for the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // itemInfo
        com.ralvanix.oa.model.bean.ApproveItemInfo itemInfo = mItemInfo;
        // itemInfo != null
        boolean itemInfoJavaLangObjectNull = false;
        // itemInfo.controlItemValue
        java.lang.String itemInfoControlItemValue = null;
        // itemInfo.controlItemTitle
        java.lang.String itemInfoControlItemTitle = null;



        itemInfoJavaLangObjectNull = (itemInfo) != (null);
        // Mask 0x3 covers both bits, so either a new item or an invalidate triggers the read; for
        // example, after the constructor 0x2 & 0x3 = 2. A null item skips the getters, and both
        // strings stay null.
        if ((dirtyFlags & 0x3L) != 0 && itemInfoJavaLangObjectNull) {


            itemInfoControlItemValue = itemInfo.getControlItemValue();
            itemInfoControlItemTitle = itemInfo.getControlItemTitle();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemInfoControlItemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, itemInfoControlItemValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
