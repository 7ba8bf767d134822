/*
 * Abstract binding for the first step of changing the phone number; the constructor stores each
 * view and registers the included toolbar binding, and a PersonInfoViewModel is supplied through
 * setViewModel for the concrete binding to use.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvanix.oa.model.vm.PersonInfoViewModel;

/**
 * First step of changing the bound mobile number: the current number, two tips and the next button.
 */
public abstract class AtyUpdatePhoneBinding extends ViewDataBinding {
    @NonNull
    public final ImageView phoneImage;
    @NonNull
    public final TextView currentPhone;
    @NonNull
    public final TextView firstTips;
    @NonNull
    public final TextView secondTips;
    /**
     * Binding of the included toolbar layout, not a plain view; its own views are reached through
     * it.
     */
    @NonNull
    public final ViewToolbarWhiteBgOfBackBinding toolbar;
    @NonNull
    public final TextView nextButton;

    /**
     * Null until setViewModel is called.
     */
    @Nullable
    protected PersonInfoViewModel viewModel;

    protected AtyUpdatePhoneBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView phoneImage
        , TextView currentPhone
        , TextView firstTips
        , TextView secondTips
        , ViewToolbarWhiteBgOfBackBinding toolbar
        , TextView nextButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneImage = phoneImage;
        this.currentPhone = currentPhone;
        this.firstTips = firstTips;
        this.secondTips = secondTips;
        this.toolbar = toolbar;
        // Registers the toolbar as a child binding, so rebinds it requests are routed through this
        // binding.
        setContainedBinding(this.toolbar);
        this.nextButton = nextButton;
    }

    public abstract void setViewModel(@Nullable PersonInfoViewModel viewModel);
}
