/*
 * Binds the email-edit screen. It maps a root ConstraintLayout, a ClearEditText and an included
 * toolbar layout, then shows the user's email in the edit field. Setters and toolbar callbacks set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock, writes the text only when the user or invalidate-all bit is set, and
 * always forwards to the toolbar binding. The view model is stored, but no expression here reads
 * it.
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

public class AtyUpdateEmailaddressBindingImpl extends AtyUpdateEmailaddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The toolbar layout included inside slot 0, the root, has its binding stored in slot 2 of
        // the bindings array.
        sIncludes.setIncludes(0, new String[] {"view_toolbar_white_update_back"},
            new int[] {2},
            new int[] {R.layout.view_toolbar_white_update_back});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public AtyUpdateEmailaddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a three-slot array: 0 is the root layout,
        // 1 the email field and 2 the included toolbar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AtyUpdateEmailaddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the toolbar uses that single slot, id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (ClearEditText) bindings[1]
            , (ViewToolbarWhiteUpdateBackBinding) bindings[2]
            );
        // Clearing the tags removes the markers that the view-tree walk used to find these views.
        this.emailEdit.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which writes the email, or null text while no user is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending bits, but 0x8 alone passes the 0xa mask in
                // executeBindings, so everything is rebound anyway.
                mDirtyFlags = 0x8L;
        }
        // The included toolbar keeps its own flags, so it must be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 25 and 47 are accepted; any other id is left unset and reported as false.
        if (25 == variableId) {
            setPersonInfoViewModel((PersonInfoViewModel) variable);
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
    public void setPersonInfoViewModel(@Nullable PersonInfoViewModel PersonInfoViewModel) {
        // No expression here reads the view model, so storing it sets no bit and asks for no
        // rebind.
        this.personInfoViewModel = PersonInfoViewModel;
    }
    @Override
    public void setUser(@Nullable User User) {
        this.user = User;
        synchronized(this) {
            // Bit 0x2 marks the user as changed; the new email reaches the field on the next
            // executeBindings, not during this call.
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
        // Only fieldId 0 marks bit 0x1. Returning true lets the base class request a rebind; other
        // ids return false and change nothing.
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
            // Reading and zeroing under the same lock means a setter racing with this pass leaves
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userEmail = null;
        User user = this.user;

        // 0xa is 0x2 | 0x8. After setUser the flags are 0x2, which passes, so the field is
        // written; a toolbar-only change, 0x1, gives 0x1 & 0xa = 0 and skips it.
        if ((dirtyFlags & 0xaL) != 0) {
                if (user != null) {
                    // read user.email
                    userEmail = user.getEmail();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.emailEdit, userEmail);
        }
        // Runs on every pass, so a change flagged only by the toolbar still gets its pending
        // bindings applied.
        executeBindingsOn(toolbar);
    }
    // dirty flags: 0x1 toolbar, 0x2 user, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
