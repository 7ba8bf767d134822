/*
 * Abstract base for a grouped report row that exposes a nested RecyclerView and a date TextView
 * and holds the ReportGroupInfo and ReportViewModel a concrete subclass sets through the two
 * abstract setters.
 */
package com.ralvanix.oa.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvanix.oa.model.bean.ReportGroupInfo;
import com.ralvanix.oa.model.vm.ReportViewModel;

public abstract class AtyReportRecyclerviewItemBinding extends android.databinding.ViewDataBinding {

    protected ReportGroupInfo groupInfo;
    protected ReportViewModel viewModel;


    protected AtyReportRecyclerviewItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.RecyclerView recyclerView
        , android.widget.TextView dateText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.dateText = dateText;
    }

    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView dateText;

    /**
     * The fields have no m prefix; subclasses store into groupInfo and viewModel, which are
     * protected for direct access.
     */
    public abstract void setGroupInfo(@Nullable ReportGroupInfo GroupInfo);

    public abstract void setViewModel(@Nullable ReportViewModel ViewModel);
}
