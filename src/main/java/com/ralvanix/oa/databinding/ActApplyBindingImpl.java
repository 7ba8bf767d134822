/*
 * Wires the views of ActApplyBinding and keeps the included toolbar binding in step with this one.
 * The static tables tell mapBindings where each view lands in a ten-slot array: slot 0 is the
 * root, slot 1 is the toolbar include, and slots 2 to 9 hold views found by id. Bit 0x4 marks a
 * full refresh and bit 0x1 a toolbar change. executeBindings clears both under the lock and then
 * runs the toolbar's own bindings.
 */
package com.ralvanix.oa.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvanix.oa.model.vm.ApproveViewModel;

public class ActApplyBindingImpl extends ActApplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(0, 
            new String[] {"view_toolbar_white_update_back"},
            new int[] {1}, 
            new int[] {com.ralvanix.oa.R.layout.view_toolbar_white_update_back});
        // These views are found by id, not by binding tag, and each is placed at the slot shown
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvanix.oa.R.id.scrollView, 2);
        sViewsWithIds.put(com.ralvanix.oa.R.id.swipe_target, 3);
        sViewsWithIds.put(com.ralvanix.oa.R.id.add_guide_cons, 4);
        sViewsWithIds.put(com.ralvanix.oa.R.id.requeired, 5);
        sViewsWithIds.put(com.ralvanix.oa.R.id.add_title, 6);
        sViewsWithIds.put(com.ralvanix.oa.R.id.add_guide_recycle, 7);
        sViewsWithIds.put(com.ralvanix.oa.R.id.submit, 8);
        sViewsWithIds.put(com.ralvanix.oa.R.id.emptyView, 9);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public ActApplyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, sViewsWithIds));
    }
    /**
     * The array is ordered by slot, so each cast must match the view at that index.
     * localFieldCount 1 reserves local field 0 for watching the toolbar.
     */
    private ActApplyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.support.constraint.ConstraintLayout) bindings[4]
            , (com.jh.widget.recycler.MaxRecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.jh.widget.SimpleEmptyView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.jh.widget.recycler.MaxRecyclerView) bindings[3]
            , (com.ralvanix.oa.databinding.ViewToolbarWhiteUpdateBackBinding) bindings[1]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x4, so the first pass treats everything as
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately or its flags
        // would stay as they were.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, because executeBindings runs it as
        // part of this pass.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Reached from onFieldChange for local field 0. fieldId 0 sets bit 0x1 and returns true to
     * report the change; any other fieldId returns false.
     */
    private boolean onChangeToolbar(ViewToolbarWhiteUpdateBackBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 16 is the only one accepted. A value of another type throws ClassCastException, and
        // any other id returns false.
        if (16 == variableId) {
            setViewModel((ApproveViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ViewToolbarWhiteUpdateBackBinding) object, fieldId);
        }
        return false;
    }


    @Override
    public void setViewModel(@Nullable ApproveViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the same lock the writers use, so a bit set after this
            // point stays for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar's pending bindings run inside this binding's pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
