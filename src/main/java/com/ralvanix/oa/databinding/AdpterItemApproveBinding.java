/*
 * Holds the eight views of an approval list row as public final fields, along with three bound
 * values: a click listener, an unread flag and an ApproveItemBean. A subclass's setters store
 * these values and later apply them to the views.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.widget.mui.round.RoundTextView;
import com.ralvanix.oa.model.bean.ApproveItemBean;

public abstract class AdpterItemApproveBinding extends ViewDataBinding {

    /**
     * The subclass reads these three fields when it rebinds, and each stays null until its setter
     * runs.
     */
    protected View.OnClickListener mClickListener;
    protected Boolean mFlag;
    protected ApproveItemBean mItem;

    /**
     * The fields are declared NonNull, so a subclass passes views it has already looked up in the
     * inflated row layout.
     */
    protected AdpterItemApproveBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout, ImageView logoView, RoundTextView statusView, RecyclerView recyclerView, TextView titleView, RoundTextView unreadBadge, TextView timeView, TextView approverView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.logoView = logoView;
        this.statusView = statusView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.unreadBadge = unreadBadge;
        this.timeView = timeView;
        this.approverView = approverView;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * A null flag counts as false when bound, so the unread badge is gone.
     */
    public abstract void setFlag(@Nullable Boolean flag);

    /**
     * In the subclass shown, the item drives the logo, the approver text and the approver view's
     * visibility.
     */
    public abstract void setItem(@Nullable ApproveItemBean item);

    @NonNull

    public final ConstraintLayout rootLayout;
    @NonNull

    public final ImageView logoView;
    @NonNull

    public final RoundTextView statusView;
    @NonNull

    public final RecyclerView recyclerView;
    @NonNull

    public final TextView titleView;
    @NonNull

    public final RoundTextView unreadBadge;
    @NonNull

    public final TextView timeView;
    @NonNull

    public final TextView approverView;

}
