/*
 * Binding for the recycler view layout, which has no variables. It finds the recycler view by id,
 * and its binding pass has nothing to write, so it only clears the dirty mask.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvanix.oa.R;

public class ApproveDtlParentMxBindingImpl extends ApproveDtlParentMxBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.recyclerViewMx, 1);
    }

    // fields
    private long dirtyFlags = -1;

    public ApproveDtlParentMxBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        // Two slots: bindings[0] is the root layout and bindings[1] is the recycler view, which
        // the id map places there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    private ApproveDtlParentMxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.support.constraint.ConstraintLayout) bindings[0]
                , (android.support.v7.widget.RecyclerView) bindings[1]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Makes the mask nonzero and requests a rebind; hasPendingBindings stays true until
        // executeBindings zeroes the mask.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
