/*
 * Declares nameEdit and the included toolbar's binding for this screen, plus PersonInfoViewModel
 * and User fields for the subclass's setters to fill.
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

public abstract class AtyUpdateuserNameBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText nameEdit;

  @NonNull
  public final ViewToolbarWhiteUpdateBackBinding toolbarBinding;

  protected PersonInfoViewModel mViewModel;

  protected User mUser;

  protected AtyUpdateuserNameBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ClearEditText nameEdit,
      ViewToolbarWhiteUpdateBackBinding toolbarBinding) {
    super(bindingComponent, root, localFieldCount);
    this.nameEdit = nameEdit;
    this.toolbarBinding = toolbarBinding;
    // Makes this binding the toolbar binding's container so the two are rebound together.
    setContainedBinding(this.toolbarBinding);
  }

  public abstract void setViewModel(@Nullable PersonInfoViewModel viewModel);

  public abstract void setUser(@Nullable User user);
}
