/*
 * Declares the views and the mApproveItemInfo variable of a row with a label, an icon and an
 * editable title input; a subclass supplies setApproveItemInfo and the binding work. The EditText
 * titleInput is public and final, so callers can read what the user typed straight from the
 * binding.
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

public abstract class ItemApplyTitleBinding extends ViewDataBinding {
  @NonNull
  public final EditText titleInput;
  @NonNull
  public final ImageView icon;
  @NonNull
  public final TextView labelView;
  protected ApproveItemInfo mApproveItemInfo;

  protected ItemApplyTitleBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, EditText titleInput, ImageView icon, TextView labelView) {
    super(bindingComponent, root, localFieldCount);
    this.titleInput = titleInput;
    this.icon = icon;
    this.labelView = labelView;
  }

  public abstract void setApproveItemInfo(@Nullable ApproveItemInfo approveItemInfo);

}
