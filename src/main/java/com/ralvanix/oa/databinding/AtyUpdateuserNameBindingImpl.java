/*
 * Fills nameEdit with the realName of the bound User and keeps the included toolbar binding in
 * step. setUser ORs 0x2 into mDirtyFlags and requests a rebind. executeBindings takes the bits
 * under the lock, sets the text when the user or a full invalidate is flagged, then runs the
 * toolbar's pass. Text flows one way only: no watcher is installed, so edits in nameEdit are not
 * written back to the User.
 */
package com.ralvanix.oa.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvanix.oa.R;

public class AtyUpdateuserNameBindingImpl extends AtyUpdateuserNameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sparseViewIds;
    static {
        // Three slots: the root at 0, nameEdit at 1 and the included toolbar at 2; with no id
        // table, only these are mapped.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0, new String[] {"view_toolbar_white_update_back"}, new int[] {2},
                new int[] {R.layout.view_toolbar_white_update_back});
        sparseViewIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public AtyUpdateuserNameBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sparseViewIds));
    }
    private AtyUpdateuserNameBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1: the only observed slot is the toolbar binding, since the User is read
        // through getRealName on each pass rather than registered as an observable.
        super(bindingComponent, root, 1
            , (com.jh.widget.edittext.ClearEditText) bindings[1]
            , (com.ralvanix.oa.databinding.ViewToolbarWhiteUpdateBackBinding) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside mask 0xa, so the first pass writes the name; the toolbar is
                // invalidated too.
                mDirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (47 == variableId) {
            setUser((com.ralvanix.oa.model.bean.User) variable);
        }
        else if (25 == variableId) {
            setViewModel((com.ralvanix.oa.model.vm.PersonInfoViewModel) variable);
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
        // Pending toolbar changes alone also count as pending here.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((com.ralvanix.oa.databinding.ViewToolbarWhiteUpdateBackBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(com.ralvanix.oa.databinding.ViewToolbarWhiteUpdateBackBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setUser(@Nullable com.ralvanix.oa.model.bean.User User) {
        this.mUser = User;
        // 0x2 is the other bit in mask 0xa; 47 is the same id setVariable maps to setUser.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.ralvanix.oa.model.vm.PersonInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field names
        java.lang.String userRealName = null;
        com.ralvanix.oa.model.bean.User user = mUser;

        // 0xa covers user and invalidateAll. For example, setUser leaves dirtyFlags 0x2, and 0x2 &
        // 0xa is non-zero, so realName is read and set. A null user writes null into nameEdit.
        if ((dirtyFlags & 0xaL) != 0) {



                if (user != null) {
                    // read user.realName
                    userRealName = user.getRealName();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, userRealName);
        }
        // Runs every pass after nameEdit is set and applies any pending toolbar changes.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: toolbarBinding
        0x2L: user
        0x8L: invalidateAll
    flag mapping end*/
}
