/*
 * Binds the admin-edit screen, whose root includes the white update toolbar layout as a nested
 * binding. A SignRuleViewModel is stored, but no expression reads it. invalidateAll,
 * hasPendingBindings and executeBindings each also act on toolbarBinding, which keeps the included
 * toolbar in step with this screen.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvanix.oa.R;

public class AtyModifyAdminBindingImpl extends AtyModifyAdminBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // The table is sized to all 6 binding slots and records that the root (slot 0) holds the
        // include tagged view_toolbar_white_update_back in slot 1, so mapBindings builds a nested
        // binding there.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0, 
            new String[] {"view_toolbar_white_update_back"},
            new int[] {1},
            new int[] {R.layout.view_toolbar_white_update_back});
        // The plain views fill slots 2–5.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.sapce2, 2);
        viewIds.put(R.id.add, 3);
        viewIds.put(R.id.recyclerView, 4);
        viewIds.put(R.id.emptyView, 5);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public AtyModifyAdminBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }
    private AtyModifyAdminBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, which onFieldChange uses for the toolbar binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.jh.widget.SimpleEmptyView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[2]
            , (com.ralvanix.oa.databinding.ViewToolbarWhiteUpdateBackBinding) bindings[1]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit and invalidates the toolbar as well, so both rebind on
                // the next pass.
                this.dirtyFlags = 0x8L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 25, the viewModel variable, is accepted; any other id returns false.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so this stays true until the child's
        // work has run.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.ralvanix.oa.databinding.ViewToolbarWhiteUpdateBackBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.ralvanix.oa.databinding.ViewToolbarWhiteUpdateBackBinding Toolbar, int fieldId) {
        // fieldId 0 from the toolbar marks bit 0x1; other ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.ralvanix.oa.model.vm.SignRuleViewModel ViewModel) {
        // Stores the model only, with no dirty bit or rebind, since no view reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        // The bits are cleared but drive no view update; the pass only runs the toolbar binding's
        // pending work.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // execute the included toolbar's bindings
        executeBindingsOn(toolbarBinding);
    }
}
