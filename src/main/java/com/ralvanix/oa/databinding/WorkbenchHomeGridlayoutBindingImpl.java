/*
 * Binds a form-group row: mapBindings walks the LinearLayout root once into a three-slot array,
 * with tvName in slot 1 and the recycler in slot 2, and the private constructor passes these to
 * the parent. The two Boolean flags are stored by their setters without marking anything dirty or
 * requesting a rebind. executeBindings has no expressions to run, so a rebind only clears the
 * dirty flag.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.ralvanix.oa.R;

public class WorkbenchHomeGridlayoutBindingImpl extends WorkbenchHomeGridlayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public WorkbenchHomeGridlayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WorkbenchHomeGridlayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.jh.widget.recycler.MaxRecyclerView) bindings[2]
            );
        // The root has no id, so it is only reachable through slot 0.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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

    /**
     * Returns false for every id, so the flags can only be set through setShowEdit and
     * setShowSearch, not through a generic variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    // Both flags are only kept: no view of this layout depends on them.
    @Override
    public void setShowEdit(@Nullable Boolean showEdit) {
        this.mShowEdit = showEdit;
    }

    @Override
    public void setShowSearch(@Nullable Boolean showSearch) {
        this.mShowSearch = showSearch;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
