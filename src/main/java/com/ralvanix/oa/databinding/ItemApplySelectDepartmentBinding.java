/*
 * Declares the views and approveItemInfo variable of a department selection row, with the subclass
 * supplying setApproveItemInfo and the binding work. Unlike the product code row, it exposes the
 * root ConstraintLayout as a public field so callers can reach it directly. All four views are
 * final and set once in the constructor.
 */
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

public abstract class ItemApplySelectDepartmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final ImageView icon;
  @NonNull
  public final TextView marketWordsView;
  @NonNull
  public final TextView titleView;
  protected ApproveItemInfo approveItemInfo;

  protected ItemApplySelectDepartmentBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ConstraintLayout rootLayout, ImageView icon,
      TextView marketWordsView, TextView titleView) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.marketWordsView = marketWordsView;
    this.titleView = titleView;
  }

  public abstract void setApproveItemInfo(@Nullable ApproveItemInfo approveItemInfo);

}
