/*
 * Declares the embedded detail layout's recycler view and a selectMode variable that the
 * implementation stores.
 */
package com.ralvanix.oa.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class WorkbenchSelectAndEditDetailBinding extends android.databinding.ViewDataBinding {
  // views
  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerView;
  // variables
  protected Boolean mSelectMode;

  protected WorkbenchSelectAndEditDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
      , android.support.v7.widget.RecyclerView recyclerView
      ) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
  }
  /**
   * The implementing class decides whether a new value triggers a rebind.
   */
  public abstract void setSelectMode(@Nullable Boolean SelectMode);
}
