/*
 * Holds the views of a change-password screen and the PersonInfoViewModel they bind to. The views
 * are three ClearEditText fields for the old, new and confirmed password, their three labels,
 * three spacer views and an included toolbar binding. A subclass fills the fields through the
 * protected constructor and supplies setViewModel.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.jh.widget.edittext.ClearEditText;
import com.ralvanix.oa.model.vm.PersonInfoViewModel;

public abstract class AtyUpdatePasswordBinding extends ViewDataBinding {
    //widget
    @NonNull
    public final ClearEditText newPwdEdit;
    @NonNull
    public final ClearEditText oldPwdEdit;
    @NonNull
    public final ClearEditText surePwdEdit;
    @NonNull
    public final ViewToolbarWhiteUpdateBackBinding toolbar;
    @NonNull
    public final TextView newPwdLabel;
    @NonNull
    public final TextView oldPwdLabel;
    @NonNull
    public final TextView surePwdLabel;
    @NonNull
    public final View spacer1;
    @NonNull
    public final View spacer2;
    @NonNull
    public final View spacer3;
    //data
    protected PersonInfoViewModel viewModel;

    /**
     * The subclass passes views in exactly this parameter order; swapping two ClearEditText
     * arguments would attach a field to the wrong password property.
     */
    protected AtyUpdatePasswordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ClearEditText newPwdEdit, ClearEditText oldPwdEdit, ClearEditText surePwdEdit, ViewToolbarWhiteUpdateBackBinding toolbar, TextView newPwdLabel, TextView oldPwdLabel, TextView surePwdLabel, View spacer1, View spacer2, View spacer3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newPwdEdit = newPwdEdit;
        this.oldPwdEdit = oldPwdEdit;
        this.surePwdEdit = surePwdEdit;
        this.toolbar = toolbar;
        // Only the toolbar is a nested binding that must be linked to this parent; the other
        // arguments are plain views.
        setContainedBinding(toolbar);
        this.newPwdLabel = newPwdLabel;
        this.oldPwdLabel = oldPwdLabel;
        this.surePwdLabel = surePwdLabel;
        this.spacer1 = spacer1;
        this.spacer2 = spacer2;
        this.spacer3 = spacer3;
    }

    public abstract void setViewModel(@Nullable PersonInfoViewModel viewModel);
}
