/*
 * Declares the views and the two variables, a PersonInfoViewModel and a User, that a subclass
 * binds into the account-safety screen. The included toolbar's binding is kept as a field and
 * attached as a contained binding, so the subclass can invalidate, query and execute it along with
 * its own.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.ralvanix.oa.model.bean.User;
import com.ralvanix.oa.model.vm.PersonInfoViewModel;

/**
 * Account-safety screen with a telephone line, its label, the update-password entry, and an included white
 * toolbar.
 */
public abstract class AtyAccountSafetyBinding extends ViewDataBinding {
    @NonNull
    public final TextView phoneLabel;

    @NonNull
    public final TextView updatePasswordView;

    @NonNull
    public final View spacerView;

    @NonNull
    public final ViewToolbarWhiteBgOfBackBinding toolbarBinding;

    @NonNull
    public final TextView telephoneView;

    protected PersonInfoViewModel mViewModel;
    /**
     * Source of the telephone text that the subclass writes into telephoneView; may be null.
     */
    protected User mUser;

    protected AtyAccountSafetyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                      TextView phoneLabel, TextView updatePasswordView, View spacerView, ViewToolbarWhiteBgOfBackBinding toolbarBinding,
                                      TextView telephoneView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneLabel = phoneLabel;
        this.updatePasswordView = updatePasswordView;
        this.spacerView = spacerView;
        this.toolbarBinding = toolbarBinding;
        // Makes this binding the container of the included toolbar binding. The field must be
        // assigned first, since the call uses it.
        setContainedBinding(this.toolbarBinding);;
        this.telephoneView = telephoneView;
    }

    public abstract void setViewModel(@Nullable PersonInfoViewModel viewModel);
    public abstract void setUser(@Nullable User user);

}
