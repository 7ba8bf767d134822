/*
 * Base binding for the formula row. It keeps five views as public final fields and gives two of
 * them a second name. The constructor assigns each field from its parameter and then aliases
 * valueText as resultText and upCaseNum as amountInWordsText. The bound item is held in the
 * protected mApproveItem and set through the abstract setApproveItem.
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

/**
 * Binding for the formula row (item_apply_math_rules): computed value, required marker, title, the
 * "大写" label and the result in words.
 */
public abstract class ItemApplyMathRulesBinding extends ViewDataBinding {
  @NonNull
  public final TextView valueText;
  @NonNull
  public final ImageView requiredIcon;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView upCase;
  @NonNull
  public final TextView upCaseNum;
  /**
   * The same views under the names ApplyDetailsItemAdapter uses.
   */
  @NonNull
  public final TextView resultText;
  @NonNull
  public final TextView amountInWordsText;
  /**
   * This is null until setApproveItem runs.
   */
  protected ApproveItemInfo mApproveItem;

  protected ItemApplyMathRulesBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView valueText, ImageView requiredIcon, TextView titleText,
      TextView upCase, TextView upCaseNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueText = valueText;
    this.requiredIcon = requiredIcon;
    this.titleText = titleText;
    this.upCase = upCase;
    this.upCaseNum = upCaseNum;
    // resultText and valueText are one TextView, so text written through either name appears in
    // the same place. The same holds for amountInWordsText and upCaseNum.
    this.resultText = valueText;
    this.amountInWordsText = upCaseNum;
  }

  public abstract void setApproveItem(@Nullable ApproveItemInfo approveItem);
}
