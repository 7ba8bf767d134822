/*
 * Declares the views and the single approve-item variable of an input row: an EditText for the
 * value, a required-marker icon and a title text. The implementation class passes the views in and
 * writes the item into them on each rebind that setApproveItem triggers.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvanix.oa.model.bean.ApproveItemInfo;

public abstract class ItemApplyNuminputBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputText;
  @NonNull
  public final ImageView requiredIcon;
  @NonNull
  public final TextView titleText;
  /**
   * Written by the implementation's setApproveItem before it flags the rebind.
   */
  protected ApproveItemInfo mApproveItem;

  protected ItemApplyNuminputBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText inputText, ImageView requiredIcon, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputText = inputText;
    this.requiredIcon = requiredIcon;
    this.titleText = titleText;
  }

  public abstract void setApproveItem(@Nullable ApproveItemInfo approveItem);
}
