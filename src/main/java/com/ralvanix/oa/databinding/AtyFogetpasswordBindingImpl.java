/*
 * Connects the forgot-password screen's views to an UpdatePassWordViewModel in both directions.
 * The view model's telephone and smsCode ObservableFields fill the two ClearEditText fields, two
 * inverse listeners write typed text back into them, and nextStepEnable decides whether the
 * next-step button is enabled. setViewModel, invalidateAll and the onChange* callbacks record work
 * as bits in mDirtyFlags and ask for a rebind. executeBindings then uses those bits and updates
 * only the views whose inputs changed, also giving both edits one shared after-text-changed
 * watcher that forwards to the view model.
 */
package com.ralvanix.oa.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvanix.oa.R;

public class AtyFogetpasswordBindingImpl extends AtyFogetpasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that have no binding expression to slots 4 to 10 of the
     * bindings array. Slots 0 to 3 hold the root layout and the three views that have bindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tvInfo, 5);
        sViewsWithIds.put(R.id.tvTelArea, 6);
        sViewsWithIds.put(R.id.viewSpace1, 7);
        sViewsWithIds.put(R.id.tvYzm, 8);
        sViewsWithIds.put(R.id.tvSms, 9);
        sViewsWithIds.put(R.id.viewSpace3, 10);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    private AfterTextChangedImpl textWatcher;
    /**
     * Runs when the telephone edit's text changes and copies that text into viewModel.telephone.
     * If the view model or its telephone field is null, the text is dropped. Setting the field
     * calls onChangeViewModelTelephone, which marks bit 0x2 and schedules a rebind that writes the
     * value back into the edit.
     */
    private InverseBindingListener telephoneEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.telephone.get()
            //         is viewModel.telephone.set((java.lang.String) text)
            String text = TextViewBindingAdapter.getTextString(telephoneEdit);
            // localize variables for thread safety
            // viewModel.telephone
            android.databinding.ObservableField<java.lang.String> viewModelTelephone = null;
            // viewModel
            com.ralvanix.oa.model.vm.UpdatePassWordViewModel viewModel = mViewModel;
            // viewModel.telephone != null
            boolean viewModelTelephoneJavaLangObjectNull = false;



            viewModelTelephoneJavaLangObjectNull = (viewModel) != (null);
            if (viewModelTelephoneJavaLangObjectNull) {


                viewModelTelephone = viewModel.telephone;

                viewModelTelephoneJavaLangObjectNull = (viewModelTelephone) != (null);
                if (viewModelTelephoneJavaLangObjectNull) {




                    viewModelTelephone.set(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Does the same write-back for smsCode. Text typed into smsCodeEdit reaches viewModel.smsCode
     * only when both the view model and that field are non-null, and the change sets bit 0x1.
     */
    private InverseBindingListener smsCodeEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.smsCode.get()
            //         is viewModel.smsCode.set((java.lang.String) text)
            String text = TextViewBindingAdapter.getTextString(smsCodeEdit);
            // localize variables for thread safety
            // viewModel
            com.ralvanix.oa.model.vm.UpdatePassWordViewModel viewModel = mViewModel;
            // viewModel.smsCode
            android.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
            // viewModel.smsCode != null
            boolean viewModelSmsCodeJavaLangObjectNull = false;



            viewModelSmsCodeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelSmsCodeJavaLangObjectNull) {


                viewModelSmsCode = viewModel.smsCode;

                viewModelSmsCodeJavaLangObjectNull = (viewModelSmsCode) != (null);
                if (viewModelSmsCodeJavaLangObjectNull) {




                    viewModelSmsCode.set(((java.lang.String) (text)));
                }
            }
        }
    };




    /**
     * Pending-change bits: 0x1 smsCode, 0x2 telephone, 0x4 nextStepEnable, 0x10 view model
     * replaced, 0x20 full invalidation. Starting at -1 sets every bit, so the binding counts as
     * pending until the constructor's invalidateAll narrows it to 0x20. Access is guarded by the
     * lock on this.
     */
    private long mDirtyFlags = -1L;

    public AtyFogetpasswordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AtyFogetpasswordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: 0 smsCode, 1 telephone and 2 nextStepEnable,
        // matching the cases in onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 3
            , (com.jh.widget.edittext.ClearEditText) bindings[1]
            , (com.jh.widget.edittext.ClearEditText) bindings[2]
            , (com.jh.widget.mui.round.RoundButton) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.jh.widget.timerview.TimerTextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            );
        this.telephoneEdit.setTag(null);
        this.smsCodeEdit.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextStepButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with 0x20. Every mask in
                // executeBindings includes 0x20, so the next pass rereads all three fields.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 25 is the id this binding accepts for its view model. Any other id returns false and
        // changes nothing.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a change callback by observable slot. Returning true asks the base class to schedule
     * a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSmsCode((android.databinding.ObservableField<java.lang.String>) variable, fieldId);
            case 1 :
                return onChangeViewModelTelephone((android.databinding.ObservableField<java.lang.String>) variable, fieldId);
            case 2 :
                return onChangeViewModelNextStepEnable((android.databinding.ObservableField<java.lang.Boolean>) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSmsCode(android.databinding.ObservableField<java.lang.String> ViewModelSmsCode, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports on set, marks the
        // field dirty; the two handlers below follow the same rule.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTelephone(android.databinding.ObservableField<java.lang.String> ViewModelTelephone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelNextStepEnable(android.databinding.ObservableField<java.lang.Boolean> ViewModelNextStepEnable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.ralvanix.oa.model.vm.UpdatePassWordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 matches every mask in executeBindings, so all three fields are reread and
            // re-registered against the new view model and the watcher is rebuilt.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives during this pass
        // therefore sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.String viewModelTelephoneGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTelephone = null;
        java.lang.String viewModelSmsCodeGet = null;
        java.lang.Boolean viewModelNextStepEnableGet = null;
        com.ralvanix.oa.model.vm.UpdatePassWordViewModel viewModel = mViewModel;
        AfterTextChangedImpl viewModelAfterTextChanged = null;
        android.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelNextStepEnable = null;
        boolean viewModelNextStepEnableSafeUnbox = false;

        // 0x37 covers every bit used here; with none set, all reads are skipped. Each block then
        // tests its own mask. For example, a telephone-only change (0x2) matches 0x32 but not 0x31
        // or 0x34, so only telephone is reread and only telephoneEdit is updated.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smsCode
                        viewModelSmsCode = viewModel.smsCode;
                    }
                    // Moves the slot-0 listener onto the current smsCode field, or drops it when
                    // there is none, so later set calls on that field reach
                    // onChangeViewModelSmsCode.
                    updateRegistration(0, viewModelSmsCode);


                    if (viewModelSmsCode != null) {
                        // read viewModel.smsCode.get()
                        viewModelSmsCodeGet = viewModelSmsCode.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.telephone
                        viewModelTelephone = viewModel.telephone;
                    }
                    updateRegistration(1, viewModelTelephone);


                    if (viewModelTelephone != null) {
                        // read viewModel.telephone.get()
                        viewModelTelephoneGet = viewModelTelephone.get();
                    }
            }
            // safeUnbox turns a null Boolean into false, so the button is disabled while there is
            // no view model or no nextStepEnable value.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextStepEnable
                        viewModelNextStepEnable = viewModel.nextStepEnable;
                    }
                    updateRegistration(2, viewModelNextStepEnable);


                    if (viewModelNextStepEnable != null) {
                        // read viewModel.nextStepEnable.get()
                        viewModelNextStepEnableGet = viewModelNextStepEnable.get();
                    }


                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.nextStepEnable.get())
                    viewModelNextStepEnableSafeUnbox = ViewDataBinding.safeUnbox(viewModelNextStepEnableGet);
            }
            // The watcher depends only on the view model, so it is refreshed just on bits 0x10 or
            // 0x20. One AfterTextChangedImpl is created lazily and reused. A null view model
            // leaves viewModelAfterTextChanged null.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {

                    // read viewModel::afterTextChanged
                    viewModelAfterTextChanged = (((textWatcher == null) ? (textWatcher = new AfterTextChangedImpl()) : textWatcher).setValue(viewModel));
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.telephoneEdit, viewModelTelephoneGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Both edits get the same after-text-changed watcher plus their own inverse listener.
            // A keystroke in either edit therefore reaches viewModel.afterTextChanged and is also
            // written back to its ObservableField.
            TextViewBindingAdapter.setTextWatcher(this.telephoneEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, viewModelAfterTextChanged, telephoneEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.smsCodeEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, viewModelAfterTextChanged, smsCodeEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.smsCodeEdit, viewModelSmsCodeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.nextStepButton.setEnabled(viewModelNextStepEnableSafeUnbox);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.ralvanix.oa.model.vm.UpdatePassWordViewModel viewModel;
        /**
         * Returns this, or null when the view model is null, so a caller passing null gets no
         * watcher to install.
         */
        public AfterTextChangedImpl setValue(com.ralvanix.oa.model.vm.UpdatePassWordViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // executeBindings installs this object only when setValue returned it, which happens
            // only with a non-null view model.
            viewModel.afterTextChanged(arg0);

        }
    }
}
