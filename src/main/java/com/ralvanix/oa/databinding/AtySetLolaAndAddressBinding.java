/*
 * Base binding type for a screen with two text inputs (lo and la), an address label, three plain
 * text views, a commit button and an included toolbar. It holds the views as public final fields
 * and keeps a SetLoLaAndAddressViewModel that a subclass binds to them.
 */
package com.ralvanix.oa.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ralvanix.oa.model.vm.SetLoLaAndAddressViewModel;

public abstract class AtySetLolaAndAddressBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.Button commitButton;
  @NonNull
  public final android.widget.EditText laEditText;
  @NonNull
  public final android.widget.EditText loEditText;
  @NonNull
  public final android.widget.TextView textView;
  @NonNull
  public final android.widget.TextView textView2;
  @NonNull
  public final android.widget.TextView textView4;
  @NonNull
  public final ViewToolbarWhiteBgOfBackBinding toolbarBinding;
  @NonNull
  public final android.widget.TextView addressTextView;
  protected SetLoLaAndAddressViewModel mViewModel;

  /**
   * _localFieldCount is passed to the base class, which sizes its observer slots by it. The
   * subclass supplies its own count.
   */
  protected AtySetLolaAndAddressBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.Button commitButton, android.widget.EditText laEditText, android.widget.EditText loEditText, android.widget.TextView textView, android.widget.TextView textView2, android.widget.TextView textView4, ViewToolbarWhiteBgOfBackBinding toolbarBinding, android.widget.TextView addressTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitButton = commitButton;
    this.laEditText = laEditText;
    this.loEditText = loEditText;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.toolbarBinding = toolbarBinding;
    // setContainedBinding links the included toolbar binding to this one as its parent.
    setContainedBinding(this.toolbarBinding);
    this.addressTextView = addressTextView;
  }
  /**
   * The subclass stores the view model, marks it dirty and schedules the rebind.
   */
  public abstract void setViewModel(@Nullable SetLoLaAndAddressViewModel viewModel);
}
