/*
 * Declares a content-entry row's views (an EditText for input, a required-mark image and a title
 * TextView) and the ApproveItemInfo item whose values the subclass writes into them. setItem is
 * abstract; ItemApplyContentBindingImpl implements it by storing the item, raising a dirty bit and
 * queuing a rebind.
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

public abstract class ItemApplyContentBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentInput;

  @NonNull
  public final ImageView requiredMark;

  @NonNull
  public final TextView titleText;

  /**
   * Null is allowed and leads to null title, hint and input text with the mark INVISIBLE.
   */
  protected ApproveItemInfo item;

  protected ItemApplyContentBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, EditText contentInput, ImageView requiredMark, TextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.contentInput = contentInput;
    this.requiredMark = requiredMark;
    this.titleText = titleText;
  }

  public abstract void setItem(@Nullable ApproveItemInfo item);
}
