/*
 * Declares the views and variables of one workbench grid item: an icon, a placeholder, a status
 * image and a container, plus the click listener, form data and two flags. An implementing class
 * must store each variable and decide how it reaches the views.
 */
package com.ralvanix.oa.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class WorkbenchHomeGridlayoutItemBinding extends android.databinding.ViewDataBinding {
  // views
  @NonNull
  public final android.widget.LinearLayout ll;
  @NonNull
  public final android.widget.ImageView ivFormIcon;
  @NonNull
  public final android.widget.ImageView ivPlaceholder;
  @NonNull
  public final android.widget.ImageView ivStatus;
  // variables
  protected android.view.View.OnClickListener mItemClickListener;
  /**
   * These hold the values last passed to the setters. They are protected so the implementation
   * reads them during binding.
   */
  protected com.ralvanix.oa.model.bean.WorkBenchFormInfo mFormInfo;
  protected Boolean mAddFlag;
  protected Boolean mVisibleFlag;

  /**
   * The views arrive in the order ivStatus, ivPlaceholder, ivFormIcon, ll, which is not the order
   * of the fields. Callers must pass them in this order or the fields get the wrong views.
   */
  protected WorkbenchHomeGridlayoutItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
      , android.widget.ImageView ivStatus
      , android.widget.ImageView ivPlaceholder
      , android.widget.ImageView ivFormIcon
      , android.widget.LinearLayout ll
      ) {
    super(bindingComponent, root, localFieldCount);
    this.ll = ll;
    this.ivFormIcon = ivFormIcon;
    this.ivPlaceholder = ivPlaceholder;
    this.ivStatus = ivStatus;
  }
  public abstract void setItemClickListener(@Nullable android.view.View.OnClickListener ItemClickListener);
  public abstract void setFormInfo(@Nullable com.ralvanix.oa.model.bean.WorkBenchFormInfo FormInfo);
  public abstract void setAddFlag(@Nullable Boolean AddFlag);
  public abstract void setVisibleFlag(@Nullable Boolean VisibleFlag);
}
