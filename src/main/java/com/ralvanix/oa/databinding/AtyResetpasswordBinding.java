/*
 * Abstract binding for the reset-password screen: it keeps final references to the toolbar, the
 * two EyeEditText fields, the commit RoundButton, three text views and two spacers, and exposes
 * one abstract setter for an UpdatePassWordViewModel. The views are set once by the constructor;
 * the view model is held in a protected field that the concrete binding reads when it rebinds.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.jh.widget.edittext.EyeEditText;
import com.jh.widget.mui.round.RoundButton;
import com.ralvanix.oa.model.vm.UpdatePassWordViewModel;

/**
 * Reset-password screen (after the SMS check): new password, its confirmation and the commit button.
 */
public abstract class AtyResetpasswordBinding extends ViewDataBinding {
    @NonNull
    public final RoundButton commitButton;
    @NonNull
    public final EyeEditText newPasswordEditText;
    @NonNull
    public final EyeEditText oldPasswordEditText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvTelArea;
    @NonNull
    public final TextView tvYzm;
    @NonNull
    public final View viewSpace1;
    @NonNull
    public final View viewSpace3;

    /**
     * View model passed to setViewModel; null until one is set, and null is allowed.
     */
    @Nullable
    protected UpdatePassWordViewModel mViewModel;

    protected AtyResetpasswordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RoundButton commitButton
        , EyeEditText newPasswordEditText
        , EyeEditText oldPasswordEditText
        , Toolbar toolbar
        , TextView tvInfo
        , TextView tvTelArea
        , TextView tvYzm
        , View viewSpace1
        , View viewSpace3
    ) {
        // The local field count passed here tells the base class how many observable values the
        // concrete binding may watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.commitButton = commitButton;
        this.newPasswordEditText = newPasswordEditText;
        this.oldPasswordEditText = oldPasswordEditText;
        this.toolbar = toolbar;
        this.tvInfo = tvInfo;
        this.tvTelArea = tvTelArea;
        this.tvYzm = tvYzm;
        this.viewSpace1 = viewSpace1;
        this.viewSpace3 = viewSpace3;
    }

    public abstract void setViewModel(@Nullable UpdatePassWordViewModel viewModel);
}
