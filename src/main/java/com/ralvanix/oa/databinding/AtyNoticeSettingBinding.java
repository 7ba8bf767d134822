/*
 * Holds the views of the notice settings screen (two switches with their labels, a notice-list
 * entry and an included toolbar) plus the HomeViewModel slot. The constructor stores each view and
 * registers the toolbar binding before any subclass code runs.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.ralvanix.oa.model.vm.HomeViewModel;

public abstract class AtyNoticeSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView noticeListItem;

  @NonNull
  public final View divider;

  @NonNull
  public final Switch pushSwitch;

  @NonNull
  public final Switch zdSwitch;

  @NonNull
  public final ViewToolbarWhiteBgOfBackBinding includedToolbar;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  /**
   * Read by the subclass when noticeListItem is tapped, and null until setViewModel stores a
   * model.
   */
  protected HomeViewModel viewModel;

  protected AtyNoticeSettingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView noticeListItem, View divider, Switch pushSwitch,
      Switch zdSwitch, ViewToolbarWhiteBgOfBackBinding includedToolbar, TextView firstLabel,
      TextView secondLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeListItem = noticeListItem;
    this.divider = divider;
    this.pushSwitch = pushSwitch;
    this.zdSwitch = zdSwitch;
    this.includedToolbar = includedToolbar;
    // Registers the toolbar binding as contained in this one. The subclass relies on this when it
    // forwards invalidateAll, hasPendingBindings and executeBindings to the toolbar.
    setContainedBinding(this.includedToolbar);
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);
}
