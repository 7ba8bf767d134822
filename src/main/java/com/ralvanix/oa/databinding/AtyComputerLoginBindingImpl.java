/*
 * Maps a 4-slot bindings array: root in slot 0, included toolbar in slot 1, and the image and text
 * view found by id in slots 2 and 3. The view model can be set directly or through setVariable
 * with id 25, but it is only stored. executeBindings clears dirtyFlags and runs the toolbar's
 * bindings, and invalidation and the pending check also reach the toolbar.
 */
package com.ralvanix.oa.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvanix.oa.R;

public class AtyComputerLoginBindingImpl extends AtyComputerLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        // The root, index 0, holds one include, the toolbar layout, placed in slot 1.
        includedLayouts.setIncludes(0,
            new String[] {"view_toolbar_white_bg_of_back"},
            new int[] {1},
            new int[] {R.layout.view_toolbar_white_bg_of_back});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.computer, 2);
        viewIds.put(R.id.computer_login, 3);
    }
    private long dirtyFlags = -1;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    @SuppressWarnings("unchecked")
    public AtyComputerLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    @SuppressWarnings({"unchecked", "RestrictedApi"})
    private AtyComputerLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: slot 2, slot 3, then the toolbar in slot
        // 1.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding) bindings[1]
                );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        // The toolbar is invalidated too, because it is refreshed only through executeBindingsOn.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A null variable is accepted; an object of another type fails the cast with
        // ClassCastException.
        if (25 == variableId) {
            setViewModel((com.ralvanix.oa.model.vm.PersonInfoViewModel) variable);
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.ralvanix.oa.model.vm.PersonInfoViewModel ViewModel) {
        // Only stores the model; no rebind is requested.
        this.viewModel = ViewModel;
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
        // Only fieldId 0 marks 0x1.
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
        // The only work is running the toolbar's pending bindings.
        executeBindingsOn(this.toolbar);
    }
}
