/*
 * Maps an 8-slot bindings array: the toolbar comes from an included layout in slot 1, the other
 * views are found by id in slots 2 to 7, and slot 0 is the root. No values are bound.
 * executeBindings clears dirtyFlags and runs the toolbar's pending bindings. invalidateAll and
 * hasPendingBindings also pass through to the toolbar.
 */
package com.ralvanix.oa.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class AtyApproveSettingBindingImpl extends AtyApproveSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        // The root, index 0, holds one include, the toolbar layout, whose binding is placed in
        // slot 1.
        includedLayouts.setIncludes(0,
            new String[] {"view_toolbar_white_bg_of_back"},
            new int[] {1},
            new int[] {com.ralvanix.oa.R.layout.view_toolbar_white_bg_of_back});
        viewIds = new SparseIntArray();
        viewIds.put(com.ralvanix.oa.R.id.tvXxts, 2);
        viewIds.put(com.ralvanix.oa.R.id.switchTs, 3);
        viewIds.put(com.ralvanix.oa.R.id.line, 4);
        viewIds.put(com.ralvanix.oa.R.id.tvZd, 5);
        viewIds.put(com.ralvanix.oa.R.id.switchZd, 6);
        viewIds.put(com.ralvanix.oa.R.id.jumpToApp, 7);
    }
    private long dirtyFlags = -1;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    @SuppressWarnings("unchecked")
    public AtyApproveSettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIds));
    }

    @SuppressWarnings({"unchecked", "RestrictedApi"})
    private AtyApproveSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[4]
                , (android.widget.Switch) bindings[3]
                , (android.widget.Switch) bindings[6]
                , (com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The toolbar is invalidated as well, since it is refreshed only through
                // executeBindingsOn.
                dirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending work for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.ralvanix.oa.model.vm.HomeViewModel ViewModel) {
        // Only stores the model. No dirty bit is set, no rebind is requested, and no binding here
        // reads it.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so a view model cannot be set through setVariable;
        // setViewModel must be called directly.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding ToolbarViewModelObservableField, int fieldId) {
        // Only fieldId 0 sets 0x1, and returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The only work is running the toolbar's own pending bindings.
        executeBindingsOn(this.toolbar);
    }
}
