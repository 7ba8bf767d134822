/*
 * Abstract binding for one row of the approval stream: the constructor stores the row's views, and
 * two abstract setters take a click listener and the ApproveInfo to show. The values handed to the
 * setters are kept in protected fields that the concrete binding reads when it rebinds.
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

import com.ralvanix.oa.model.bean.ApproveInfo;

/**
 * Row of the approval message stream (frg_approve_item): date header, type icon and text, title
 * and state badge.
 */
public abstract class FrgApproveItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final ImageView typeIcon;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final TextView stateText;
    @NonNull
    public final TextView tvCheck;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView typeText;
    /** spacer above the first row */
    @NonNull
    public final View topView;

    protected View.OnClickListener mClickListener;
    /**
     * Same as the listener: null until setApproveInfo receives an item, and null is accepted.
     */
    protected ApproveInfo mApproveInfo;

    protected FrgApproveItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout content
        , ImageView typeIcon
        , View line
        , LinearLayout llContent
        , TextView stateText
        , TextView tvCheck
        , TextView dateText
        , TextView tvTitle
        , TextView typeText
        , View topView
    ) {
        // The base class sizes its observed-field tracking from the local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.typeIcon = typeIcon;
        this.line = line;
        this.llContent = llContent;
        this.stateText = stateText;
        this.tvCheck = tvCheck;
        this.dateText = dateText;
        this.tvTitle = tvTitle;
        this.typeText = typeText;
        this.topView = topView;
    }

    /**
     * Declared only; how the listener is attached is left to the concrete binding.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setApproveInfo(@Nullable ApproveInfo approveInfo);
}
