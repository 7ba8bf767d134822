/*
 * Binds the home-phone edit screen. It maps a root ConstraintLayout, a ClearEditText and an
 * included toolbar, then shows the user's line telephone in the field. setUser and toolbar
 * callbacks set dirty bits and request a rebind. executeBindings snapshots and clears the bits
 * under the lock, writes the number only for the user or invalidate-all bit, and then always binds
 * the toolbar. setViewModel only stores its argument, because nothing here reads it.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.jh.widget.edittext.ClearEditText;
import com.ralvanix.oa.R;
import com.ralvanix.oa.model.bean.User;
import com.ralvanix.oa.model.vm.PersonInfoViewModel;

public class AtyUpdateHomePhoneBindingImpl extends AtyUpdateHomePhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the phone field, and 2 holds the binding of the toolbar
        // layout included under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"view_toolbar_white_update_back"},
            new int[] {2},
            new int[] {R.layout.view_toolbar_white_update_back});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public AtyUpdateHomePhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AtyUpdateHomePhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the toolbar, which arrives as id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (ClearEditText) bindings[1]
            , (ViewToolbarWhiteUpdateBackBinding) bindings[2]
            );
        // Drops the view-tree markers now that the views are held in fields.
        this.phoneEdit.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures a first pass runs, so the field shows the number, or null while no user is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 replaces any other pending bits, yet it matches every mask used below, so
                // nothing is skipped.
                mDirtyFlags = 0x8L;
        }
        // The toolbar has its own dirty state and must be invalidated on its own.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 25 routes to setViewModel and 47 to setUser; any other id returns false without
        // storing anything.
        if (25 == variableId) {
            setViewModel((PersonInfoViewModel) variable);
        }
        else if (47 == variableId) {
            setUser((User) variable);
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
        // No bit is set and no rebind is requested, since no expression reads the view model.
        this.viewModel = ViewModel;
    }
    @Override
    public void setUser(@Nullable User User) {
        this.user = User;
        synchronized(this) {
            // The number is not written here; bit 0x2 makes the next executeBindings read
            // getLineTelephone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ViewToolbarWhiteUpdateBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ViewToolbarWhiteUpdateBackBinding Toolbar, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which makes the base class request a
        // rebind; other ids are ignored.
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
            // Taking and zeroing the bits in one locked step keeps a bit set during this pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the field into a local keeps the whole pass on one User even if setUser runs
        // meanwhile.
        User user = this.user;
        java.lang.String userLineTelephone = null;

        // 0xa = 0x2 | 0x8. For example, dirty 0x1 after a toolbar change gives 0, so the phone
        // field is left as it is.
        if ((dirtyFlags & 0xaL) != 0) {
                if (user != null) {
                    // read user.lineTelephone
                    userLineTelephone = user.getLineTelephone();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.phoneEdit, userLineTelephone);
        }
        // Applies the toolbar's own pending bindings on every pass.
        executeBindingsOn(toolbar);
    }
    // dirty flags: 0x1 toolbar, 0x2 user, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
