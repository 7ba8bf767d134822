/*
 * Declares the views of a select-users form row: an image, a RecyclerView for users, a
 * required-mark image, hint and title text views and the root RelativeLayout. It also holds the
 * ApproveItemInfo item that ItemAppltSelectUsersBindingImpl reads on each rebind. setItem is
 * abstract; the subclass implements it by storing the item, marking it dirty and requesting a
 * rebind.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvanix.oa.model.bean.ApproveItemInfo;

public abstract class ItemAppltSelectUsersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView pertjImage;

  @NonNull
  public final RecyclerView userList;

  @NonNull
  public final ImageView requiredMark;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Null is allowed; the subclass then binds a null title and hint and makes the required mark
   * INVISIBLE.
   */
  protected ApproveItemInfo item;

  protected ItemAppltSelectUsersBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView pertjImage, RecyclerView userList, ImageView requiredMark,
      TextView hintText, TextView titleText, RelativeLayout rootLayout) {
    super(bindingComponent, root, localFieldCount);
    this.pertjImage = pertjImage;
    this.userList = userList;
    this.requiredMark = requiredMark;
    this.hintText = hintText;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
  }

  public abstract void setItem(@Nullable ApproveItemInfo item);
}
