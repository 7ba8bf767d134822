/*
 * Exposes the views of a second phone-edit screen and the PersonInfoViewModel they use. The views
 * are a next-button text, a ClearEditText for the number, a back image, and a support Toolbar with
 * close and title texts. A subclass supplies the setter and fills the views through the protected
 * constructor.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.widget.edittext.ClearEditText;
import com.ralvanix.oa.model.vm.PersonInfoViewModel;

public abstract class AtyUpdatePhoneSecBinding extends ViewDataBinding {
    //widget
    @NonNull
    public final TextView nextButton;
    @NonNull
    public final ClearEditText phoneEdit;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView closeText;
    @NonNull
    public final TextView titleText;
    //data
    protected PersonInfoViewModel mViewModel;

    /**
     * The views must be passed in this parameter order, or a field would hold the wrong view.
     */
    protected AtyUpdatePhoneSecBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView nextButton, ClearEditText phoneEdit, ImageView backImage, Toolbar toolbar, TextView closeText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = nextButton;
        this.phoneEdit = phoneEdit;
        this.backImage = backImage;
        // This toolbar is a plain Toolbar view rather than an included binding, so no
        // setContainedBinding call links it.
        this.toolbar = toolbar;
        this.closeText = closeText;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable PersonInfoViewModel viewModel);
}
