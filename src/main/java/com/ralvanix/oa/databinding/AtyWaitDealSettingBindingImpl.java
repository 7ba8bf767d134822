/*
 * Concrete binding for the settings layout. It places the view_toolbar_white_bg_of_back include in
 * slot 1 and maps tvZd and switchZd to slots 2 and 3. The toolbar is the only data-bound part.
 * invalidateAll() and hasPendingBindings() pass through to it, executeBindings() runs its pending
 * bindings, and onChangeToolbar() sets flag 0x1 when it reports a change. The HomeViewModel is
 * only stored: setting it schedules nothing, and setVariable() accepts no id.
 */
package com.ralvanix.oa.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvanix.oa.R;
import com.ralvanix.oa.model.vm.HomeViewModel;

public class AtyWaitDealSettingBindingImpl extends AtyWaitDealSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array is sized to the slot count, 4. setIncludes(0, ...) places the include inside
        // the view at slot 0, the root, and the included binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"view_toolbar_white_bg_of_back"}, new int[] {1}, new int[] {com.ralvanix.oa.R.layout.view_toolbar_white_bg_of_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvZd, 2);
        sViewsWithIds.put(R.id.switchZd, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public AtyWaitDealSettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AtyWaitDealSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one local field, the toolbar binding, and onFieldChange() handles it as case 0.
        super(bindingComponent, root, 1
            , (android.widget.Switch) bindings[3]
            , (com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root ConstraintLayout. Its tag is cleared once mapping has found it.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Besides setting this binding's full-rebind flag 0x4, the toolbar binding is
                // invalidated, so both refresh on the next pass.
                mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included toolbar also counts as pending here, even when this
        // binding's own flags are zero.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Returns false for every id, the view model's included, so the view model can only be set by
     * calling setViewModel() directly.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true marks this binding for a rebind through the base class. Field ids other than
     * 0 are ignored and return false.
     */
    private boolean onChangeToolbar(com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding Toolbar, int fieldId) {
        // field id 0 stands for any change of the included binding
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The copied flags are never tested, so each pass forwards to the toolbar binding,
        // whichever flag caused it.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
