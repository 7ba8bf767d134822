/*
 * Abstract binding for the scrolling filter panel of the report list. It holds final references to
 * the three lists, the start and end time fields with their labels, and the section titles, all
 * fixed by the constructor. Two abstract setters take the ReportViewModel and the commitPage flag,
 * which are kept in protected fields for the concrete binding to read when it updates the views.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralvanix.oa.model.vm.ReportViewModel;

/**
 * The scrolling part of the report filter (aty_report_filter_scroll): time presets, a custom
 * range, people and read state. commitPage hides the people and read state.
 */
public abstract class AtyReportFilterScrollBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView addCsrRecyclerView;
    @NonNull
    public final EditText etTimeEnd;
    @NonNull
    public final EditText etTimeStart;
    @NonNull
    public final RecyclerView readRecyclerView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvTimeEnd;
    @NonNull
    public final TextView tvTimeStart;
    @NonNull
    public final TextView tvTimeTitle;
    @NonNull
    public final TextView tvTimeZDY;
    @NonNull
    public final TextView tvUser;

    @Nullable
    protected ReportViewModel viewModel;
    /**
     * Boxed Boolean, so an unset flag (null) differs from false; code reading it must check for
     * null before unboxing.
     */
    @Nullable
    protected Boolean mCommitPage;

    /**
     * Every subclass passes the views positionally in this order, so any change to the parameter
     * list must be matched in each subclass call.
     */
    protected AtyReportFilterScrollBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView addCsrRecyclerView
        , EditText etTimeEnd
        , EditText etTimeStart
        , RecyclerView readRecyclerView
        , RecyclerView recyclerView
        , TextView tvState
        , TextView tvTimeEnd
        , TextView tvTimeStart
        , TextView tvTimeTitle
        , TextView tvTimeZDY
        , TextView tvUser
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCsrRecyclerView = addCsrRecyclerView;
        this.etTimeEnd = etTimeEnd;
        this.etTimeStart = etTimeStart;
        this.readRecyclerView = readRecyclerView;
        this.recyclerView = recyclerView;
        this.tvState = tvState;
        this.tvTimeEnd = tvTimeEnd;
        this.tvTimeStart = tvTimeStart;
        this.tvTimeTitle = tvTimeTitle;
        this.tvTimeZDY = tvTimeZDY;
        this.tvUser = tvUser;
    }

    /**
     * Only declared here; the concrete binding decides how the view model feeds the views.
     */
    public abstract void setViewModel(@Nullable ReportViewModel viewModel);

    public abstract void setCommitPage(@Nullable Boolean commitPage);
}
