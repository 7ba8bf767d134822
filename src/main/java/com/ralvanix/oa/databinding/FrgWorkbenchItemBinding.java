/*
 * Declares the item layout's ImageView and name TextView as public fields and holds a click
 * listener, which FrgWorkbenchItemBindingImpl attaches to the item's root view during each rebind.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class FrgWorkbenchItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameView;

  protected View.OnClickListener clickHandler;

  protected FrgWorkbenchItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      ImageView imageView, TextView nameView) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
    this.nameView = nameView;
  }
}
