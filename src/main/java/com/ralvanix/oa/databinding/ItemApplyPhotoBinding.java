/*
 * Gives callers typed, fixed access to a photo row's four views through public final fields. The
 * photo adapter and the approve item are kept in protected fields that only a subclass reads, and
 * they are set through the two abstract setters. Unlike the other row bindings, these two fields
 * have no m prefix.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvanix.oa.model.bean.ApproveItemInfo;
import com.ralvanix.oa.view.adapter.AddPhotoAdapter;

/**
 * Binding for a photo row: a root layout, a photo list, a title and a required icon. It holds two
 * variables, the photo adapter and the approve item.
 */
public abstract class ItemApplyPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;
  /**
   * The RecyclerView for the row's photos.
   */
  @NonNull
  public final RecyclerView photoList;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final ImageView requiredIcon;
  /**
   * Holds the AddPhotoAdapter passed to setPhotoAdapter, for the subclass to use.
   */
  protected AddPhotoAdapter photoAdapter;
  /**
   * Holds the approve item passed to setApproveItem, for the subclass to use.
   */
  protected ApproveItemInfo approveItem;

  protected ItemApplyPhotoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, RecyclerView photoList, TextView titleText,
      ImageView requiredIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.photoList = photoList;
    this.titleText = titleText;
    this.requiredIcon = requiredIcon;
  }

  public abstract void setPhotoAdapter(@Nullable AddPhotoAdapter photoAdapter);

  public abstract void setApproveItem(@Nullable ApproveItemInfo approveItem);
}
