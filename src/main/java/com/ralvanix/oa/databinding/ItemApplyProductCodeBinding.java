/*
 * Declares the views and the approveItemInfo variable of a product code row; a subclass fills in
 * setApproveItemInfo and the binding work. The icon, title and code views arrive through the
 * constructor and, being final, stay fixed for the binding's life.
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

public abstract class ItemApplyProductCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView codeView;
  protected ApproveItemInfo approveItemInfo;

  protected ItemApplyProductCodeBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView icon, TextView titleView, TextView codeView) {
    super(bindingComponent, root, localFieldCount);
    this.icon = icon;
    this.titleView = titleView;
    this.codeView = codeView;
  }

  public abstract void setApproveItemInfo(@Nullable ApproveItemInfo approveItemInfo);

}
