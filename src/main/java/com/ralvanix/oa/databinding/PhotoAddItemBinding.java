package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the trailing "add" cell of a photo grid (photo_add_item); the whole cell takes the
 * click listener.
 */
public abstract class PhotoAddItemBinding extends ViewDataBinding {
  protected View.OnClickListener mClickListener;

  protected PhotoAddItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
