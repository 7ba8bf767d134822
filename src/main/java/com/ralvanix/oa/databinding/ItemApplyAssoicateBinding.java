package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvanix.oa.model.bean.ApproveItemInfo;

/**
 * Binding for the associated-form row (item_apply_assoicate): title, required marker, the text
 * listing the chosen forms and the mark shown once one is chosen.
 */
public abstract class ItemApplyAssoicateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final ImageView imgGl;
  @NonNull
  public final ImageView requiredMark;
  @NonNull
  public final TextView spinnerHint;
  @NonNull
  public final TextView titleText;
  /**
   * The text and the mark under the names ApplyDetailsItemAdapter uses.
   */
  @NonNull
  public final TextView associateText;
  @NonNull
  public final ImageView selectedMark;
  protected ApproveItemInfo item;

  protected ItemApplyAssoicateBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView imgGl, ImageView requiredMark,
      TextView spinnerHint, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imgGl = imgGl;
    this.requiredMark = requiredMark;
    this.spinnerHint = spinnerHint;
    this.titleText = titleText;
    this.associateText = spinnerHint;
    this.selectedMark = imgGl;
  }

  public abstract void setApproveItem(@Nullable ApproveItemInfo approveItem);
}
