/*
 * Declares the views of a list screen tied to a WaitDealViewModel: a RecyclerView inside a
 * SwipeToLoadLayout with its refresh header and load-more footer, an empty-state view, and a
 * toolbar with back and title texts. The constructor only stores the views the subclass maps.
 * Unlike the bindings that include a toolbar layout, it registers no contained child binding.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.jh.widget.SimpleEmptyView;
import com.ralvanix.oa.model.vm.WaitDealViewModel;

public abstract class AtyWaitDealBinding extends ViewDataBinding {
  @NonNull
  public final SimpleEmptyView emptyView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final View loadMoreFooter;

  /**
   * Held as a plain View, like loadMoreFooter.
   */
  @NonNull
  public final View refreshHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeToLoadLayout swipeLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView backText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView titleText;

  /**
   * Filled by the subclass's setViewModel.
   */
  protected WaitDealViewModel mViewModel;

  protected AtyWaitDealBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, SimpleEmptyView emptyView, ImageView backImage, View loadMoreFooter,
      View refreshHeader, RecyclerView recyclerView, SwipeToLoadLayout swipeLayout,
      Toolbar toolbar, TextView backText, TextView stateText, TextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.emptyView = emptyView;
    this.backImage = backImage;
    this.loadMoreFooter = loadMoreFooter;
    this.refreshHeader = refreshHeader;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
    this.backText = backText;
    this.stateText = stateText;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable WaitDealViewModel viewModel);
}
