/*
 * Binds the approve-commit screen, whose only live part is the included toolbar. The toolbar
 * binding is observed as local field 0; when it reports field 0 changed, bit 1 is set and a rebind
 * follows. invalidateAll and hasPendingBindings also cover the toolbar, and each pass runs the
 * toolbar's bindings through executeBindingsOn. The view model is stored but never bound.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.ralvanix.oa.R;
import com.ralvanix.oa.model.vm.ApproveViewModel;

public class FrgApproveCommitBindingImpl extends FrgApproveCommitBinding {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);


    static {
        // Inside slot 1, the content layout, the toolbar layout is included, and its binding is
        // stored in slot 2; there are six slots in all.
        includedLayouts.setIncludes(1
                , new String[]{"view_toolbar_white_bg_of_back"}
                , new int[]{2}
                , new int[]{R.layout.view_toolbar_white_bg_of_back});
    }

    // Included View IDs
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.nBar, 3);
        viewIds.put(R.id.line, 4);
        viewIds.put(R.id.swipe_target, 5);
    }

    private long dirtyFlags = -1;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ConstraintLayout contentLayout;

    public FrgApproveCommitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    private FrgApproveCommitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, here the toolbar binding only.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[3]
                , (android.support.v7.widget.RecyclerView) bindings[5]
                , (com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    private boolean onToolbarChange(ViewToolbarWhiteBgOfBackBinding Toolbar, int fieldId) {
        // Only field id 0 counts, and returning true marks the change as needing a rebind; any
        // other id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public void setViewModel(@Nullable ApproveViewModel viewModel) {
        this.mViewModel = viewModel;

    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false, so the view model can only be set through setViewModel, which just stores
        // it.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onToolbarChange((ViewToolbarWhiteBgOfBackBinding) object, fieldId);
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Runs on every pass whatever the bits, so the toolbar's own pending changes are applied
        // here.
        executeBindingsOn(toolbarBinding);
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // Invalidates the toolbar too; without this, a full refresh would leave its views stale.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending changes in the toolbar count as pending for this binding.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }


}
