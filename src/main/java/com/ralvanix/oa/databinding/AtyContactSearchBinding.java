/*
 * Declares the view fields and the two variables of the contact search layout, for a subclass that
 * finds the views and implements the setters. The constructor only stores each view it is given;
 * no binding logic runs here.
 */
package com.ralvanix.oa.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jh.widget.edittext.ClearRoundEditText;
import com.ralvanix.oa.model.vm.SearchVM;

/**
 * Base of the contact search screen: search input, result list, cancel text and users title, plus a
 * click listener and `searchVM` variables.
 */
public abstract class AtyContactSearchBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ClearRoundEditText searchEditText;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView cancelText;
  @NonNull
  public final TextView usersTitleText;
  @NonNull
  public final View topSpace;
  // variables
  @Nullable
  protected View.OnClickListener mClickListener;
  @Nullable
  protected SearchVM mSearchVM;

  /**
   * A subclass must pass its views in this parameter order, which here matches the field order.
   */
  protected AtyContactSearchBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
      , ClearRoundEditText searchEditText, RecyclerView recyclerView, TextView cancelText, TextView usersTitleText, View topSpace) {
    super(bindingComponent, root, localFieldCount);
    this.searchEditText = searchEditText;
    this.recyclerView = recyclerView;
    this.cancelText = cancelText;
    this.usersTitleText = usersTitleText;
    this.topSpace = topSpace;
  }
  /**
   * Abstract setters: the implementing binding decides how each value reaches the views.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
  public abstract void setSearchVM(@Nullable SearchVM searchVM);
}
