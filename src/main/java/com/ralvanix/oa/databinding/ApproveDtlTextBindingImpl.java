/*
 * Fills a title and value row from mItemInfo: executeBindings copies the control item title into
 * titleView and the control item value into valueView. invalidateAll resets mDirtyFlags to 2, and
 * executeBindings takes and clears it under the lock, updating both views when bit 1 or bit 2
 * (mask 3) is set.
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

public class ApproveDtlTextBindingImpl extends ApproveDtlTextBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * -1L sets every bit, and the constructor's invalidateAll narrows the value to 2.
     */
    private long mDirtyFlags = -1L;

    static {
        // The guideline has an id but no expression, so it is mapped to slot 3. The text views
        // take slots 1 and 2 through their tags.
        sViewsWithIds.put(R.id.guideline, 3);
    }

    public ApproveDtlTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ApproveDtlTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Guideline)bindings[3], (TextView)bindings[1], (TextView)bindings[2]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.titleView.setTag((Object)null);
        this.valueView.setTag((Object)null);
        setRootTag(root);
        // This runs last so that the first pass sees bit 2 and writes both views.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, so every call returns false and changes nothing.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing the bits inside the lock keeps a change made during the pass from being
            // lost, because it sets new bits for the next pass.
            this.mDirtyFlags = 0L;
        }

        ApproveItemInfo itemInfo = this.mItemInfo;
        String itemInfoControlItemValue = null;
        String itemInfoControlItemTitle = null;
        if ((dirtyFlags & 3L) != 0L) {
            // A null item leaves both strings null, and both views receive null text. Example:
            // right after construction dirtyFlags is 2, and 2 & 3 is nonzero, so both views are
            // written.
            if (itemInfo != null) {
                itemInfoControlItemValue = itemInfo.getControlItemValue();
                itemInfoControlItemTitle = itemInfo.getControlItemTitle();
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, itemInfoControlItemTitle);
            TextViewBindingAdapter.setText(this.valueView, itemInfoControlItemValue);
        }

    }
}
