/*
 * Binds the workbench form row, whose root LinearLayout holds only an included scroll layout. The
 * include table makes mapBindings create a binding for that child and put it in slot 1; the parent
 * registers it as contained, and this class watches it as local field 0. Invalidation, the pending
 * check and execution all pass through to the child, so one rebind of this row also runs the
 * child's bindings.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.ralvanix.oa.R;

public class WorkbenchHomeGridlayoutHomeBindingImpl extends WorkbenchHomeGridlayoutHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // Table size 2 matches the binding count; the include sits under slot 0, the root, and its
        // binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"workbench_home_gridlayout_home_scroll"},
            new int[] {1},
            new int[] {R.layout.workbench_home_gridlayout_home_scroll});
    }
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public WorkbenchHomeGridlayoutHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WorkbenchHomeGridlayoutHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves local field id 0 for the included binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (WorkbenchHomeGridlayoutHomeScrollBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full invalidate, distinct from bit 0x1, which is set when the child
            // reports a change.
            mDirtyFlags = 0x2L;
        }
        scrollBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks its own flags first; if they are clear, pending work in the child still counts.
        return scrollBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeScrollBinding((WorkbenchHomeGridlayoutHomeScrollBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScrollBinding(WorkbenchHomeGridlayoutHomeScrollBinding scrollBinding, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true, which makes the base class request a
        // rebind; any other id is ignored.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings inside this pass, after this binding's own flags are
        // cleared.
        executeBindingsOn(scrollBinding);
    }
}
