/*
 * Ties the SMS code step to a PersonInfoViewModel. viewModel.smsCode fills smsCodeInput, a watcher
 * copies typed text back into smsCode, and an included toolbar binding is refreshed along with
 * this one. Setters and change callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings swaps the bits out under the lock, reapplies the text when smsCode, viewModel or
 * a full invalidate is flagged, then runs the toolbar's own pass. invalidateAll and
 * hasPendingBindings both reach into the toolbar binding as well.
 */
package com.ralvanix.oa.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvanix.oa.R;

public class AtyUpdatePhoneThrBindingImpl extends AtyUpdatePhoneThrBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sparseViewIds;
    static {
        // Seven slots: the root at 0, smsCodeInput at 1, the included toolbar layout at 2
        // (declared under the root, index 0), and ids 3 to 6 from sparseViewIds.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0, new String[] {"view_toolbar_white_update_back"}, new int[] {2},
                new int[] {R.layout.view_toolbar_white_update_back});
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.tips, 3);
        sparseViewIds.put(R.id.phone, 4);
        sparseViewIds.put(R.id.phone_number, 5);
        sparseViewIds.put(R.id.yzm, 6);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener smsCodeInputandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.smsCode.get()
            //         is viewModel.smsCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(smsCodeInput);
            // viewModel.smsCode
            android.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
            // viewModel
            com.ralvanix.oa.model.vm.PersonInfoViewModel viewModel = mViewModel;
            // viewModel.smsCode != null
            boolean viewModelSmsCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSmsCode = viewModel.smsCode;

                viewModelSmsCodeJavaLangObjectNull = (viewModelSmsCode) != (null);
                if (viewModelSmsCodeJavaLangObjectNull) {




                    // This set comes back through onChangeViewModelSmsCode as a 0x1 pass that
                    // rewrites the same text into smsCodeInput.
                    viewModelSmsCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public AtyUpdatePhoneThrBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, sparseViewIds));
    }
    private AtyUpdatePhoneThrBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The id table puts R.id.phone in slot 4 and R.id.phone_number in slot 5, so telAreaLabel
        // is the view with id phone; localFieldCount 2 covers smsCode at slot 0 and the toolbar at
        // slot 1.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.ralvanix.oa.databinding.ViewToolbarWhiteUpdateBackBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.jh.widget.edittext.ClearEditText) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.smsCodeInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask executeBindings tests for this binding's own views;
                // the toolbar is invalidated too, so its next pass is a full one.
                mDirtyFlags = 0x10L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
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
        // A pending change in the toolbar alone still counts as pending for this binding.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSmsCode((android.databinding.ObservableField<java.lang.String>) variable, fieldId);
            case 1 :
                return onChangeToolbarBinding((com.ralvanix.oa.databinding.ViewToolbarWhiteUpdateBackBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSmsCode(android.databinding.ObservableField<java.lang.String> ViewModelSmsCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBinding(com.ralvanix.oa.databinding.ViewToolbarWhiteUpdateBackBinding ToolbarBinding, int fieldId) {
        // Returning true lets the library schedule a pass, and the toolbar's views are then
        // refreshed by executeBindingsOn at the end of that pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.ralvanix.oa.model.vm.PersonInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in mask 0x19, so a new view model rereads smsCode and refreshes the text
            // without reinstalling the watcher.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field names
        java.lang.String viewModelSmsCodeGet = null;
        com.ralvanix.oa.model.vm.PersonInfoViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;

        // 0x19 covers smsCode, viewModel and invalidateAll; a null view model unregisters slot 0
        // and leaves the text null.
        if ((dirtyFlags & 0x19L) != 0) {



                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.smsCode
                        viewModelSmsCode = viewModel.smsCode;
                    }
                    updateRegistration(0, viewModelSmsCode);


                    if (viewModelSmsCode != null) {
                        // read viewModel.smsCode.get()
                        viewModelSmsCodeGet = viewModelSmsCode.get();
                    }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.smsCodeInput, viewModelSmsCodeGet);
        }
        // Only a full invalidate installs the watcher, because it has no after-text hook and its
        // inverse listener looks up the view model on its own.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.smsCodeInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, smsCodeInputandroidTextAttrChanged);
        }
        // Runs last, after this binding's views are set, and applies whatever the toolbar binding
        // has pending.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.smsCode
        0x2L: toolbarBinding
        0x8L: viewModel
        0x10L: invalidateAll
    flag mapping end*/
}
