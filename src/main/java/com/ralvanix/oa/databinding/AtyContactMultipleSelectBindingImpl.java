/*
 * Keeps the multiple-select contact layout in step with a ContactViewModel. Setting the view
 * model, or a change in its selectedUser observable, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later reads and clears those bits and applies only the view updates they
 * select. The included toolbar is a nested binding: invalidation, pending state and binding are
 * all forwarded to it, so both bind in one pass. The constructor finds the views once from the
 * inflated tree through the static include and id tables, and its invalidateAll schedules the
 * first full bind.
 */
package com.ralvanix.oa.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvanix.oa.R;

/**
 * Binds the multiple-select contact screen: it shows `group` or `searchButton` depending on
 * `viewModel.selectedUser`, and forwards rebinds to the included toolbar.
 */
public class AtyContactMultipleSelectBindingImpl extends AtyContactMultipleSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        // The root (slot 0) includes the toolbar layout, and that layout's binding goes into slot
        // 3 of the 14-slot bindings array.
        includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        includedLayouts.setIncludes(0, new String[] {"view_toolbar_white_bg_of_back_close_multiple"},
            new int[] {3}, new int[] { R.layout.view_toolbar_white_bg_of_back_close_multiple});
        // These views have an id but no binding expression; each id maps to a fixed slot from 4 to
        // 13 in the bindings array.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.titleSpace, 4);
        viewIds.put(R.id.vQuery, 5);
        viewIds.put(R.id.recyclerViewHead, 6);
        viewIds.put(R.id.vSu, 7);
        viewIds.put(R.id.tvQuery, 8);
        viewIds.put(R.id.constraintLayout, 9);
        viewIds.put(R.id.checkBox, 10);
        viewIds.put(R.id.tvName, 11);
        viewIds.put(R.id.tvQy, 12);
        viewIds.put(R.id.recyclerView, 13);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    // one bit per changed field or variable that still has to be bound
    private long mDirtyFlags = -1;

    public AtyContactMultipleSelectBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills 14 slots: 0 is the root layout, 1 is
        // group, 2 is searchButton, 3 is the toolbar binding, and 4 to 13 come from viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIds));
    }
    private AtyContactMultipleSelectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 for viewModel.selectedUser and slot
        // 1 for the toolbar, matching the ids handled in onFieldChange; the casts below must
        // follow the slot numbers above and the base constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[10]
            , (android.support.constraint.ConstraintLayout) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (android.support.constraint.Group) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[4]
            , (com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackCloseMultipleBinding) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (com.jh.widget.mui.round.RoundTextViewAuto) bindings[8]
            , (com.jh.widget.mui.round.RoundTextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Clears the tags that mapBindings used to locate these bound views; the root view is
        // tagged with this binding by setRootTag instead.
        this.group.setTag(null);
        this.searchButton.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; no view is changed until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable com.ralvanix.oa.model.vm.ContactViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the viewModel variable as changed. executeBindings tests it in mask
            // 0xd together with 0x1 (selectedUser) and 0x8 (full invalidate), reading and clearing
            // the flags under the same lock.
            mDirtyFlags |= 0x4L;
        }
        // Notifies this binding's property listeners that variable id 24 changed; requestRebind
        // then schedules executeBindings instead of binding at once.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the only variable id this layout accepts; any other id returns false, so the
        // caller can tell the variable does not belong to this layout.
        if (24 == variableId) {
            setViewModel((com.ralvanix.oa.model.vm.ContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is either the slot passed to updateRegistration (0) or the included toolbar
        // (1); the result tells the framework whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedUser((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackCloseMultipleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSelectedUser(android.databinding.ObservableField<java.lang.Boolean> ViewModelSelectedUser, int fieldId) {
        // field id 0 stands for a change of the observed object as a whole
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackCloseMultipleBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is outside mask 0xd, so a toolbar change updates no views of this
                    // layout; executeBindingsOn at the end of executeBindings still lets the
                    // toolbar bind itself.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the dirty bits under the lock, so a change that arrives while the
            // views are being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelSelectedUser = null;
        int viewModelSelectedUserViewVISIBLEViewGONE = 0;
        com.ralvanix.oa.model.vm.ContactViewModel viewModel = this.viewModel;
        android.databinding.ObservableField<java.lang.Boolean> viewModelSelectedUser1 = null;
        int viewModelSelectedUserViewGONEViewVISIBLE = 0;
        boolean viewModelSelectedUserBoolean = false;

        // 0xd covers selectedUser (0x1), the viewModel variable (0x4) and a full invalidate (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectedUser
                    viewModelSelectedUser1 = viewModel.selectedUser;
                }
                // Moves the slot-0 listener to the current selectedUser observable; when viewModel
                // is null the observable is null and the listener is dropped.
                updateRegistration(0, viewModelSelectedUser1);


                if (viewModelSelectedUser1 != null) {
                    // read viewModel.selectedUser.get()
                    viewModelSelectedUser = viewModelSelectedUser1.get();
                }


                // read safeUnbox(viewModel.selectedUser.get())
                viewModelSelectedUserBoolean = safeUnbox(viewModelSelectedUser);
            // The bits 0x10 to 0x80 set here go only into the local copy and record which branch
            // this pass took.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelSelectedUserBoolean) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read safeUnbox(viewModel.selectedUser.get()) ? View.VISIBLE : View.GONE
                viewModelSelectedUserViewVISIBLEViewGONE = viewModelSelectedUserBoolean ? View.VISIBLE : View.GONE;
                // read safeUnbox(viewModel.selectedUser.get()) ? View.GONE : View.VISIBLE
                viewModelSelectedUserViewGONEViewVISIBLE = viewModelSelectedUserBoolean ? View.GONE : View.VISIBLE;
        }
        // With a null viewModel, a null selectedUser or a false value, safeUnbox gives false, so
        // group becomes GONE and searchButton becomes VISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {

            // `group` and `searchButton` are always opposite. For example, when `selectedUser` is
            // true, `group` is `VISIBLE` and `searchButton` is `GONE`.
            this.group.setVisibility(viewModelSelectedUserViewVISIBLEViewGONE);
            this.searchButton.setVisibility(viewModelSelectedUserViewGONEViewVISIBLE);
        }
        // Runs the toolbar's pending bindings in the same pass, whatever bits were set here.
        executeBindingsOn(this.toolbar);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x8 alone means a full rebind: the mask in
            // executeBindings includes it.
            mDirtyFlags = 0x8L;
        }
        // Invalidates the nested toolbar too, so the next pass and hasPendingBindings cover both
        // bindings.
        toolbar.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts too, because the toolbar is bound from this
        // binding's executeBindings.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
