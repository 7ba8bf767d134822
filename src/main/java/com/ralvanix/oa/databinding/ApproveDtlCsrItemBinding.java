/*
 * Declares the avatar and name views and the click-listener and ApproveGridLayoutInfo variables
 * for one item layout; ApproveDtlCsrItemBindingImpl fills these fields and implements the two
 * setters.
 */
package com.ralvanix.oa.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ApproveDtlCsrItemBinding extends android.databinding.ViewDataBinding {
  // views
  @NonNull
  public final android.widget.ImageView avatarImage;
  @NonNull
  public final android.widget.TextView nameText;
  // variables
  protected android.view.View.OnClickListener mClickListener;
  protected com.ralvanix.oa.model.bean.ApproveGridLayoutInfo mItemInfo;

  /**
   * The views arrive already located by the subclass; _localFieldCount is the number of observable
   * slots the subclass will use.
   */
  protected ApproveDtlCsrItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    , android.widget.ImageView avatarImage
    , android.widget.TextView nameText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
  }
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
  public abstract void setItemInfo(@Nullable com.ralvanix.oa.model.bean.ApproveGridLayoutInfo ItemInfo);
}
