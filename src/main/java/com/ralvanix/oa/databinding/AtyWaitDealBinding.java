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

/**
 * Base binding for the pending items list screen; it has no included layouts, so nothing is
 * attached with setContainedBinding.
 */
public abstract class AtyWaitDealBinding extends ViewDataBinding {
  @NonNull
  public final SimpleEmptyView emptyView;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final View firstSpaceView;

  @NonNull
  public final View secondSpaceView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeToLoadLayout swipeLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  protected WaitDealViewModel mViewModel;

  protected AtyWaitDealBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, SimpleEmptyView emptyView, ImageView imageView, View firstSpaceView,
      View secondSpaceView, RecyclerView recyclerView, SwipeToLoadLayout swipeLayout,
      Toolbar toolbar, TextView firstTextView, TextView secondTextView, TextView thirdTextView) {
    super(bindingComponent, root, localFieldCount);
    this.emptyView = emptyView;
    this.ivRefresh = imageView;
    this.firstSpaceView = firstSpaceView;
    this.secondSpaceView = secondSpaceView;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
    this.tvRight = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  public abstract void setViewModel(@Nullable WaitDealViewModel viewModel);
}
