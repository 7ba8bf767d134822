/*
 * Base binding for the date-range row. It keeps ten views as public final fields, assigned in
 * constructor order, and exposes three of them under a second name. The bound item is held in the
 * protected approveItemInfo and is set through the abstract setApproveItem.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvanix.oa.model.bean.ApproveItemInfo;

/**
 * Binding for the date-range row (item_apply_timelenth): start and end rows, each with a title,
 * a value and a required marker, and the computed duration.
 */
public abstract class ItemApplyTimelenthBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateAutoValueView;
  @NonNull
  public final ImageView icon;
  @NonNull
  public final ImageView requiredMark;
  @NonNull
  public final View sapce1;
  @NonNull
  public final View sapce2;
  @NonNull
  public final TextView dateAutoTitleView;
  @NonNull
  public final TextView titleView2;
  @NonNull
  public final TextView valueView2;
  @NonNull
  public final TextView valueView1;
  @NonNull
  public final TextView titleView1;
  /**
   * The start, end and duration views under the names ApplyDetailsItemAdapter uses.
   */
  @NonNull
  public final TextView startTimeText;
  @NonNull
  public final TextView endTimeText;
  @NonNull
  public final TextView durationText;
  protected ApproveItemInfo approveItemInfo;

  /**
   * The order is positional and six of the parameters are TextViews. Swapping valueView1 and
   * valueView2 would still compile but would exchange start and end, because the aliases below
   * follow these parameters.
   */
  protected ItemApplyTimelenthBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView dateAutoValueView, ImageView icon, ImageView requiredMark,
      View sapce1, View sapce2, TextView dateAutoTitleView, TextView titleView2,
      TextView valueView2, TextView valueView1, TextView titleView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateAutoValueView = dateAutoValueView;
    this.icon = icon;
    this.requiredMark = requiredMark;
    this.sapce1 = sapce1;
    this.sapce2 = sapce2;
    this.dateAutoTitleView = dateAutoTitleView;
    this.titleView2 = titleView2;
    this.valueView2 = valueView2;
    this.valueView1 = valueView1;
    this.titleView1 = titleView1;
    // The start time is valueView1 (the first row's value) and the end time is valueView2 (the
    // second row's value). durationText is dateAutoValueView. Each alias is the same object as its
    // source view, so setting text through either name changes that one view.
    this.startTimeText = valueView1;
    this.endTimeText = valueView2;
    this.durationText = dateAutoValueView;
  }

  public abstract void setApproveItem(@Nullable ApproveItemInfo approveItem);
}
