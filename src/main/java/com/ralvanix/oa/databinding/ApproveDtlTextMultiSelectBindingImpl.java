/*
 * Binds one ApproveItemInfo to a row whose title view shows getControlItemTitle and whose value
 * view shows getSelectedList. Changes reach the views in two steps. First, setItemInfo or
 * invalidateAll records a dirty bit (0x1 or 0x2) and requests a rebind. Later, executeBindings
 * consumes the bits and writes both texts together. The bits live in mDirtyFlags, guarded by
 * synchronized(this).
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvanix.oa.R;
import com.ralvanix.oa.model.bean.ApproveItemInfo;

public class ApproveDtlTextMultiSelectBindingImpl extends ApproveDtlTextMultiSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only the guideline is located by id, at index 3; the container, title and value views
        // fill indexes 0, 1 and 2.
        sViewsWithIds.put(R.id.guideline, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout container;

    public ApproveDtlTextMultiSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ApproveDtlTextMultiSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Queues a first binding pass so the texts are written even if setItemInfo is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from construction until the first pass runs, and again after
            // each setter or invalidate until the next pass.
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
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified with id 16, the same id that setVariable maps to this setter.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            // A value of another type under id 16 fails this cast with ClassCastException; null
            // passes and clears the item.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // itemInfo
        com.ralvanix.oa.model.bean.ApproveItemInfo itemInfo = mItemInfo;
        // itemInfo != null
        boolean itemInfoJavaLangObjectNull = false;
        // itemInfo.selectedList
        java.lang.String itemInfoSelectedList = null;
        // itemInfo.controlItemTitle
        java.lang.String itemInfoControlItemTitle = null;



        itemInfoJavaLangObjectNull = (itemInfo) != (null);
        // A pass with no bit of 0x3 set leaves the strings null and, by the check below, writes
        // nothing. A null item with a bit set writes null to both views.
        if ((dirtyFlags & 0x3L) != 0 && itemInfoJavaLangObjectNull) {


            itemInfoSelectedList = itemInfo.getSelectedList();
            itemInfoControlItemTitle = itemInfo.getControlItemTitle();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemInfoControlItemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, itemInfoSelectedList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
