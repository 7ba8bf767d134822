/*
 * Drives the phone entry screen from a PersonInfoViewModel through dirty bits. setViewModel and
 * the two observable callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings
 * later swaps the bits out under the lock and touches only the views whose inputs changed. Edits
 * flow back the other way through the text watcher installed on phoneEdit, which pushes the new
 * string into viewModel.phone. The constructor maps the views and calls invalidateAll before the
 * first pass. mDirtyFlags, guarded by this object's lock, is the state that callers and the
 * binding pass share.
 */
package com.ralvanix.oa.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvanix.oa.R;

/**
 * Binds the phone entry screen: two-way text on phoneEdit, the enabled state of nextButton, and an
 * after-text-changed hook into the view model.
 */
public class AtyUpdatePhoneSecBindingImpl extends AtyUpdatePhoneSecBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sparseViewIds;
    static {
        includedLayouts = null;
        // Layout ids without binding expressions get fixed slots 3 to 6 in the array that
        // mapBindings fills; slots 1 and 2 go to the views that carry bindings, and slot 0 goes to
        // the root.
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.toolBarWhite, 3);
        sparseViewIds.put(R.id.ivBack, 4);
        sparseViewIds.put(R.id.tvBack, 5);
        sparseViewIds.put(R.id.tvTitle, 6);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    private com.ralvanix.oa.databinding.AtyUpdatePhoneSecBindingImpl.AfterTextChangedImpl mViewModelAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    /**
     * Fires on edits of phoneEdit once setTextWatcher installs it. It reads mViewModel when called
     * rather than capturing it, and with a null view model or a null phone field it drops the
     * text.
     */
    private android.databinding.InverseBindingListener phoneEditandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            // viewModel
            com.ralvanix.oa.model.vm.PersonInfoViewModel viewModel = mViewModel;
            // viewModel.phone
            android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    // Setting phone notifies this binding through onChangeViewModelPhone, so the
                    // edit comes back as a 0x1 pass that writes the same text into phoneEdit.
                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public AtyUpdatePhoneSecBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the slot array: the root, the two bound views and the four ids from
        // sparseViewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, sparseViewIds));
    }
    private AtyUpdatePhoneSecBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching the two cases in onFieldChange: slot 0 for
        // viewModel.phone and slot 1 for viewModel.nextEnble.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (com.jh.widget.edittext.ClearEditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The binding tags were only needed by mapBindings to locate these views, so they are
        // cleared afterwards.
        this.nextButton.setTag(null);
        this.phoneEdit.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the invalidateAll bit alone.
        // Every mask tested in executeBindings includes that bit, so the first pass binds
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already opens every branch of
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 25 is the same id setViewModel passes to notifyPropertyChanged; any other id leaves the
        // binding untouched and returns false.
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
            // Only this binding's own bits count, since it has no included binding to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // The slot numbers are the ones executeBindings passes to updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((android.databinding.ObservableField<java.lang.String>) variable, fieldId);
            case 1 :
                return onChangeViewModelNextEnble((android.databinding.ObservableField<java.lang.Boolean>) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(android.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set; other ids leave the
        // flags alone and return false, so no pass is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextEnble(android.databinding.ObservableField<java.lang.Boolean> ViewModelNextEnble, int fieldId) {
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
            // Marks every expression that reads through viewModel, since the phone field, the
            // nextEnble field and the listener target may all differ in the new model.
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
            // Taking and clearing the flags in one locked step means a change that lands during
            // this pass sets fresh bits and gets its own pass instead of being lost.
            mDirtyFlags = 0;
        }
        // field names
        java.lang.String viewModelPhoneGet = null;
        boolean viewModelNextEnbleGetViewModelJavaLangBooleanDynamicVersion = false;
        java.lang.Boolean viewModelNextEnbleGetViewModelJavaLangBoolean = null;
        com.ralvanix.oa.model.vm.PersonInfoViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.Boolean> viewModelNextEnble = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        com.ralvanix.oa.databinding.AtyUpdatePhoneSecBindingImpl.AfterTextChangedImpl viewModelAfterTextChanged = null;

        // 0x1b is the union of the masks the three inner blocks test (0x19, 0x1a and 0x18), so the
        // null check on viewModel is done once for all of them.
        if ((dirtyFlags & 0x1bL) != 0) {



                // read viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // 0x19 covers phone, viewModel and invalidateAll. For example, a nextEnble-only change
            // gives dirtyFlags 0x2, which skips this block and the 0x18 block but enters the 0x1a
            // block.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    // Registration runs even when the field is null, which detaches the listener
                    // from a previous model's phone field.
                    updateRegistration(0, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.nextEnble
                        viewModelNextEnble = viewModel.nextEnble;
                    }
                    updateRegistration(1, viewModelNextEnble);


                    if (viewModelNextEnble != null) {
                        // read viewModel.nextEnble.get()
                        viewModelNextEnbleGetViewModelJavaLangBoolean = viewModelNextEnble.get();
                    }


                    // read ViewModel.getViewModelNextEnble().get()
                    viewModelNextEnbleGetViewModelJavaLangBooleanDynamicVersion = safeUnbox(viewModelNextEnbleGetViewModelJavaLangBoolean);
            }
                if ((dirtyFlags & 0x18L) != 0) {

                        // With a null view model the after-text listener stays null, and
                        // setTextWatcher installs only the inverse listener.
                        if (viewModel != null) {
                            // read (viewModel::afterTextChanged)
                            viewModelAfterTextChanged = (((mViewModelAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewModelAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mViewModelAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setViewModel((com.ralvanix.oa.model.vm.PersonInfoViewModel)viewModel));
                        }
                }
        }
        // Each view update is gated by the same mask as the value it reads, so a value that has
        // not changed is not pushed to its view again.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.nextButton.setEnabled(viewModelNextEnbleGetViewModelJavaLangBooleanDynamicVersion);
        }

        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs only on a viewModel change or invalidateAll; the watcher feeds both
            // viewModelAfterTextChanged and the inverse listener that copies text into
            // viewModel.phone.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelAfterTextChanged, phoneEditandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * Set only through setViewModel, which returns null instead of this when given null, so
         * executeBindings never hands out a listener without a target.
         */
        private com.ralvanix.oa.model.vm.PersonInfoViewModel value;
        public AfterTextChangedImpl setViewModel(com.ralvanix.oa.model.vm.PersonInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(android.text.Editable editable) {
            // Delegates straight to the view model; value is non-null whenever executeBindings
            // installed this object.
            this.value.afterTextChanged(editable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.phone
        0x2L: viewModel.nextEnble
        0x8L: viewModel
        0x10L: invalidateAll
    flag mapping end*/
}
