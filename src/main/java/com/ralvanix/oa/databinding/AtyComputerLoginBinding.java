/*
 * Holds the views of a layout with an image, a text view and an included toolbar binding, plus a
 * view model reference. The constructor stores them and links the toolbar as a child binding,
 * leaving setViewModel to the subclass.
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

public abstract class AtyComputerLoginBinding extends ViewDataBinding {

    protected PersonInfoViewModel viewModel;
    @NonNull
    public final ImageView computer;
    @NonNull
    public final TextView computerLogin;
    @NonNull
    public final ViewToolbarWhiteBgOfBackBinding toolbar;

    protected AtyComputerLoginBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView computer
            , TextView computerLogin
            , ViewToolbarWhiteBgOfBackBinding toolbar
            ) {
        super(bindingComponent, root, localFieldCount);
        this.computer = computer;
        this.computerLogin = computerLogin;
        this.toolbar = toolbar;
        // The toolbar's rebind requests are forwarded to this binding.
        setContainedBinding(this.toolbar);
    }
    public abstract void setViewModel(@Nullable PersonInfoViewModel viewModel);
}
