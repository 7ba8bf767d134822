/*
 * Declares the views of a form screen: two ClearEditText inputs, a TimerTextView, a RoundButton, a
 * Toolbar, three labels and two dividers. It also holds a nullable UpdatePassWordViewModel
 * variable with an abstract setter.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.jh.widget.edittext.ClearEditText;
import com.jh.widget.mui.round.RoundButton;
import com.jh.widget.timerview.TimerTextView;
import com.ralvanix.oa.model.vm.UpdatePassWordViewModel;

public abstract class AtyFogetpasswordBinding extends ViewDataBinding {
    /**
     * Holds the view model that the subclass's setter stores; it is protected so that subclass can
     * read it while binding.
     */
    @Nullable
    protected UpdatePassWordViewModel mViewModel;
    @NonNull
    public final ClearEditText telephoneEdit;
    @NonNull
    public final ClearEditText smsCodeEdit;
    @NonNull
    public final RoundButton nextStepButton;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TimerTextView codeTimer;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView thirdLabel;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final View secondDivider;


    /**
     * Each view is stored by position, so the subclass must pass the views in this exact parameter
     * order. firstInput becomes telephoneEdit, secondInput becomes smsCodeEdit and submitButton
     * becomes nextStepButton.
     */
    protected AtyFogetpasswordBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ClearEditText firstInput, ClearEditText secondInput, RoundButton submitButton,
                                      Toolbar toolbar, TextView firstLabel, TimerTextView codeTimer, TextView secondLabel, TextView thirdLabel,
                                      View firstDivider, View secondDivider
    ) {
        // Passes localFieldCount through unchanged; the subclass decides how many observable slots
        // exist.
        super(bindingComponent, root, localFieldCount);
        this.telephoneEdit = firstInput;
        this.smsCodeEdit = secondInput;
        this.nextStepButton = submitButton;
        this.toolbar = toolbar;
        this.firstLabel = firstLabel;
        this.codeTimer = codeTimer;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
    }

    public abstract void setViewModel(@Nullable UpdatePassWordViewModel viewModel);
}
