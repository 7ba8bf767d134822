/*
 * Binds the sign-in setting screen. The constructor maps eight slots, passes seven views and the
 * toolbar include to the base class, and schedules a first pass. Only the toolbar is observed; it
 * reports through onFieldChange as bit 0x1, and invalidateAll uses bit 0x4. executeBindings clears
 * the bits and runs the toolbar binding's pending work. The switches and labels get no values
 * here, and setHomeViewModel only stores the model.
 */
package com.ralvanix.oa.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvanix.oa.R;

public class AtySignInSettingBindingImpl extends AtySignInSettingBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 the toolbar included inside slot 0, and 2 to 7 the views
        // with ids tvXxts, switchTs, line, tvZd, switchZd and jumpToApp.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"view_toolbar_white_bg_of_back"}, new int[] {1}, new int[] {R.layout.view_toolbar_white_bg_of_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvXxts, 2);
        sViewsWithIds.put(R.id.switchTs, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.tvZd, 5);
        sViewsWithIds.put(R.id.switchZd, 6);
        sViewsWithIds.put(R.id.jumpToApp, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public AtySignInSettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Labels follow their ids: tvXxts (slot 2) becomes disturbLabel, tvZd (slot 5) topLabel, line
     * (slot 4) divider, and jumpToApp (slot 7) jumpToAppText.
     */
    private AtySignInSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not the slot order. For example,
        // disturbSwitch is slot 3 and topSwitch is slot 6.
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
        // Runs after the field initializer has set every bit, and narrows them to the full-rebind
        // bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4 rather than adding to them.
                mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 23 maps to the home view model. Any other id returns false.
        if (23 == variableId) {
            setHomeViewModel((com.ralvanix.oa.model.vm.HomeViewModel) variable);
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
        // The toolbar's pending work counts, because executeBindings runs it.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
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
    private boolean onChangeToolbar(com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding Toolbar, int fieldId) {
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
    public void setHomeViewModel(@Nullable com.ralvanix.oa.model.vm.HomeViewModel ViewModel) {
        // Stores the model only: no bit is set and no rebind is requested.
        this.homeViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen together under the lock, so bits set during the pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included toolbar binding's pending work as part of this pass.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
