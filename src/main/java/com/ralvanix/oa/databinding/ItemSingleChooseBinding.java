package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvanix.oa.model.bean.ApproveItemInfo;

/**
 * Binding for the single/multiple choice row (item_single_choose): title, required marker and the
 * tappable text that shows the prompt, then the chosen labels.
 */
public abstract class ItemSingleChooseBinding extends ViewDataBinding {
  @NonNull
  public final TextView hint;
  @NonNull
  public final ImageView requiredMark;
  @NonNull
  public final TextView titleText;
  protected ApproveItemInfo mItem;

  protected ItemSingleChooseBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView hint, ImageView requiredMark, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hint = hint;
    this.requiredMark = requiredMark;
    this.titleText = titleText;
  }

  public abstract void setItem(@Nullable ApproveItemInfo item);
}
