/*
 * Binds one ApproveItemInfo to a row with two text views: the product code goes to codeView and
 * the control item title goes to titleView. Each setter ORs a bit into mDirtyFlags under the
 * instance lock and then requests a rebind. executeBindings later takes and clears those bits, and
 * copies the item's strings into the views when bit 0x1 (item changed) or bit 0x2 (full
 * invalidation) is set. The constructor ends with invalidateAll, so the first pass always writes
 * both views.
 */
package com.ralvanix.oa.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvanix.oa.R;

public class ApproveDtlProductCodeBindingImpl extends ApproveDtlProductCodeBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline has no binding expression, so mapBindings finds it by id and puts it in
        // slot 3. Slots 1 and 2 hold the two tagged text views, and slot 0 holds the root.
        sViewsWithIds.put(R.id.guideline, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public ApproveDtlProductCodeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the length of the bindings array, which covers slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ApproveDtlProductCodeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.constraint.Guideline) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // This clears the tag that mapBindings used to find this view.
        this.codeView.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the bits instead of ORing them in. Bit 0x2 alone makes every
                // expression rerun, because each check in executeBindings masks with 0x3. It also
                // replaces the all-ones starting value.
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
    public void setItemInfo(@Nullable com.ralvanix.oa.model.bean.ApproveItemInfo ItemInfo) {
        this.mItemInfo = ItemInfo;
        synchronized(this) {
            // Bit 0x1 marks only the item as changed. The rebind that follows rewrites the views
            // even when the same object is passed again.
            mDirtyFlags |= 0x1L;
        }
        // 16 is the same variable id that setVariable matches for itemInfo.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 16 is accepted. For any other id the value is ignored, and false tells the
        // caller that this layout has no such variable.
        if (16 == variableId) {
            setItemInfo((com.ralvanix.oa.model.bean.ApproveItemInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields to super, so no field change ever marks this
        // binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and zeroed under the lock. A setter that runs during this pass
            // therefore sets fresh bits and causes another pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // itemInfo
        com.ralvanix.oa.model.bean.ApproveItemInfo itemInfo = mItemInfo;
        // itemInfo != null
        boolean itemInfoJavaLangObjectNull = false;
        // itemInfo.productCode
        java.lang.String itemInfoProductCode = null;
        // itemInfo.controlItemTitle
        java.lang.String itemInfoControlItemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // itemInfo != null
            itemInfoJavaLangObjectNull = (itemInfo) != (null);
            // When the item is null, both strings stay null and both views are given null text.
            // Example: right after invalidateAll, dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so
            // the views are written even though no item was ever set.
            if (itemInfoJavaLangObjectNull) {


                itemInfoProductCode = itemInfo.getProductCode();
                itemInfoControlItemTitle = itemInfo.getControlItemTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.codeView, itemInfoProductCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemInfoControlItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
