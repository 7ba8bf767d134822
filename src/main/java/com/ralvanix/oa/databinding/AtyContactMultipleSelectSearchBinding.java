/*
 * Declares the views and the SearchVM variable of the multiple-select search layout and leaves the
 * binding logic to a subclass, which finds the views in its bindings array. The constructor stores
 * each view it receives in a public final field, so callers reach the views through this type. The
 * included toolbar binding is attached as a contained binding so that it is driven together with
 * this one.
 */
package com.ralvanix.oa.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jh.widget.edittext.ClearRoundEditText;
import com.jh.widget.mui.round.RoundTextView;
import com.ralvanix.oa.model.vm.SearchVM;

public abstract class AtyContactMultipleSelectSearchBinding extends ViewDataBinding {
  // views
  @NonNull
  public final Group group;
  @NonNull
  public final TextView usersTitleText;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final RecyclerView recyclerViewHead;
  @NonNull
  public final View titleSpace;
  @NonNull
  public final ViewToolbarWhiteBgOfBackCloseMultipleSearchBinding toolbar;
  @NonNull
  public final ClearRoundEditText searchEditText;
  @NonNull
  public final RoundTextView cancelButton;
  @NonNull
  public final View vQuery;
  @NonNull
  public final View vSu;
  // variables
  @Nullable
  protected SearchVM searchVM;

  /**
   * The parameter order differs from the field order (recyclerView comes first), so a subclass
   * must pass its views in exactly this order, as the casts in its constructor do.
   */
  protected AtyContactMultipleSelectSearchBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
      , RecyclerView recyclerView, Group group, RecyclerView recyclerViewHead, View titleSpace, ViewToolbarWhiteBgOfBackCloseMultipleSearchBinding toolbar, TextView usersTitleText, ClearRoundEditText searchEditText, RoundTextView cancelButton, View vQuery, View vSu) {
    super(bindingComponent, root, localFieldCount);
    this.group = group;
    this.usersTitleText = usersTitleText;
    this.recyclerView = recyclerView;
    this.recyclerViewHead = recyclerViewHead;
    this.titleSpace = titleSpace;
    this.toolbar = toolbar;
    // Makes this binding the container of the toolbar binding, so the toolbar's binding work is
    // driven through this binding rather than on its own.
    setContainedBinding(this.toolbar);
    this.searchEditText = searchEditText;
    this.cancelButton = cancelButton;
    this.vQuery = vQuery;
    this.vSu = vSu;
  }
  /**
   * The implementation stores the view model, marks it dirty and requests a rebind.
   */
  public abstract void setSearchVM(@Nullable SearchVM searchVM);
}
