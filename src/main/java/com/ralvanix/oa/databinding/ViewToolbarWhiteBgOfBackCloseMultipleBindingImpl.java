/*
 * Shows a selection count in the tvCount label of a white back/close toolbar, driven by a
 * ContactViewModel. setViewModel, invalidateAll and the change callbacks for the model's
 * selectedUser and userCount fields each OR a bit into dirtyFlags and request a rebind.
 * executeBindings takes and clears the flags under the lock, reads selectedUser, and sets tvCount
 * to either the no-count string or the count-formatted string. Bits 0x1 to 0x8 record inputs,
 * while 0x10 and 0x20 exist only in the local copy during one pass, to record which branch
 * selectedUser chose.
 */
package com.ralvanix.oa.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvanix.oa.R;

public class ViewToolbarWhiteBgOfBackCloseMultipleBindingImpl extends ViewToolbarWhiteBgOfBackCloseMultipleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        // Slot 1 is not in this map; the constructor treats it as tvCount and clears its tag, and
        // slot 0 holds the toolbar.
        viewIds.put(R.id.ivBack, 2);
        viewIds.put(R.id.tvBack, 3);
        viewIds.put(R.id.tvClose, 4);
        viewIds.put(R.id.tvTitle, 5);
    }
    private long dirtyFlags = -1L;

    public ViewToolbarWhiteBgOfBackCloseMultipleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }
    private ViewToolbarWhiteBgOfBackCloseMultipleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 watches selectedUser and slot 1 watches
        // userCount, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.support.v7.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.toolbar.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 24 is accepted, and the value is cast to ContactViewModel, so a value
        // of another type throws ClassCastException.
        if (24 == variableId) {
            setViewModel((com.ralvanix.oa.model.vm.ContactViewModel) variable);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the invalidate bit; it lies inside mask 0xf, so the next executeBindings
            // recomputes the whole label.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.ralvanix.oa.model.vm.ContactViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks a new model; the field reads in executeBindings then move the listeners
            // onto the new model's fields, and a null model is allowed.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; returning true tells the
        // base class that a rebind is needed, and only fieldId 0 is acted on.
        switch (localFieldId) {
            case 0 :
                return onSelectedUserChanged((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onUserCountChanged((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onSelectedUserChanged(android.databinding.ObservableField<java.lang.Boolean> ViewModelSelectedUser, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onUserCountChanged(android.databinding.ObservableField<java.lang.Integer> ViewModelUserCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // ViewModel
        com.ralvanix.oa.model.vm.ContactViewModel ViewModel = mViewModel;
        // ViewModel.selectedUser.get() ? @string/select_user_count : @string/select_user_no_count
        java.lang.String ViewModelSelectedUserGetTextViewViewStringSelectUserCountTextViewViewStringSelectUserNoCount = null;
        // ViewModel.selectedUser.get()
        boolean ViewModelSelectedUserGetJavaLangBooleanFalseJavaLangBooleanTrue;

        // Any input bit (0x1 selectedUser, 0x2 userCount, 0x4 model, 0x8 invalidate) reruns the
        // selection read, so a change to userCount alone also takes this path.
        if ((dirtyFlags & 0xfL) != 0) {
            // ViewModel.selectedUser
            android.databinding.ObservableField<java.lang.Boolean> ViewModelSelectedUser;
            if (ViewModel != null) {
                // read ViewModel.selectedUser
                ViewModelSelectedUser = ViewModel.selectedUser;
            }
            else {
                ViewModelSelectedUser = null;
            }
            // Registering even a null field releases the listener that slot 0 held on a previous
            // model's field.
            updateRegistration(0, ViewModelSelectedUser);

            // read ViewModel.selectedUser.get()
            ViewModelSelectedUserGetJavaLangBooleanFalseJavaLangBooleanTrue = ViewDataBinding.safeUnbox(ViewModelSelectedUser != null ? ViewModelSelectedUser.get() : null);
            if ((dirtyFlags & 0xfL) != 0) {
                if (ViewModelSelectedUserGetJavaLangBooleanFalseJavaLangBooleanTrue) {
                    // The branch bits decide which part of the label is computed below: 0x20 for a
                    // selected user, 0x10 otherwise. For example, a null model gives false and bit
                    // 0x10, so userCount is neither read nor re-registered.
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        else {
            ViewModelSelectedUserGetJavaLangBooleanFalseJavaLangBooleanTrue = false;
        }

        // @string/select_user_count formatted with ViewModel.userCount.get(), only read while a user is selected
        java.lang.String ViewModelUserCountText;
        if ((dirtyFlags & 0x20L) != 0) {
            // ViewModel.userCount
            android.databinding.ObservableField<java.lang.Integer> ViewModelUserCount;
            if (ViewModel != null) {
                // read ViewModel.userCount
                ViewModelUserCount = ViewModel.userCount;
            }
            else {
                ViewModelUserCount = null;
            }
            updateRegistration(1, ViewModelUserCount);

            // read ViewModel.userCount.get()
            java.lang.Integer ViewModelUserCountGetJavaLangI = ViewModelUserCount != null ? ViewModelUserCount.get() : null;
            // With userCount holding 3, select_user_count is formatted with 3; a null Integer is
            // passed through unchanged as the format argument.
            ViewModelUserCountText = tvCount.getResources().getString(R.string.select_user_count, ViewModelUserCountGetJavaLangI);
        }
        else {
            ViewModelUserCountText = null;
        }

        if ((dirtyFlags & 0xfL) != 0) {
            // read ViewModel.selectedUser.get() ? @string/select_user_count : @string/select_user_no_count
            ViewModelSelectedUserGetTextViewViewStringSelectUserCountTextViewViewStringSelectUserNoCount = !ViewModelSelectedUserGetJavaLangBooleanFalseJavaLangBooleanTrue ? tvCount.getResources().getString(R.string.select_user_no_count) : ViewModelUserCountText;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, ViewModelSelectedUserGetTextViewViewStringSelectUserCountTextViewViewStringSelectUserNoCount);
        }
    }
}
