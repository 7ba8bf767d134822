/*
 * Declares typed handles for one layout's views: a ConstraintLayout group, two MaxRecyclerView
 * lists, two TextViews, a SimpleEmptyView, an ImageView, a ScrollView and an included toolbar
 * binding, plus a nullable ApproveViewModel variable. A subclass locates each view and passes it
 * to the protected constructor. The constructor keeps each one in a final field, so callers reach
 * the views without lookups.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jh.widget.SimpleEmptyView;
import com.jh.widget.recycler.MaxRecyclerView;
import com.ralvanix.oa.model.vm.ApproveViewModel;

public abstract class ActApplyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addGuideCons;

  @NonNull
  public final MaxRecyclerView addGuideRecycle;

  @NonNull
  public final TextView addTitle;

  @NonNull
  public final SimpleEmptyView emptyView;

  @NonNull
  public final ImageView requeired;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView submit;

  @NonNull
  public final MaxRecyclerView swipeTarget;

  @NonNull
  public final ViewToolbarWhiteUpdateBackBinding toolbar;

  protected ApproveViewModel viewModel;

  protected ActApplyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      ConstraintLayout addGuideCons, MaxRecyclerView addGuideRecycle, TextView addTitle,
      SimpleEmptyView emptyView, ImageView requeired, ScrollView scrollView, TextView submit,
      MaxRecyclerView swipeTarget, ViewToolbarWhiteUpdateBackBinding toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.addGuideCons = addGuideCons;
    this.addGuideRecycle = addGuideRecycle;
    this.addTitle = addTitle;
    this.emptyView = emptyView;
    this.requeired = requeired;
    this.scrollView = scrollView;
    this.submit = submit;
    this.swipeTarget = swipeTarget;
    this.toolbar = toolbar;
    // Registers the toolbar binding as contained in this one; it has to follow the assignment
    // above, because it reads the field.
    setContainedBinding(this.toolbar);
  }

  /**
   * Implemented by subclasses; the value passed may be null.
   */
  public abstract void setViewModel(@Nullable ApproveViewModel viewModel);
}
