/*
 * Maps an 8-slot bindings array. The toolbar comes from an included layout in slot 1, and an
 * image, four text views and a linear layout are found by id in slots 2 to 7. A view model can be
 * set directly or through setVariable with id 25, but it is only stored. executeBindings clears
 * dirtyFlags and runs the toolbar's pending bindings, and invalidation and the pending check also
 * pass through to the toolbar.
 */
package com.ralvanix.oa.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvanix.oa.R;

public class AtyCheckVersionBindingImpl extends AtyCheckVersionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        // The root, index 0, holds one include, the toolbar layout, placed in slot 1.
        includedLayouts.setIncludes(0,
            new String[] {"view_toolbar_white_bg_of_back"},
            new int[] {1},
            new int[] {R.layout.view_toolbar_white_bg_of_back});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.logo, 2);
        viewIds.put(R.id.tvBbh, 3);
        viewIds.put(R.id.version_check, 4);
        viewIds.put(R.id.viewProtocol, 5);
        viewIds.put(R.id.tvService, 6);
        viewIds.put(R.id.tvSecret, 7);
    }
    private long dirtyFlags = -1;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    @SuppressWarnings("unchecked")
    public AtyCheckVersionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIds));
    }

    @SuppressWarnings({"unchecked", "RestrictedApi"})
    private AtyCheckVersionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the base constructor expects: slot 2, then the toolbar in
        // slot 1, then slots 3, 7, 6, 4 and 5.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (ViewToolbarWhiteBgOfBackBinding) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The toolbar is invalidated too, because it is refreshed only through
                // executeBindingsOn.
                dirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A null variable is accepted; an object of another type fails the cast with
        // ClassCastException.
        if (25 == variableId) {
            setViewModel((com.ralvanix.oa.model.vm.SplashViewModel) variable);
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
    public void setViewModel(@Nullable com.ralvanix.oa.model.vm.SplashViewModel ViewModel) {
        // Only stores the model; no dirty bit or rebind follows.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((ViewToolbarWhiteBgOfBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(ViewToolbarWhiteBgOfBackBinding ToolbarViewModelObservableField, int fieldId) {
        // Only fieldId 0 marks 0x1, and returning true asks for a rebind.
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
