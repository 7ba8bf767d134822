/*
 * Gives callers typed access to the details row's nested list through detailsList and to the
 * add-details text through addDetailsText. The views arrive through the constructor and stay fixed
 * for the life of the binding. The approve item is kept in mApproveItem, which only the
 * implementation class writes through setApproveItem.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralvanix.oa.model.bean.ApproveItemInfo;

/**
 * Binding for a details row holding an add-details text, a spacer and a nested RecyclerView list.
 */
public abstract class ItemApplyDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView addDetailsText;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final View spaceView;
  @NonNull
  public final RecyclerView detailsList;
  /**
   * This is written only by setApproveItem in the implementation, and this class never reads it.
   */
  protected ApproveItemInfo mApproveItem;

  protected ItemApplyDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView addDetailsText, ConstraintLayout rootLayout, View spaceView,
      RecyclerView detailsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDetailsText = addDetailsText;
    this.rootLayout = rootLayout;
    this.spaceView = spaceView;
    this.detailsList = detailsList;
  }

  public abstract void setApproveItem(@Nullable ApproveItemInfo approveItem);
}
