/*
 * Binds the white filter toolbar layout to the typed view fields of its abstract parent. The
 * public constructor lets mapBindings walk the inflated tree once and fill a five-slot array, and
 * the private constructor casts those slots into the parent's views. The layout declares no
 * variables and observes nothing, so after construction the rebind cycle only moves a dirty flag:
 * invalidateAll sets it, requestRebind schedules work, and executeBindings clears it.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvanix.oa.R;

public class ViewToolbarWhiteBgOfBackWhiteStateFilterBindingImpl extends ViewToolbarWhiteBgOfBackWhiteStateFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivFilter, 4);
    }
    /**
     * Starts at -1 so every bit reads dirty until the first executeBindings; invalidateAll in the
     * constructor narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ViewToolbarWhiteBgOfBackWhiteStateFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewToolbarWhiteBgOfBackWhiteStateFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot table, not the parameter order: ivFilter sits in slot 4 but is
        // the second argument, so a new id needs both a table entry and a matching cast here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.toolbar.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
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
