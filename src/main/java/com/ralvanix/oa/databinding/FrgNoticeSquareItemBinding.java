package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import com.ralvanix.oa.model.bean.NoticeInfo;

/**
 * A notice card of the bulletin conversation (frg_notice_square_item): date, title, summary,
 * publisher and the "view details" line.
 */
public abstract class FrgNoticeSquareItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final View line;
    @NonNull
    public final TextView checkText;
    /** The summary (bound by the Impl). */
    @NonNull
    public final TextView summaryView;
    /** The publisher (bound by the Impl). */
    @NonNull
    public final TextView publisherView;
    /** The date above the card, set by NoticeAdapter. */
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView titleView;
    /** Space shown for the first row only. */
    @NonNull
    public final View headerView;

    // NoticeAdapter names two of the views differently.
    /** The summary (summaryView). */
    public final TextView summaryText;
    /** The title (titleView). */
    public final TextView titleText;

    @Nullable
    protected View.OnClickListener clickListener;
    @Nullable
    protected NoticeInfo noticeInfo;

    protected FrgNoticeSquareItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout content
        , View line
        , TextView checkText
        , TextView summaryView
        , TextView publisherView
        , TextView dateText
        , TextView titleView
        , View headerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.line = line;
        this.checkText = checkText;
        this.summaryView = summaryView;
        this.publisherView = publisherView;
        this.dateText = dateText;
        this.titleView = titleView;
        this.headerView = headerView;
        summaryText = summaryView;
        titleText = titleView;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setNoticeInfo(@Nullable NoticeInfo noticeInfo);
}
