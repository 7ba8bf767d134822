/*
 * Binds a report filter layout whose only data-bound part is an included scroll layout; it has no
 * variables of its own. The static tables tell mapBindings which views to collect into an 8-slot
 * array, with the include placed at slot 2 inside the container at slot 1. A whole-object change
 * in the included binding sets a dirty bit through onFieldChange. executeBindings clears the flags
 * and hands off to the included binding, so every visible update on this screen happens there.
 */
package com.ralvanix.oa.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class AtyReportFilterBindingImpl extends AtyReportFilterBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 8 matches the count given to mapBindings; setIncludes on index 1 puts the included
        // scroll layout at slot 2 of the bindings array.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"aty_report_filter_scroll"},
            new int[] {2},
            new int[] {com.ralvanix.oa.R.layout.aty_report_filter_scroll});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps a view to the slot the constructor reads, e.g. ivClose lands at index 4 and
        // is cast to ImageView there.
        sViewsWithIds.put(com.ralvanix.oa.R.id.nBar, 3);
        sViewsWithIds.put(com.ralvanix.oa.R.id.ivClose, 4);
        sViewsWithIds.put(com.ralvanix.oa.R.id.caozuoConstraintLayout, 5);
        sViewsWithIds.put(com.ralvanix.oa.R.id.tvClear, 6);
        sViewsWithIds.put(com.ralvanix.oa.R.id.tvSure, 7);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout2;
    @NonNull
    private final android.support.v4.widget.NestedScrollView scrollView;

    public AtyReportFilterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AtyReportFilterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observed field, local id 0, which onFieldChange routes to
        // the included scroll binding.
        super(bindingComponent, root, 1
            , (android.support.constraint.ConstraintLayout) bindings[5]
            , (com.ralvanix.oa.databinding.AtyReportFilterScrollBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[3]
            , (com.jh.widget.mui.round.RoundButton) bindings[6]
            , (com.jh.widget.mui.round.RoundButton) bindings[7]
            );
        // The layout tags mapBindings used to find the root and the scroll container are cleared
        // once the views are captured; setRootTag then links the root view to this binding.
        this.rootLayout2 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and 0x1 marks an included-binding change; the
                // included binding is invalidated as well so both layouts refresh together.
                mDirtyFlags = 0x2L;
        }
        filterScroll.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables in this layout.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here; it is checked after this
        // binding's lock is released.
        if (filterScroll.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeScrollBinding((com.ralvanix.oa.databinding.AtyReportFilterScrollBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScrollBinding(com.ralvanix.oa.databinding.AtyReportFilterScrollBinding ScrollBinding, int fieldId) {
        // Only field id 0, the whole-object change, marks this binding dirty; any other id returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock, so a change that arrives during the
            // bind is kept for the next pass; the local copy is not used further.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending updates every pass, whatever bits were set here.
        executeBindingsOn(filterScroll);
    }
}
