/*
 * Binds the change-password screen in both directions. The three password fields show the view
 * model's oldPwd, newPwd and surePwd ObservableFields, and text typed into them is written back
 * through three InverseBindingListener text watchers. Each ObservableField is registered as a
 * local field, so its changes arrive in onFieldChange, set one dirty bit and trigger a rebind.
 * setViewModel sets a bit that refreshes all three. executeBindings snapshots and clears the bits,
 * reads only the fields whose bits are set, attaches the watchers only on invalidate-all, and then
 * binds the toolbar.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.jh.widget.edittext.ClearEditText;
import com.ralvanix.oa.R;
import com.ralvanix.oa.model.vm.PersonInfoViewModel;

public class AtyUpdatePasswordBindingImpl extends AtyUpdatePasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 to 3 the edit fields, 4 the included toolbar, and 5 to 10
        // the labels and spacers located by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"view_toolbar_white_update_back"},
            new int[] {4},
            new int[] {R.layout.view_toolbar_white_update_back});
        // Views with these ids have no binding expressions; mapBindings finds them by id and
        // stores them at the given indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvOldPwd, 5);
        sViewsWithIds.put(R.id.viewSpace1, 6);
        sViewsWithIds.put(R.id.tvNewPwd, 7);
        sViewsWithIds.put(R.id.viewSpace2, 8);
        sViewsWithIds.put(R.id.tvSurePwd, 9);
        sViewsWithIds.put(R.id.viewSpace3, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    @Override
    public void setViewModel(@Nullable PersonInfoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 passes all three read masks, 0x61, 0x62 and 0x68, so a new view model re-reads
            // and re-registers every password field.
            mDirtyFlags |= 0x20L;
        }
        // Announces the change of variable id 25 to listeners on this binding; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    public AtyUpdatePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AtyUpdatePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 covers ids 0 to 3 in onFieldChange: surePwd, oldPwd, toolbar and
        // newPwd. Slot 2 goes to the new-password field and slot 1 to the old one.
        super(bindingComponent, root, 4
            , (ClearEditText) bindings[2]
            , (ClearEditText) bindings[1]
            , (ClearEditText) bindings[3]
            , (ViewToolbarWhiteUpdateBackBinding) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (View) bindings[6]
            , (View) bindings[8]
            , (View) bindings[10]
            );
        // Clears the markers that the view-tree walk used to find the three edit fields.
        this.newPwdEdit.setTag(null);
        this.oldPwdEdit.setTag(null);
        this.surePwdEdit.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x40, the only state in which executeBindings attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone matches every mask, including 0x6b, so all fields are re-read, all
                // texts rewritten and the watchers re-attached.
                mDirtyFlags = 0x40L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 25 is accepted; any other id leaves the view model untouched and returns false.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the updateRegistration calls in executeBindings: 0 surePwd, 1 oldPwd, 3
        // newPwd. Id 2 is the toolbar.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSurePwd((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOldPwd((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeToolbar((ViewToolbarWhiteUpdateBackBinding) object, fieldId);
            case 3 :
                return onChangeViewModelNewPwd((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSurePwd(ObservableField<java.lang.String> ViewModelSurePwd, int fieldId) {
        // Sets only 0x1, so the next pass re-reads surePwd alone and leaves the text of the other
        // two fields untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOldPwd(ObservableField<java.lang.String> ViewModelOldPwd, int fieldId) {
        // Same rule for oldPwd, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ViewToolbarWhiteUpdateBackBinding Toolbar, int fieldId) {
        // A toolbar change sets 0x4, which no read mask includes, so only
        // executeBindingsOn(toolbar) does work for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPwd(ObservableField<java.lang.String> ViewModelNewPwd, int fieldId) {
        // Same rule for newPwd, using bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked step keeps a bit set during this pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> viewModelSurePwd = null;
        java.lang.String viewModelOldPwdGet = null;
        java.lang.String viewModelSurePwdGet = null;
        ObservableField<java.lang.String> viewModelOldPwd = null;
        java.lang.String viewModelNewPwdGet = null;
        ObservableField<java.lang.String> viewModelNewPwd = null;
        // Copying the field into a local keeps the whole pass on one view model even if
        // setViewModel runs meanwhile.
        PersonInfoViewModel viewModel = this.viewModel;

        // 0x6b is the union of the three per-field masks, so the reads are skipped when only the
        // toolbar bit 0x4 is set.
        if ((dirtyFlags & 0x6bL) != 0) {

            // 0x61 = invalidate-all, view model or surePwd. For example, dirty 0x8 after a newPwd
            // change gives 0x8 & 0x61 = 0, so this block is skipped.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.surePwd
                        viewModelSurePwd = viewModel.surePwd;
                    }
                    // Moves listener slot 0 to the current ObservableField and drops any listener
                    // on a previous one. With a null view model, null is passed, which clears the
                    // slot, and the field text becomes null.
                    updateRegistration(0, viewModelSurePwd);

                    if (viewModelSurePwd != null) {
                        // read viewModel.surePwd.get()
                        viewModelSurePwdGet = viewModelSurePwd.get();
                    }
            }
            // 0x62 selects invalidate-all, view model or oldPwd.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.oldPwd
                        viewModelOldPwd = viewModel.oldPwd;
                    }
                    // Slot 1 now follows the current oldPwd field, so its later set calls arrive
                    // in onChangeViewModelOldPwd.
                    updateRegistration(1, viewModelOldPwd);

                    if (viewModelOldPwd != null) {
                        // read viewModel.oldPwd.get()
                        viewModelOldPwdGet = viewModelOldPwd.get();
                    }
            }
            // 0x68 selects invalidate-all, view model or newPwd.
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.newPwd
                        viewModelNewPwd = viewModel.newPwd;
                    }
                    // Slot 3, not 2, because slot 2 belongs to the toolbar.
                    updateRegistration(3, viewModelNewPwd);

                    if (viewModelNewPwd != null) {
                        // read viewModel.newPwd.get()
                        viewModelNewPwdGet = viewModelNewPwd.get();
                    }
            }
        }
        // Text is written only for dirty fields. The adapter skips setText when the content is
        // unchanged, so the echo of the user's own typing does not reset the cursor.
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.newPwdEdit, viewModelNewPwdGet);
        }
        // Watchers are attached only on invalidate-all (0x40), that is, once after construction or
        // after an explicit invalidateAll, not on every pass.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.newPwdEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, newPwdEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.oldPwdEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, oldPwdEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.surePwdEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, surePwdEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.oldPwdEdit, viewModelOldPwdGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.surePwdEdit, viewModelSurePwdGet);
        }
        // Runs on every pass, so bit 0x4 alone still updates the toolbar.
        executeBindingsOn(toolbar);
    }
    /**
     * Runs on each text change in the new-password field and sets viewModel.newPwd. The field then
     * notifies slot 3, bit 0x8 triggers a rebind, and setText finds the same content and does
     * nothing.
     */
    private InverseBindingListener newPwdEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPwd.get()
            //         is viewModel.newPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(newPwdEdit);
            // localize variables for thread safety
            // viewModel.newPwd != null
            boolean viewModelNewPwdJavaLangObjectNull = false;
            // viewModel
            PersonInfoViewModel viewModel = AtyUpdatePasswordBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If the view model or its newPwd field is null, the typed text is dropped and nothing
            // is set.
            if (viewModelJavaLangObjectNull) {
                viewModelNewPwdJavaLangObjectNull = (viewModel.newPwd) != (null);
                if (viewModelNewPwdJavaLangObjectNull) {
                    viewModel.newPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for the old-password field, ending in bit 0x2.
     */
    private InverseBindingListener oldPwdEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPwd.get()
            //         is viewModel.oldPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(oldPwdEdit);
            // localize variables for thread safety
            // viewModel.oldPwd != null
            boolean viewModelOldPwdJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PersonInfoViewModel viewModel = AtyUpdatePasswordBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelOldPwdJavaLangObjectNull = (viewModel.oldPwd) != (null);
                if (viewModelOldPwdJavaLangObjectNull) {
                    viewModel.oldPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for the confirmation field, ending in bit 0x1.
     */
    private InverseBindingListener surePwdEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.surePwd.get()
            //         is viewModel.surePwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(surePwdEdit);
            // localize variables for thread safety
            // viewModel.surePwd != null
            boolean viewModelSurePwdJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PersonInfoViewModel viewModel = AtyUpdatePasswordBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelSurePwdJavaLangObjectNull = (viewModel.surePwd) != (null);
                if (viewModelSurePwdJavaLangObjectNull) {
                    viewModel.surePwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags: 0x1 viewModel.surePwd, 0x2 viewModel.oldPwd, 0x4 toolbar,
    // 0x8 viewModel.newPwd, 0x20 viewModel, 0x40 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
