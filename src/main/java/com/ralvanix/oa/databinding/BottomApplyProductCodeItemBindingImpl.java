/*
 * Binds one product code row. setProductInfo() stores the item, sets flag 0x1 and schedules a
 * rebind. executeBindings() then reads projCode from it and writes it into projCodeText. On a full
 * rebind or a new item, a null item makes the text null. The divider in slot 2 is only mapped and
 * is never bound.
 */
package com.ralvanix.oa.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvanix.oa.R;
import com.ralvanix.oa.model.bean.ProductCodeInfo;

public class BottomApplyProductCodeItemBindingImpl extends BottomApplyProductCodeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewDivider, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomApplyProductCodeItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, projCodeText at 1 and viewDivider at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BottomApplyProductCodeItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // projCodeText is a bound view that mapBindings() finds by its tag, so the tag is cleared
        // here.
        this.projCodeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 is the full rebind; mask 0x3 in executeBindings() covers it along with the
                // productInfo flag 0x1.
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
    public void setProductInfo(@Nullable ProductCodeInfo ProductInfo) {
        // 16 is the variable id that setVariable() matches to this setter.
        this.mProductInfo = ProductInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false. A non-ProductCodeInfo value for id 16 throws
        // ClassCastException at the cast.
        if (16 == variableId) {
            setProductInfo((ProductCodeInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting the flags inside the lock keeps any set that happens during the
        // pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvanix.oa.model.bean.ProductCodeInfo productInfo = mProductInfo;
        java.lang.String productInfoProjCode = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null productInfo leaves productInfoProjCode as null, which clears the text
                // instead of failing. For example, a new item sets flags to 0x1, and 0x1 & 0x3 is
                // nonzero, so the row updates.
                if (productInfo != null) {
                    // read productInfo.projCode
                    productInfoProjCode = productInfo.projCode;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.projCodeText, productInfoProjCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
