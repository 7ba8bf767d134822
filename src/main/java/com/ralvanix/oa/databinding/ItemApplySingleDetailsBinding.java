/*
 * Declares the views and two variables of a single-choice option row: chooseInfo for what the row
 * shows and clickListener for taps. A subclass supplies both setters and the binding work. The
 * icon, divider and label views are final and fixed in the constructor.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvanix.oa.model.bean.ApplySingleChooseInfo;

public abstract class ItemApplySingleDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;
  @NonNull
  public final View divider;
  @NonNull
  public final TextView labelView;
  protected ApplySingleChooseInfo chooseInfo;
  /**
   * Protected, not final: it is changed through setClickListener and read when the row is bound.
   */
  protected View.OnClickListener clickListener;

  protected ItemApplySingleDetailsBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView icon, View divider, TextView labelView) {
    super(bindingComponent, root, localFieldCount);
    this.icon = icon;
    this.divider = divider;
    this.labelView = labelView;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setChooseInfo(@Nullable ApplySingleChooseInfo chooseInfo);

}
