/*
 * Base binding type for a screen with an avatar image, two text views (camera and photo) and an
 * included toolbar. It holds the views as public final fields and keeps a User and a
 * PersonInfoViewModel for a subclass to bind.
 */
package com.ralvanix.oa.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class AtySetUserimageBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView cameraTextView;
  @NonNull
  public final android.widget.ImageView logoImageView;
  @NonNull
  public final android.widget.TextView photoTextView;
  @NonNull
  public final ViewToolbarWhiteBgOfBackBinding toolbarBinding;
  protected com.ralvanix.oa.model.bean.User mUser;
  protected com.ralvanix.oa.model.vm.PersonInfoViewModel mViewModel;

  protected AtySetUserimageBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.TextView cameraTextView, android.widget.ImageView logoImageView, android.widget.TextView photoTextView, ViewToolbarWhiteBgOfBackBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraTextView = cameraTextView;
    this.logoImageView = logoImageView;
    this.photoTextView = photoTextView;
    this.toolbarBinding = toolbarBinding;
    // Links the included toolbar binding to this one as its parent.
    setContainedBinding(this.toolbarBinding);
  }
  /**
   * The subclass implements these setters and decides whether each one schedules a rebind.
   */
  public abstract void setUser(@Nullable com.ralvanix.oa.model.bean.User user);
  public abstract void setViewModel(@Nullable com.ralvanix.oa.model.vm.PersonInfoViewModel viewModel);
}
