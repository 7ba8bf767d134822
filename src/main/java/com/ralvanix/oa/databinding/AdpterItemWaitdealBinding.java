/*
 * Holds the views of one to-do row and the two variables that fill it: an ApproveItemBean and a
 * click listener. The constructor only stores the view references it is handed and passes the root
 * to ViewDataBinding. A concrete subclass implements both setters and does the actual binding. All
 * eight view fields are final, so they cannot change once the binding exists.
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

import com.ralvanix.oa.model.bean.ApproveItemBean;

/**
 * To-do row (adpter_item_waitdeal): applicant avatar, title, submit time and the key/value lines
 * of the subject.
 */
public abstract class AdpterItemWaitdealBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView edit;
    @NonNull
    public final ImageView logoView;
    @NonNull
    public final View line;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView submitTimeView;
    @NonNull
    public final TextView whoshenpi;

    /**
     * Binding variables, kept protected so the implementing subclass can read them directly; both
     * stay null until a value is stored.
     */
    protected View.OnClickListener clickListener;
    protected ApproveItemBean item;

    protected AdpterItemWaitdealBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , TextView edit
        , ImageView logoView
        , View line
        , RecyclerView recyclerView
        , TextView titleView
        , TextView submitTimeView
        , TextView whoshenpi
    ) {
        // The base class receives the root view and the number of fields it watches for changes.
        // The views are then stored as passed, with no lookup here.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.edit = edit;
        this.logoView = logoView;
        this.line = line;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.submitTimeView = submitTimeView;
        this.whoshenpi = whoshenpi;
    }

    /**
     * The annotation allows null; what a click does is left to the subclass.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * The item that supplies the row's content; null is allowed by the annotation.
     */
    public abstract void setItem(@Nullable ApproveItemBean item);
}
