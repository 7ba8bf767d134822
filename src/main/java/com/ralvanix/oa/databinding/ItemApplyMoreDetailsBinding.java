/*
 * Declares a selectable option row with three views (a selectable text, a spacer view and a label
 * text) and two variables (a click handler and the choice being shown). The implementation fills
 * the label and enabled state from the choice and attaches the handler to the row's root.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.ralvanix.oa.model.bean.ApplySingleChooseInfo;

public abstract class ItemApplyMoreDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView selectableText;
  @NonNull
  public final View spaceView;
  @NonNull
  public final TextView labelText;
  /**
   * Set through setClickHandler and read by the implementation's rebind.
   */
  protected View.OnClickListener mClickHandler;
  /**
   * The choice whose label and selected state the row displays; it may be null.
   */
  protected ApplySingleChooseInfo mChooseInfo;

  protected ItemApplyMoreDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView selectableText, View spaceView, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectableText = selectableText;
    this.spaceView = spaceView;
    this.labelText = labelText;
  }

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  public abstract void setChooseInfo(@Nullable ApplySingleChooseInfo chooseInfo);
}
