/*
 * Declares the views and the single variable of a date row: a value text, a required-marker icon
 * and a title text, plus the approve item. The implementation class hands the views to this
 * constructor and fills them from the item whenever it rebinds.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvanix.oa.model.bean.ApproveItemInfo;

public abstract class ItemApplyDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView valueText;
  @NonNull
  public final ImageView requiredIcon;
  @NonNull
  public final TextView titleText;
  protected ApproveItemInfo mApproveItem;

  protected ItemApplyDateBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView valueText, ImageView requiredIcon, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueText = valueText;
    this.requiredIcon = requiredIcon;
    this.titleText = titleText;
  }

  /**
   * The implementation stores the item, marks it changed and schedules a rebind that rewrites all
   * three views.
   */
  public abstract void setApproveItem(@Nullable ApproveItemInfo approveItem);
}
