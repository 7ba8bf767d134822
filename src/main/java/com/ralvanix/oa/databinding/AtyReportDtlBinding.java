/*
 * Abstract binding for the report-detail layout: the constructor takes each view already located
 * in the inflated tree and keeps it in a final public field, and the concrete binding implements
 * setInfo to fill those views from one ReportDtlInfo. Callers use the fields directly, for
 * instance to attach an adapter to the attachment list.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralvanix.oa.model.bean.ReportDtlInfo;

/**
 * One report's detail (aty_report_dtl, included in aty_report_dtl_scroll): topic, sender, time,
 * receivers, content and the attachment list.
 */
public abstract class AtyReportDtlBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView fileRecyclerView;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView createTimeText;
    @NonNull
    public final TextView senderNameText;
    /** The topic. */
    @NonNull
    public final TextView topicText;
    @NonNull
    public final TextView receiverNamesText;
    @NonNull
    public final View viewSpace;

    /**
     * Report given to setInfo; it stays null until a report is set, and null is accepted.
     */
    @Nullable
    protected ReportDtlInfo mInfo;

    protected AtyReportDtlBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView fileRecyclerView
        , TextView contentText
        , TextView createTimeText
        , TextView senderNameText
        , TextView topicText
        , TextView receiverNamesText
        , View viewSpace
    ) {
        // The base class needs the local field count to size its list of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.fileRecyclerView = fileRecyclerView;
        this.contentText = contentText;
        this.createTimeText = createTimeText;
        this.senderNameText = senderNameText;
        this.topicText = topicText;
        this.receiverNamesText = receiverNamesText;
        this.viewSpace = viewSpace;
    }

    public abstract void setInfo(@Nullable ReportDtlInfo info);
}
