/*
 * Declares typed handles for a row: a RoundButton, a selected-state TextView, an avatar ImageView
 * and a name TextView. It also holds three nullable variables, a ContactsInfo and two click
 * listeners. A subclass finds the views, passes them to the protected constructor and implements
 * the three setters that store these variables.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.widget.mui.round.RoundButton;
import com.ralvanix.oa.model.bean.ContactsInfo;

public abstract class ActContactMultipleUserBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton checkButton;

  @NonNull
  public final TextView selectedText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView nameText;

  protected ContactsInfo contactsInfo;

  protected View.OnClickListener itemClickListener;

  /**
   * In the subclass this listener goes on the row in place of itemClickListener whenever
   * contactsInfo reports cancle.
   */
  protected View.OnClickListener cancelClickListener;

  protected ActContactMultipleUserBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, RoundButton checkButton, TextView selectedText, ImageView logoImage,
      TextView nameText) {
    super(bindingComponent, root, localFieldCount);
    this.checkButton = checkButton;
    this.selectedText = selectedText;
    this.logoImage = logoImage;
    this.nameText = nameText;
  }

  public abstract void setItemClickListener(@Nullable View.OnClickListener itemClickListener);

  public abstract void setContactsInfo(@Nullable ContactsInfo contactsInfo);

  public abstract void setCancelClickListener(@Nullable View.OnClickListener cancelClickListener);
}
