/*
 * Holds the views of a tabbed notice screen: a toolbar with a back button and labels, a
 * MyTabLayout between two dividers, and a ViewPager, plus the NoticeViewModel slot. The
 * constructor only stores the views it is given. A subclass finds them in the inflated layout and
 * implements setViewModel.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.MyTabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvanix.oa.model.vm.NoticeViewModel;

public abstract class AtyNoticeTypeListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final View divider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final MyTabLayout tabLayout;

  @NonNull
  public final Toolbar titleBar;

  @NonNull
  public final TextView backLabel;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Read by the subclass when the back button is tapped, and null until setViewModel stores a
   * model.
   */
  protected NoticeViewModel viewModel;

  protected AtyNoticeTypeListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, View divider, View secondDivider,
      MyTabLayout tabLayout, Toolbar titleBar, TextView backLabel, TextView stateText,
      TextView titleText, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.divider = divider;
    this.secondDivider = secondDivider;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.backLabel = backLabel;
    this.stateText = stateText;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the model and schedule a rebind, and a null model is allowed.
   */
  public abstract void setViewModel(@Nullable NoticeViewModel viewModel);
}
