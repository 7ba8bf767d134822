/*
 * Abstract binding base for a department row: the constructor stores six row views as final fields
 * for callers to reach directly. Subclasses implement the two setters, and the protected fields
 * hold the row's department data and its click listener.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvanix.oa.model.bean.ContactsInfo;

/**
 * Binding base for a department row of the multiple select list: a tick, the name, the user
 * count, a next label and the tap area that ticks the department.
 */
public abstract class ActContactMultipleDeptBinding extends ViewDataBinding {
  @NonNull
  public final TextView selectedText;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView userCountText;

  @NonNull
  public final TextView deptNameText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final View selectLayout;

  protected ContactsInfo contactsInfo;

  protected View.OnClickListener clickListener;

  protected ActContactMultipleDeptBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView selectedText, ImageView headImage, TextView userCountText,
      TextView deptNameText, TextView actionText, View selectLayout) {
    // localFieldCount tells ViewDataBinding how many observable fields to track for this layout.
    super(bindingComponent, root, localFieldCount);
    this.selectedText = selectedText;
    this.headImage = headImage;
    this.userCountText = userCountText;
    this.deptNameText = deptNameText;
    this.actionText = actionText;
    this.selectLayout = selectLayout;
  }

  /**
   * Takes null, which leaves the row without department data.
   */
  public abstract void setContactsInfo(@Nullable ContactsInfo contactsInfo);

  /**
   * Takes null, which leaves the row with no click listener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
