/*
 * Binds the login layout to a LoginViewModel. The phone and password edits are kept in two-way
 * sync with viewModel.phone and viewModel.password, the login button is enabled from
 * viewModel.loginEnable, and a click calls viewModel.login(). Both edits also report
 * afterTextChanged to the view model. Setters and field callbacks OR bits into dirtyFlags (0x1
 * password, 0x2 loginEnable, 0x4 phone, 0x8 view model, 0x10 full) and request a rebind;
 * executeBindings snapshots and clears them, then re-reads only the observables whose bits are
 * set.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvanix.oa.R;
import com.ralvanix.oa.model.vm.LoginViewModel;

public class AtyLoginBindingImpl extends AtyLoginBinding implements com.ralvanix.oa.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Views with no binding expressions fill slots 4–9; slots 1–3 are the phone edit, password
        // edit and login button.
        viewIds.put(R.id.ivLogo, 4);
        viewIds.put(R.id.tvTelArea, 5);
        viewIds.put(R.id.viewSpace1, 6);
        viewIds.put(R.id.tvPwd, 7);
        viewIds.put(R.id.viewSpace2, 8);
        viewIds.put(R.id.forgetpass, 9);
    }
    /**
     * Wraps this binding with source id 1, so button clicks arrive at onItemClick; created once,
     * it is attached only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener loginClickListener;
    // cached text watcher bound to the view model
    private AfterTextChangedImpl mViewModelFactoryForViewModel;
    // Inverse Binding Event Handlers
    private InverseBindingListener phoneListener;private InverseBindingListener passwordListener;

    /**
     * Pending-work bits as in the overview; starts at -1 and is replaced by 0x10 in the
     * constructor.
     */
    private long dirtyFlags = -1L;

    public AtyLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIds));
    }
    private AtyLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 password, 1 loginEnable, 2 phone, matching the cases in
        // onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 3
            , (com.jh.widget.mui.round.RoundButton) bindings[3]
            , (com.jh.widget.edittext.ClearEditText) bindings[1]
            , (com.jh.widget.edittext.EyeEditText) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[6]
            );
        // Removes the binding tags that mapBindings used to find these views once they are mapped.
        this.loginButton.setTag(null);
        this.phoneEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        loginClickListener = new com.ralvanix.oa.generated.callback.OnClickListener(this, 1);
        phoneListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // writes the edited text back into viewModel.phone
                java.lang.String text = TextViewBindingAdapter.getTextString(phoneEdit);
                // localize variables for thread safety
                com.ralvanix.oa.model.vm.LoginViewModel viewModel = mViewModel;
                // With no view model, or a null phone field, the typed text is not written back.
                if (viewModel != null) {
                    // viewModel.phone
                    android.databinding.ObservableField<java.lang.String> viewModelPhone = viewModel.phone;
                    if (viewModelPhone != null) {
                        viewModelPhone.set(text);
                    }
                }
            }
        };
        passwordListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // writes the edited text back into viewModel.password
                java.lang.String text = TextViewBindingAdapter.getTextString(passwordEdit);
                // localize variables for thread safety
                com.ralvanix.oa.model.vm.LoginViewModel viewModel = mViewModel;
                // Same rule as for phone: a missing view model or password field drops the typed
                // text.
                if (viewModel != null) {
                    // viewModel.password
                    android.databinding.ObservableField<java.lang.String> viewModelPassword = viewModel.password;
                    if (viewModelPassword != null) {
                        viewModelPassword.set(text);
                    }
                }
            }
        };
        // Schedules the first pass with the full-rebind bit, which installs the click listener,
        // text watchers and initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind overwrites pending flags with 0x10 alone. All the masks in executeBindings()
                // include that bit.
                this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 4, the viewModel variable, belongs to this layout; other ids return false.
        if (4 == variableId) {
            setViewModel((com.ralvanix.oa.model.vm.LoginViewModel) variable);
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Each slot routes to the handler that sets its own bit, so a change to one field re-reads
        // only that field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPassword((android.databinding.ObservableField<java.lang.String>) variable, fieldId);
            case 1 :
                return onChangeViewModelLoginEnable((android.databinding.ObservableField<java.lang.Boolean>) variable, fieldId);
            case 2 :
                return onChangeViewModelPhone((android.databinding.ObservableField<java.lang.String>) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPassword(android.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        // fieldId 0 is the notification sent when the field's value is set; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginEnable(android.databinding.ObservableField<java.lang.Boolean> ViewModelLoginEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(android.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.ralvanix.oa.model.vm.LoginViewModel ViewModel) {
        // 0x8 is in every mask except the click-listener one (0x19, 0x1a, 0x18, 0x1c), so a new
        // model re-reads all three fields and rebuilds the text watcher.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so changes arriving during the pass set fresh bits
        // and are bound in a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelPassword = null;
        boolean viewModelLoginEnableGet = false;
        com.ralvanix.oa.model.vm.LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelPhoneGet = null;
        AfterTextChangedImpl viewModelAfterTextChanged = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelLoginEnable = null;
        android.databinding.ObservableField<java.lang.String> viewModelPassword1 = null;

        // viewModel.loginEnable.get()
        java.lang.Boolean viewModelLoginEnableGet1 = null;
        // viewModel.phone
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;

        // 0x1f is the union of all five bits; the inner tests pick which fields to read.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is password, view model and full. Example: typing in the phone edit sets
            // viewModel.phone, onChangeViewModelPhone sets 0x4, and only the 0x1c block and the
            // phone setText run.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword1 = viewModel.password;
                    }
                    // Points the slot-0 observer at the current password field, or drops it when
                    // that is null, so an old model's field stops marking this binding dirty.
                    updateRegistration(0, viewModelPassword1);

                if (viewModelPassword1 != null) {
                    // read viewModel.password.get()
                    viewModelPassword = viewModelPassword1.get();
                }
            }
            // 0x1a is loginEnable, view model and full; safeUnbox turns a null Boolean into false,
            // so a missing field or view model leaves the button disabled.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginEnable
                        viewModelLoginEnable = viewModel.loginEnable;
                    }
                    updateRegistration(1, viewModelLoginEnable);

                if (viewModelLoginEnable != null) {
                    // read viewModel.loginEnable.get()
                    viewModelLoginEnableGet1 = viewModelLoginEnable.get();
                }


                // read ViewModel.loginEnable.get()
                viewModelLoginEnableGet = ViewDataBinding.safeUnbox(viewModelLoginEnableGet1);
            }
            // 0x18 is view model and full. One AfterTextChangedImpl is created on first use and
            // rebound to each new model; with a null model the watcher stays null, so the edits
            // get no after-text callback.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // text watcher forwarding to viewModel.afterTextChanged
                        viewModelAfterTextChanged = (((mViewModelFactoryForViewModel == null) ? (mViewModelFactoryForViewModel = new AfterTextChangedImpl()) : mViewModelFactoryForViewModel)).bindViewModel(((viewModel)));

                    }
            }
            // 0x1c is phone, view model and full; the phone field is registered in slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    updateRegistration(2, viewModelPhone);

                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Runs on a loginEnable, view model or full change, using the unboxed value.
            this.loginButton.setEnabled(viewModelLoginEnableGet);
        }
        // loginClickListener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.loginButton.setOnClickListener(loginClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // With no model or phone field this sets null text.
            TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Both edits share the same AfterTextChangedImpl, so the view model receives edits
            // from either field through one afterTextChanged; each edit's own inverse listener
            // writes its text back to its field.
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, viewModelAfterTextChanged, phoneListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, viewModelAfterTextChanged, passwordListener);
        }
        // Runs on a password, view model or full change.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.passwordEdit, viewModelPassword);
        }
    }
    /**
     * sourceId is not checked; the only source created here is 1, the login button. With no view
     * model the click does nothing.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.ralvanix.oa.model.vm.LoginViewModel viewModel = mViewModel;

        if (viewModel != null) {
            viewModel.login();
        }
    }
    /**
     * bindViewModel stores the model and returns null for a null model, so the caller installs no
     * watcher; afterTextChanged forwards each edit to the stored model.
     */
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
        private LoginViewModel value;
        public AfterTextChangedImpl bindViewModel(LoginViewModel value) {
            this.value = value;
            return (value == null) ? null: this;
        }
        @Override
        public void afterTextChanged(Editable editable) {
            this.value.afterTextChanged(editable);
        }
    }
}
