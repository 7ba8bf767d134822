/*
 * Base binding for one home message row. It keeps twelve views as public final fields and gives
 * two of them a second name. The constructor assigns the fields in parameter order and then points
 * swipeLayout and contentLayout at the same objects as swipeItemLayout and itemView. The row's two
 * variables, a click listener and a FloorInfo, are set through abstract setters left to the
 * concrete subclass.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jh.widget.recycler.swipe.SwipeItemLayout;
import com.ralvanix.oa.model.bean.FloorInfo;

/**
 * A home message row (one floor): icon, unread count, type, latest title and time, with the swipe
 * menu (pin, do-not-disturb, delete).
 */
public abstract class FrgMessageItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView delSure;
    @NonNull
    public final TextView disturbButton;
    @NonNull
    public final LinearLayout group1;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView deleteView;
    @NonNull
    public final TextView topButton;
    @NonNull
    public final SwipeItemLayout swipeItemLayout;
    @NonNull
    public final TextView typeView;
    @NonNull
    public final TextView countView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final ConstraintLayout itemView;

    // The adapter names two of the views differently.
    /** The row (swipeItemLayout). */
    public final SwipeItemLayout swipeLayout;
    /** The row content (itemView). */
    public final ConstraintLayout contentLayout;

    /**
     * Null until setClickListener is called with a listener.
     */
    @Nullable
    protected View.OnClickListener clickListener;
    /**
     * Null until setFloorInfo is called with a floor.
     */
    @Nullable
    protected FloorInfo floorInfo;

    /**
     * A subclass must pass the views in this order. Eight of them are TextViews, so swapping two
     * would still compile but would bind the wrong view behind a field name.
     */
    protected FrgMessageItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView delSure
        , TextView disturbButton
        , LinearLayout group1
        , ImageView iconView
        , TextView deleteView
        , TextView topButton
        , SwipeItemLayout swipeItemLayout
        , TextView typeView
        , TextView countView
        , TextView titleView
        , TextView timeView
        , ConstraintLayout itemView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delSure = delSure;
        this.disturbButton = disturbButton;
        this.group1 = group1;
        this.iconView = iconView;
        this.deleteView = deleteView;
        this.topButton = topButton;
        this.swipeItemLayout = swipeItemLayout;
        this.typeView = typeView;
        this.countView = countView;
        this.titleView = titleView;
        this.timeView = timeView;
        this.itemView = itemView;
        // The alias is assigned from the same parameter as swipeItemLayout, and the next line's
        // alias from the same parameter as itemView. Each pair therefore refers to one view
        // object, and a change made through either name shows on the same row.
        swipeLayout = swipeItemLayout;
        contentLayout = itemView;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setFloorInfo(@Nullable FloorInfo floorInfo);
}
