/*
 * Declares the typed views for this screen: gentleView, ladyView, two spacer views and the
 * included toolbar binding. It also holds fields for a PersonInfoViewModel and a User, which the
 * subclass's setters fill.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.ralvanix.oa.model.bean.User;
import com.ralvanix.oa.model.vm.PersonInfoViewModel;

public abstract class AtyUpdatesexBinding extends ViewDataBinding {
  @NonNull
  public final TextView gentleView;

  @NonNull
  public final TextView ladyView;

  @NonNull
  public final View spaceOneView;

  @NonNull
  public final View spaceTwoView;

  @NonNull
  public final ViewToolbarWhiteBgOfBackBinding toolbarBinding;

  protected PersonInfoViewModel mViewModel;

  protected User mUser;

  protected AtyUpdatesexBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView gentleView, TextView ladyView, View spaceOneView,
      View spaceTwoView, ViewToolbarWhiteBgOfBackBinding toolbarBinding) {
    super(bindingComponent, root, localFieldCount);
    this.gentleView = gentleView;
    this.ladyView = ladyView;
    this.spaceOneView = spaceOneView;
    this.spaceTwoView = spaceTwoView;
    this.toolbarBinding = toolbarBinding;
    // Makes this binding the toolbar binding's container so the two are rebound as one unit.
    setContainedBinding(this.toolbarBinding);
  }

  public abstract void setViewModel(@Nullable PersonInfoViewModel viewModel);

  public abstract void setUser(@Nullable User user);
}
