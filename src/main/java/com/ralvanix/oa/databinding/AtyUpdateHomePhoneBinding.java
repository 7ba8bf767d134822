/*
 * Declares what a home-phone edit screen's binding exposes: a ClearEditText, an included toolbar
 * binding, a User and a PersonInfoViewModel. Its abstract setters are implemented by a subclass
 * that stores the values and schedules rebinding.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jh.widget.edittext.ClearEditText;
import com.ralvanix.oa.model.bean.User;
import com.ralvanix.oa.model.vm.PersonInfoViewModel;

public abstract class AtyUpdateHomePhoneBinding extends ViewDataBinding {
    //widget
    @NonNull
    public final ClearEditText phoneEdit;
    @NonNull
    public final ViewToolbarWhiteUpdateBackBinding toolbar;
    //data
    protected User user;
    protected PersonInfoViewModel viewModel;

    protected AtyUpdateHomePhoneBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ClearEditText phoneEdit, ViewToolbarWhiteUpdateBackBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneEdit = phoneEdit;
        this.toolbar = toolbar;
        // Links the toolbar binding to this one as its child, so it is bound together with this
        // binding.
        setContainedBinding(toolbar);
    }

    public abstract void setUser(@Nullable User user);
    public abstract void setViewModel(@Nullable PersonInfoViewModel viewModel);
}
