/*
 * Declares an applicant row's views (a required-mark image, a title TextView and a value TextView)
 * and the ApproveItemInfo item; setItem is left to the subclass. The constructor takes valueText
 * first but assigns each field by name, so the argument order matters only to callers such as
 * ItemApplyApplicantBindingImpl, which passes slot 3 first.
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

public abstract class ItemApplyApplicantBinding extends ViewDataBinding {
  @NonNull
  public final ImageView requiredMark;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  protected ApproveItemInfo item;

  protected ItemApplyApplicantBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView valueText, ImageView requiredMark, TextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.requiredMark = requiredMark;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  public abstract void setItem(@Nullable ApproveItemInfo item);
}
