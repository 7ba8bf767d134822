/*
 * Declares the view handles and the view-model slot for the notice list screen. That screen has a
 * pull-to-refresh header, a load-more footer and a list inside a SwipeToLoadLayout. The
 * constructor stores each view once, so the final fields stay fixed for the life of the binding. A
 * subclass finds the views and implements setViewModel to store the model and schedule a rebind.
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
import com.ralvanix.oa.model.vm.NoticeViewModel;

public abstract class AtyNoticeListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final View loadMoreFooter;

  @NonNull
  public final View refreshHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  @NonNull
  public final Toolbar titleBar;

  @NonNull
  public final TextView noticeCountView;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView titleText;

  /**
   * AtyNoticeListBindingImpl reads this when it formats the count text and when it routes clicks.
   * It stays null until setViewModel is called, and every use is guarded by a null check.
   */
  protected NoticeViewModel viewModel;

  protected AtyNoticeListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, View loadMoreFooter, View refreshHeader,
      RecyclerView recyclerView, SwipeToLoadLayout swipeToLoadLayout, Toolbar titleBar,
      TextView noticeCountView, TextView stateText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.loadMoreFooter = loadMoreFooter;
    this.refreshHeader = refreshHeader;
    this.recyclerView = recyclerView;
    this.swipeToLoadLayout = swipeToLoadLayout;
    this.titleBar = titleBar;
    this.noticeCountView = noticeCountView;
    this.stateText = stateText;
    this.titleText = titleText;
  }

  /**
   * Implementations store the model and mark it dirty, and a null model is allowed, so callers can
   * clear it.
   */
  public abstract void setViewModel(@Nullable NoticeViewModel viewModel);
}
