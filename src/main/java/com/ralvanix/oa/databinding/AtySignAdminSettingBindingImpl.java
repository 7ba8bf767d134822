/*
 * Binds the sign admin setting screen's views to its fields. The constructor maps the layout into
 * four slots, hands the views to the base class and schedules a first pass. Bits in mDirtyFlags
 * record pending work; invalidateAll sets them, and so do toolbar changes reported through
 * onFieldChange. executeBindings then clears the bits and runs the included toolbar binding's
 * pending work. setViewModel only stores its argument.
 */
package com.ralvanix.oa.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvanix.oa.R;

public class AtySignAdminSettingBindingImpl extends AtySignAdminSettingBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot layout for mapBindings: 0 is the root, 1 is the toolbar binding included inside
        // slot 0 from view_toolbar_white_bg_of_back, and 2 and 3 are the views with ids
        // recyclerView and emptyView. The count 4 must equal the size the public constructor
        // passes to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"view_toolbar_white_bg_of_back"}, new int[] {1}, new int[] {R.layout.view_toolbar_white_bg_of_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.emptyView, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public AtySignAdminSettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AtySignAdminSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Local field 0 is the toolbar binding,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.jh.widget.SimpleEmptyView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding) bindings[1]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the root's mapping tag once the views have been found.
        this.rootLayout.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit. invalidateAll replaces them
        // with 0x8 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any bits set earlier are replaced by the
                // single full-rebind bit.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the included toolbar as well, so both bindings redo everything on the next
        // pass.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (25 == variableId) {
            setViewModel((com.ralvanix.oa.model.vm.SignRuleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, because executeBindings runs it.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 carries the toolbar binding. Other local ids return false, so no
                // rebind is scheduled for them.
                return onChangeRecyclerView((com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecyclerView(com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding RecyclerView, int fieldId) {
        // field id 0 covers every property
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 marks a toolbar change. Returning true lets the base class schedule
                    // a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.ralvanix.oa.model.vm.SignRuleViewModel ViewModel) {
        // Stores the model only: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock, so bits that another thread sets during the pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
