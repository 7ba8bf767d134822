/*
 * Holds the views of a personal-details screen (name, avatar and sex rows split by dividers under
 * an included toolbar) plus slots for a User and a PersonInfoViewModel. The constructor stores the
 * views, registers the toolbar as a contained binding and exposes it under two field names.
 * Subclasses implement the two setters that fill the model slots.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvanix.oa.model.bean.User;
import com.ralvanix.oa.model.vm.PersonInfoViewModel;

public abstract class AtyPeruserinfoDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView avatarLabel;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final TextView sexLabel;

  @NonNull
  public final TextView sexText;

  @NonNull
  public final ViewToolbarWhiteBgOfBackBinding includedToolbar;
  /** The same toolbar binding (includedToolbar), under the name the Impl uses. */
  public final ViewToolbarWhiteBgOfBackBinding toolbar;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView nameText;

  /**
   * Set through setUser, and null until then.
   */
  protected User mUser;

  /**
   * Set through setViewModel, and null until then.
   */
  protected PersonInfoViewModel mViewModel;

  protected AtyPeruserinfoDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView nameLabel, TextView avatarLabel, View firstDivider,
      View secondDivider, TextView sexLabel, TextView sexText,
      ViewToolbarWhiteBgOfBackBinding includedToolbar, ImageView avatarImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameLabel = nameLabel;
    this.avatarLabel = avatarLabel;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.sexLabel = sexLabel;
    this.sexText = sexText;
    this.includedToolbar = includedToolbar;
    // Registered once, so includedToolbar and toolbar refer to a single contained binding rather
    // than two.
    setContainedBinding(this.includedToolbar);
    this.toolbar = includedToolbar;
    // The avatarImage parameter is stored under the name iconImageView.
    this.iconImageView = avatarImage;
    this.nameText = nameText;
  }

  public abstract void setUser(@Nullable User user);

  public abstract void setViewModel(@Nullable PersonInfoViewModel viewModel);
}
