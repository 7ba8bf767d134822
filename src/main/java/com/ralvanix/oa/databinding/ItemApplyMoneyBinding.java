/*
 * Base binding for the amount input row. It keeps five views as public final fields, the first of
 * them an EditText. After assigning them, the constructor aliases inputText as amountInput and
 * upCaseData as amountInWordsText. The bound item lives in the protected mApproveItem and is set
 * through the abstract setApproveItem.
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

/**
 * Binding for the amount row (item_apply_money): amount input, required marker, title, the "大写"
 * label and the amount in words.
 */
public abstract class ItemApplyMoneyBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputText;
  @NonNull
  public final ImageView requiredIcon;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView upCase;
  @NonNull
  public final TextView upCaseData;
  /**
   * The same views under the names ApplyDetailsItemAdapter uses.
   */
  @NonNull
  public final EditText amountInput;
  @NonNull
  public final TextView amountInWordsText;
  /**
   * This is null until setApproveItem runs.
   */
  protected ApproveItemInfo mApproveItem;

  protected ItemApplyMoneyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText inputText, ImageView requiredIcon, TextView titleText,
      TextView upCase, TextView upCaseData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputText = inputText;
    this.requiredIcon = requiredIcon;
    this.titleText = titleText;
    this.upCase = upCase;
    this.upCaseData = upCaseData;
    // amountInput and inputText are one EditText, so a watcher or text added through either name
    // acts on the same field. The same holds for amountInWordsText and upCaseData.
    this.amountInput = inputText;
    this.amountInWordsText = upCaseData;
  }

  public abstract void setApproveItem(@Nullable ApproveItemInfo approveItem);
}
