/*
 * Binds a password-change screen to an UpdatePassWordViewModel in both directions. Setting the
 * view model, or a change in any of its three observable fields, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the lock. For each
 * group of bits it re-reads the fields, moves the observers and pushes the text and the button's
 * enabled state into the views. Text typed into the two password boxes flows back through the two
 * InverseBindingListener fields into viewModel.oldpassword and viewModel.newpassword. Both boxes
 * also send their after-change events to the view model through one shared AfterTextChangedImpl.
 */
package com.ralvanix.oa.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvanix.oa.R;

public class AtyResetpasswordBindingImpl extends AtyResetpasswordBinding  {

    /**
     * This layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to binding slots 4 to 9. The private constructor casts these same slot
        // numbers, so moving an id here means changing the matching cast there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tvInfo, 5);
        sViewsWithIds.put(R.id.tvTelArea, 6);
        sViewsWithIds.put(R.id.viewSpace1, 7);
        sViewsWithIds.put(R.id.tvYzm, 8);
        sViewsWithIds.put(R.id.viewSpace3, 9);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mRootLayout;
    // listeners
    private AfterTextChangedImpl mViewModelAfterTextChanged;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener newPasswordListener = new android.databinding.InverseBindingListener() {
        // Runs when the new-password box's text changes. It reads the current text as a String and
        // stores it in viewModel.newpassword.
        @Override
        public void onChange() {
            // Inverse of viewModel.newpassword.get()
            //         is viewModel.newpassword.set((java.lang.String) text)
            java.lang.String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(newPasswordEditText);
            // viewModel
            com.ralvanix.oa.model.vm.UpdatePassWordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelNotNull = false;
            // viewModel.newpassword != null
            boolean viewModelNewpasswordNotNull = false;
            // viewModel.newpassword
            android.databinding.ObservableField<java.lang.String> viewModelNewpassword = null;



            // If the view model or its newpassword field is null, the typed text is dropped
            // silently: nothing is stored and no error is raised.
            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {



                viewModelNewpassword = viewModel.newpassword;
                viewModelNewpasswordNotNull = (viewModelNewpassword) != (null);
                if (viewModelNewpasswordNotNull) {

                    // Setting the field notifies its observer, which sets flag 0x2 and schedules a
                    // rebind. The resulting setText leaves the box alone when the text already
                    // matches, so the edit does not loop back into the view.
                    viewModelNewpassword.set(((java.lang.String) (text)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener oldPasswordListener = new android.databinding.InverseBindingListener() {
        // Does the same for the old-password box: its text goes into viewModel.oldpassword, and a
        // null view model or field drops it.
        @Override
        public void onChange() {
            // Inverse of viewModel.oldpassword.get()
            //         is viewModel.oldpassword.set((java.lang.String) text)
            java.lang.String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(oldPasswordEditText);
            // viewModel
            com.ralvanix.oa.model.vm.UpdatePassWordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelNotNull = false;
            // viewModel.oldpassword != null
            boolean viewModelOldpasswordNotNull = false;
            // viewModel.oldpassword
            android.databinding.ObservableField<java.lang.String> viewModelOldpassword = null;



            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {



                viewModelOldpassword = viewModel.oldpassword;
                viewModelOldpasswordNotNull = (viewModelOldpassword) != (null);
                if (viewModelOldpasswordNotNull) {

                    viewModelOldpassword.set(((java.lang.String) (text)));
                }
            }
        }
    };

    // dirty flags
    private long mDirtyFlags = -1L;
    
    /**
     * mapBindings walks the root view and returns ten slots. Slot 0 is the root layout, slots 1 to
     * 3 are the old-password box, the new-password box and the commit button, and slots 4 to 9
     * come from sViewsWithIds.
     */
    public AtyResetpasswordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AtyResetpasswordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding watches. It matches local field
        // ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.jh.widget.mui.round.RoundButton) bindings[3]
            , (com.jh.widget.edittext.EyeEditText) bindings[2]
            , (com.jh.widget.edittext.EyeEditText) bindings[1]
            , (android.support.v7.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            );
        // Clearing the tags removes the markers mapBindings used to find these three views and the
        // root.
        this.commitButton.setTag(null);
        this.newPasswordEditText.setTag(null);
        this.oldPasswordEditText.setTag(null);
        this.mRootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1. invalidateAll narrows it to 0x10, which every mask in
        // executeBindings includes, so the first pass fills every view and attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flag instead of ORing it in, because 0x10 alone already selects
                // every branch and any older bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 25 is accepted, and it goes to setViewModel. Any other id returns false
        // so the caller knows the variable is not used here. A value of the wrong type fails the
        // cast.
        if (25 == variableId) {
            setViewModel((com.ralvanix.oa.model.vm.UpdatePassWordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any flag is set, including right after construction and before the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.ralvanix.oa.model.vm.UpdatePassWordViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Flag 0x8 is part of every mask (0x19, 0x1a, 0x1c, 0x18). A new view model therefore
            // makes all three fields be read again and both text watchers be installed again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is oldpassword, 1 is
        // newpassword and 2 is commitEnable. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOldpassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNewpassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCommitEnable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOldpassword(android.databinding.ObservableField<java.lang.String> viewModelOldpassword, int fieldId) {
        // ObservableField.set notifies with property id 0, and that is the only id acted on. Any
        // other id returns false and no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewpassword(android.databinding.ObservableField<java.lang.String> viewModelNewpassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommitEnable(android.databinding.ObservableField<java.lang.Boolean> viewModelCommitEnable, int fieldId) {
        // Flag 0x4 feeds only the commit button's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared together under the lock. A change that arrives while the
        // views are being updated sets new bits and causes another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOldpasswordGet = null;
        java.lang.String viewModelNewpasswordGet = null;
        boolean viewModelCommitEnableGet = false;
        android.databinding.ObservableField<java.lang.Boolean> viewModelCommitEnable = null;
        com.ralvanix.oa.model.vm.UpdatePassWordViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelOldpassword = null;
        com.ralvanix.oa.databinding.AtyResetpasswordBindingImpl.AfterTextChangedImpl viewModelAfterTextChanged = null;
        android.databinding.ObservableField<java.lang.String> viewModelNewpassword = null;

        // 0x1f covers all five flags. When none of them is set, nothing is read from the view
        // model.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is oldpassword 0x1, view model 0x8 and invalidateAll 0x10. For example, after
            // setViewModel only 0x8 is set, and 0x8 & 0x19 = 0x8, so this branch runs.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.oldpassword
                    viewModelOldpassword = viewModel.oldpassword;
                }
                // Registering slot 0 with the current field moves the observer onto that field.
                // With a null view model the null argument drops the old observer, so a discarded
                // view model's field no longer triggers rebinds.
                updateRegistration(0, viewModelOldpassword);
                if (viewModelOldpassword != null) {
                    // read viewModel.oldpassword.get()
                    viewModelOldpasswordGet = viewModelOldpassword.get();
                }
            }
            // 0x1a is 0x2 | 0x8 | 0x10. A change to newpassword alone sets only 0x2, so it skips
            // the old-password and commit branches.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.newpassword
                    viewModelNewpassword = viewModel.newpassword;
                }
                updateRegistration(1, viewModelNewpassword);
                if (viewModelNewpassword != null) {
                    // read viewModel.newpassword.get()
                    viewModelNewpasswordGet = viewModelNewpassword.get();
                }
            }
            // 0x1c is 0x4 | 0x8 | 0x10, so commitEnable is read again only for its own change, a
            // new view model or a full invalidate.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.commitEnable
                    viewModelCommitEnable = viewModel.commitEnable;
                }
                updateRegistration(2, viewModelCommitEnable);
                // read viewModel.commitEnable.get()
                viewModelCommitEnableGet = safeUnbox(viewModelCommitEnable != null ? viewModelCommitEnable.get() : null);
            }
            // 0x18 covers only the view model and invalidateAll, because the watcher depends on
            // the view model object and not on field values. With a null view model the local
            // stays null, and the boxes get no after-change handler.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // the listener instance is created once and reused
                if (mViewModelAfterTextChanged == null) {
                    mViewModelAfterTextChanged = new com.ralvanix.oa.databinding.AtyResetpasswordBindingImpl.AfterTextChangedImpl();
                }
                // setValue returns this instance for a non-null view model. The same instance
                // serves both boxes, so the view model's afterTextChanged runs for edits in either
                // one.
                viewModelAfterTextChanged = mViewModelAfterTextChanged.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.commitButton.setEnabled(viewModelCommitEnableGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordEditText, viewModelNewpasswordGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.jh.widget.edittext.EyeEditText newPasswordEditText1 = this.newPasswordEditText;
            // setTextWatcher replaces the watcher it added earlier with one that calls the
            // after-change handler and the inverse listener. The inverse listener is installed
            // even when the handler is null, so two-way binding still works.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(newPasswordEditText1, ((android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null), ((android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null), viewModelAfterTextChanged, newPasswordListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oldPasswordEditText, ((android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null), ((android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null), viewModelAfterTextChanged, oldPasswordListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // This runs after the old-password watcher is attached. That watcher sees the pushed
            // text, and its inverse listener writes the same text back into the field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.oldPasswordEditText, viewModelOldpasswordGet);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * Holds the view model that after-change events go to. executeBindings sets it before the
         * watcher is attached.
         */
        private com.ralvanix.oa.model.vm.UpdatePassWordViewModel value;
        public AfterTextChangedImpl setValue(com.ralvanix.oa.model.vm.UpdatePassWordViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller pass no after-change handler to
            // setTextWatcher.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) { 
            this.value.afterTextChanged(editable);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.oldpassword
        flag 1 (0x2L): viewModel.newpassword
        flag 2 (0x4L): viewModel.commitEnable
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
