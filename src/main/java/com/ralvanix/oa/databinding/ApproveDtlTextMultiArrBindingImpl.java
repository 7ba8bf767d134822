/*
 * Binds an ApproveItemInfo to a row with two text views, putting the control item title into
 * titleView and the department list string into valueView. setItemInfo, or setVariable with id 16,
 * stores the item, sets bit 1 in mDirtyFlags under the lock and requests a rebind. executeBindings
 * takes and clears the bits, and writes both views when bit 1 or the full-invalidation bit 2 is
 * set.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.ralvanix.oa.R;
import com.ralvanix.oa.model.bean.ApproveItemInfo;

public class ApproveDtlTextMultiArrBindingImpl extends ApproveDtlTextMultiArrBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * -1L sets every bit until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    static {
        // The guideline is found by id and put in slot 3. The tagged titleView and valueView fill
        // slots 1 and 2, matching the casts in the constructor.
        sViewsWithIds.put(R.id.guideline, 3);
    }

    public ApproveDtlTextMultiArrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ApproveDtlTextMultiArrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Guideline)bindings[3], (TextView)bindings[1], (TextView)bindings[2]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.titleView.setTag((Object)null);
        this.valueView.setTag((Object)null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 alone passes the mask of 3 in executeBindings, so every view is rewritten on
            // the next pass.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void setItemInfo(@Nullable ApproveItemInfo ItemInfo) {
        this.mItemInfo = ItemInfo;
        synchronized(this) {
            // Bit 1 marks the item as changed. Repeated calls before a pass still cause only one
            // update.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the itemInfo id 16 is handled, and any other id returns false with nothing stored.
        if (16 == variableId) {
            setItemInfo((ApproveItemInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (the count passed to super is 0), so no case is ever
        // needed here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Taking and zeroing the bits in one locked step lets setters running during the pass
            // schedule another one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ApproveItemInfo itemInfo = this.mItemInfo;
        String itemInfoDapartmentList = null;
        String itemInfoControlItemTitle = null;
        if ((dirtyFlags & 3L) != 0L) {
            // When the item is null, both strings stay null and both views get null text. Example:
            // setItemInfo(null) sets bit 1, and 1 & 3 is nonzero, so both views are cleared on the
            // next pass.
            if (itemInfo != null) {
                itemInfoDapartmentList = itemInfo.getDapartmentList();
                itemInfoControlItemTitle = itemInfo.getControlItemTitle();
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, itemInfoControlItemTitle);
            TextViewBindingAdapter.setText(this.valueView, itemInfoDapartmentList);
        }

    }
}
