/*
 * Holds the typed views for the SMS code step, the included toolbar's own binding and the
 * PersonInfoViewModel slot; the concrete subclass supplies setViewModel and all of the binding
 * logic.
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

public abstract class AtyUpdatePhoneThrBinding extends ViewDataBinding {
  @NonNull
  public final TextView telAreaLabel;

  @NonNull
  public final TextView phoneNumberView;

  @NonNull
  public final TextView tipsView;

  @NonNull
  public final ViewToolbarWhiteUpdateBackBinding toolbarBinding;

  @NonNull
  public final TextView yzmView;

  @NonNull
  public final ClearEditText smsCodeInput;

  /**
   * Set by the subclass's setViewModel, which also flags a rebind.
   */
  protected PersonInfoViewModel mViewModel;

  protected AtyUpdatePhoneThrBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView telAreaLabel, TextView phoneNumberView, TextView tipsView,
      ViewToolbarWhiteUpdateBackBinding toolbarBinding, TextView yzmView,
      ClearEditText smsCodeInput) {
    super(bindingComponent, root, localFieldCount);
    this.telAreaLabel = telAreaLabel;
    this.phoneNumberView = phoneNumberView;
    this.tipsView = tipsView;
    this.toolbarBinding = toolbarBinding;
    // Registering the toolbar binding as contained makes this binding its parent, so the parent's
    // pass drives the toolbar's.
    setContainedBinding(this.toolbarBinding);
    this.yzmView = yzmView;
    this.smsCodeInput = smsCodeInput;
  }

  public abstract void setViewModel(@Nullable PersonInfoViewModel viewModel);
}
