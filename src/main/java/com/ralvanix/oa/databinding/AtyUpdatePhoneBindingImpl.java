/*
 * Binds a phone-number screen whose root ConstraintLayout holds an image, four text views and an
 * included toolbar. None of these views has binding expressions of its own. executeBindings only
 * clears the dirty bits and forwards to the toolbar binding, and setViewModel stores the view
 * model without scheduling a rebind. Toolbar changes are the one source of dirty bits besides
 * invalidateAll.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvanix.oa.R;
import com.ralvanix.oa.model.vm.PersonInfoViewModel;

public class AtyUpdatePhoneBindingImpl extends AtyUpdatePhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The toolbar layout included under the root goes to slot 1, ahead of the views located by
        // id in slots 2 to 6.
        sIncludes.setIncludes(0, new String[] {"view_toolbar_white_bg_of_back"},
            new int[] {1},
            new int[] {R.layout.view_toolbar_white_bg_of_back});
        sViewsWithIds = new SparseIntArray();
        // These views are found by id and stored at the given indexes for the base constructor.
        sViewsWithIds.put(R.id.img_shouji, 2);
        sViewsWithIds.put(R.id.phone_number, 3);
        sViewsWithIds.put(R.id.tips1, 4);
        sViewsWithIds.put(R.id.tips2, 5);
        sViewsWithIds.put(R.id.update_phone, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public AtyUpdatePhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 the toolbar binding, and 2 to 6 the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AtyUpdatePhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the toolbar, handled as id 0 in onFieldChange. The views are
        // passed by slot in the order the base constructor takes them.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ViewToolbarWhiteBgOfBackBinding) bindings[1]
            , (TextView) bindings[6]
            );
        // Only the root needs its marker cleared, since the other views were located by id.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Guarantees a first pass that binds the included toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 keeps hasPendingBindings true until the next pass zeroes the bits.
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps separate flags, so it is invalidated on its own.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 25 is accepted; any other id returns false.
        if (25 == variableId) {
            setViewModel((PersonInfoViewModel) variable);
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PersonInfoViewModel ViewModel) {
        // Nothing here reads the view model, so no bit is set and no rebind is requested.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ViewToolbarWhiteBgOfBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ViewToolbarWhiteBgOfBackBinding Toolbar, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which makes the base class request a
        // rebind.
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
            // With no expressions of its own, this pass only zeroes the bits, which lets
            // hasPendingBindings become false once the toolbar is also done.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All the real binding work on this screen happens in the toolbar.
        executeBindingsOn(toolbar);
    }
    // dirty flags: 0x1 toolbar, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
