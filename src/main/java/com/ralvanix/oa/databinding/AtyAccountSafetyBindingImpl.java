/*
 * Binds a User's telephone into the account-safety screen and keeps the included toolbar binding
 * in step. setUser raises bit 0x2 and invalidateAll raises 0x8, and each is followed by a rebind.
 * executeBindings rewrites telephoneView when either bit falls in mask 0xa, then runs the
 * toolbar's own bindings. A change reported for the toolbar, watched as local field 0, raises bit
 * 0x1 instead.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvanix.oa.model.bean.User;
import com.ralvanix.oa.model.vm.PersonInfoViewModel;

public class AtyAccountSafetyBindingImpl extends AtyAccountSafetyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The included toolbar layout lands at index 2 of the six-slot bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar_white_bg_of_back"},
            new int[] {2},
            new int[] { com.ralvanix.oa.R.layout.view_toolbar_white_bg_of_back});
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes 3, 4 and 5 are passed on as phoneLabel, spacerView and updatePasswordView.
        sViewsWithIds.put(com.ralvanix.oa.R.id.about, 3);
        sViewsWithIds.put(com.ralvanix.oa.R.id.sapce2, 4);
        sViewsWithIds.put(com.ralvanix.oa.R.id.clear_sharef, 5);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout container;

    public AtyAccountSafetyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AtyAccountSafetyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar binding, which onFieldChange handles as field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            , (com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.container = (android.support.constraint.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.telephoneView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // A full invalidate also reaches the included toolbar.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 47 routes to setUser and id 25 to setViewModel; a value of the wrong type fails the
        // cast.
        if (47 == variableId) {
            setUser((User) variable);
        }
        else if (25 == variableId) {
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
        // Pending toolbar work counts as pending here even when this binding's own bits are all
        // clear.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PersonInfoViewModel ViewModel) {
        // Only stores the model: no dirty bit, notification or rebind follows.
        this.mViewModel = ViewModel;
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
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Returning true reports that a rebind is needed. Bit 0x1 lies outside the
                        // 0xa mask, so telephoneView is not rewritten for it.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        // localize variables for thread safety
        // user.telephone
        java.lang.String userTelephone = null;
        // user
        com.ralvanix.oa.model.bean.User user = mUser;

        // Example: after setUser, 0x2 & 0xa = 0x2 and the telephone is read; after only a toolbar
        // change, 0x1 & 0xa = 0 and it is skipped. A null user gives null text.
        if ((dirtyFlags & 0xaL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                    // read user.telephone
                    userTelephone = (user!=null)?user.getTelephone():null;
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.telephoneView, userTelephone);
        }
        // This call sits outside every mask check, so the toolbar's pending bindings run on each
        // pass of this binding.
        android.databinding.ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Toolbar
        flag 1 (0x2L): user
        flag 3 (0x8L): null
    flag mapping end*/
}
