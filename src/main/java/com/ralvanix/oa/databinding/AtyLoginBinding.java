/*
 * Abstract base for the login screen's binding. It holds the LoginViewModel and exposes the
 * screen's views as final public fields set once in the constructor, so callers reach them without
 * view lookups. AtyLoginBindingImpl maps the inflated layout onto these fields and implements
 * setViewModel.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.ralvanix.oa.model.vm.LoginViewModel;

public abstract class AtyLoginBinding extends ViewDataBinding {

    /**
     * Written by setViewModel and read by the subclass's listeners and executeBindings; may be
     * null.
     */
    protected LoginViewModel mViewModel;
    @android.support.annotation.NonNull
    public final com.jh.widget.mui.round.RoundButton loginButton;
    @android.support.annotation.NonNull
    public final com.jh.widget.edittext.ClearEditText phoneEdit;
    @android.support.annotation.NonNull
    public final com.jh.widget.edittext.EyeEditText passwordEdit;
    @android.support.annotation.NonNull
    public final android.widget.TextView forgetPassText;
    @android.support.annotation.NonNull
    public final android.widget.ImageView logoImage;
    @android.support.annotation.NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView telAreaText;
    @android.support.annotation.NonNull
    public final android.widget.TextView pwdText;
    @android.support.annotation.NonNull
    public final android.view.View spaceView2;
    @android.support.annotation.NonNull
    public final android.view.View spaceView1;

    /**
     * localFieldCount is the number of observable slots the subclass registers with
     * ViewDataBinding; the view arguments must come in the order of the fields they fill.
     */
    protected AtyLoginBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.jh.widget.mui.round.RoundButton loginButton
        , com.jh.widget.edittext.ClearEditText phoneEdit
        , com.jh.widget.edittext.EyeEditText passwordEdit
        , android.widget.TextView forgetPassText
        , android.widget.ImageView logoImage
        , android.support.constraint.ConstraintLayout rootLayout
        , android.widget.TextView telAreaText
        , android.widget.TextView pwdText
        , android.view.View spaceView2
        , android.view.View spaceView1
    ) {
        super(bindingComponent, root, localFieldCount);
        this.loginButton = loginButton;
        this.phoneEdit = phoneEdit;
        this.passwordEdit = passwordEdit;
        this.forgetPassText = forgetPassText;
        this.logoImage = logoImage;
        this.rootLayout = rootLayout;
        this.telAreaText = telAreaText;
        this.pwdText = pwdText;
        this.spaceView2 = spaceView2;
        this.spaceView1 = spaceView1;
    }
    /**
     * AtyLoginBindingImpl stores the model, marks it dirty and schedules a rebind; null clears the
     * bound values.
     */
    public abstract void setViewModel(@android.support.annotation.Nullable LoginViewModel ViewModel);

}
