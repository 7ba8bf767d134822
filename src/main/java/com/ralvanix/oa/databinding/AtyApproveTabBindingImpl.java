/*
 * Binds a tab layout whose RelativeLayout root holds the navigation bar in slot 1 and the pager in
 * slot 2, both found by id. No data reaches the views: there are no observed fields, setVariable
 * rejects every id, and executeBindings only clears dirtyFlags. hasPendingBindings stays true from
 * invalidateAll until that pass.
 */
package com.ralvanix.oa.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvanix.oa.R;

public class AtyApproveTabBindingImpl extends AtyApproveTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.bar, 1);
        viewIds.put(R.id.viewPager, 2);
    }
    private long dirtyFlags = -1;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    @SuppressWarnings("unchecked")
    public AtyApproveTabBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    @SuppressWarnings({"unchecked", "RestrictedApi"})
    private AtyApproveTabBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed-field slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (com.ashokvarma.bottomnavigation.BottomNavigationBar) bindings[1]
                , (com.jh.widget.viewpager.NoScrollAndAnimViewPager) bindings[2]
                );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets; it just keeps hasPendingBindings true until
                // executeBindings clears it.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.ralvanix.oa.model.vm.ApproveViewModel ViewModel) {
        // Stores the model without requesting a rebind; no binding reads it.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so setViewModel must be called directly.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the flags is the whole pass.
            this.dirtyFlags = 0;
        }
    }
}
