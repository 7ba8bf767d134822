/*
 * Abstract binding base for one row of the associated-form picker: the constructor stores nine
 * views as final fields, including the subject-line list and two separate ConstraintLayouts.
 * Subclasses implement the setters for the form bean and the click listener, whose values go into
 * the protected fields.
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

import com.ralvanix.oa.model.bean.FormAssoicateBean;

/**
 * Row of the associated-form picker (adapter_form_associate): applicant avatar, title, status,
 * approval number, submit time, the subject lines and the select mark.
 */
public abstract class AdapterFormAssociateBinding extends ViewDataBinding {
    @NonNull
    public final TextView approvalNumberText;
    @NonNull
    public final TextView submitTimeText;
    /**
     * The inner layout; cardLayout below is a different view.
     */
    @NonNull
    public final ConstraintLayout itemLayout;
    @NonNull
    public final ImageView logoImage;
    /** the select mark */
    @NonNull
    public final TextView checkView;
    @NonNull
    public final TextView statusView;
    /** the subject's key/value lines */
    @NonNull
    public final RecyclerView subjectList;
    @NonNull
    public final TextView titleText;
    /** the row that takes the click */
    @NonNull
    public final ConstraintLayout cardLayout;

    /**
     * Holds the listener passed to setClickListener; it may be null.
     */
    protected View.OnClickListener clickListener;
    /**
     * Holds the form passed to setFormAssociateBean; it may be null.
     */
    protected FormAssoicateBean formAssociateBean;

    protected AdapterFormAssociateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView approvalNumberText
        , TextView submitTimeText
        , ConstraintLayout itemLayout
        , ImageView logoImage
        , TextView checkView
        , TextView statusView
        , RecyclerView subjectList
        , TextView titleText
        , ConstraintLayout cardLayout
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.approvalNumberText = approvalNumberText;
        this.submitTimeText = submitTimeText;
        this.itemLayout = itemLayout;
        this.logoImage = logoImage;
        this.checkView = checkView;
        this.statusView = statusView;
        this.subjectList = subjectList;
        this.titleText = titleText;
        // All nine views are set once here and never change, so a holder can keep them for the
        // life of the row.
        this.cardLayout = cardLayout;
    }

    /**
     * Takes null, which leaves the row without a click listener.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * Takes null, which leaves the row without form data.
     */
    public abstract void setFormAssociateBean(@Nullable FormAssoicateBean formAssociateBean);
}
