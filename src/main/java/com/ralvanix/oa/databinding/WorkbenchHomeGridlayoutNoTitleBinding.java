/*
 * Holds the recycler view of the workbench grid layout that has no title; it declares no
 * variables.
 */
package com.ralvanix.oa.databinding;

import android.support.annotation.NonNull;
import android.view.View;

public abstract class WorkbenchHomeGridlayoutNoTitleBinding extends android.databinding.ViewDataBinding {
  // views
  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerView;

  /**
   * The recycler view is passed in by the implementation after it maps the layout.
   */
  protected WorkbenchHomeGridlayoutNoTitleBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
      , android.support.v7.widget.RecyclerView recyclerView
      ) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
  }
}
