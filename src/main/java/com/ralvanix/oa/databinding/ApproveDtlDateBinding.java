/*
 * Declares the views of a date-range row and one ApproveItemInfo variable, set through an abstract
 * setter. Two title/value pairs hold the start and end, and a third pair shows the duration. The
 * constructor only stores the seven views it is handed.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.TextView;

import com.ralvanix.oa.model.bean.ApproveItemInfo;

/**
 * Date-range row of the approval detail (approve_dtl_date): start and end with their titles, and
 * the computed duration.
 */
public abstract class ApproveDtlDateBinding extends ViewDataBinding {
    /**
     * A Guideline only positions neighbouring views; it carries no data.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final TextView title1;
    @NonNull
    public final TextView title2;
    @NonNull
    public final TextView dateAutoTitle;
    @NonNull
    public final TextView value1;
    @NonNull
    public final TextView value2;
    @NonNull
    public final TextView dateAutoValue;

    /**
     * The bound item; it is null until the subclass stores one.
     */
    protected ApproveItemInfo mItemInfo;

    protected ApproveDtlDateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Guideline guideline
        , TextView title1
        , TextView title2
        , TextView dateAutoTitle
        , TextView value1
        , TextView value2
        , TextView dateAutoValue
    ) {
        // The base constructor runs first, then the views are stored. The six text views are all
        // TextViews, so swapping title1 with value1 would compile without complaint.
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.title1 = title1;
        this.title2 = title2;
        this.dateAutoTitle = dateAutoTitle;
        this.value1 = value1;
        this.value2 = value2;
        this.dateAutoValue = dateAutoValue;
    }

    /**
     * The annotation accepts null.
     */
    public abstract void setItemInfo(@Nullable ApproveItemInfo itemInfo);
}
