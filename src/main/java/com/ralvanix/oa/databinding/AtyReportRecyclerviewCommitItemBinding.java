/*
 * Base for one row of a submitted-report list, exposing its time and title TextViews. It holds
 * three inputs set through abstract setters: whether to hide the divider, a row click listener and
 * the ReportInfo to show. The concrete class turns them into view updates.
 */
package com.ralvanix.oa.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvanix.oa.model.bean.ReportInfo;

public abstract class AtyReportRecyclerviewCommitItemBinding extends android.databinding.ViewDataBinding {

    protected Boolean mHideLine;
    protected View.OnClickListener mClickListener;
    protected ReportInfo mReportInfo;


    protected AtyReportRecyclerviewCommitItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView timeText
        , android.widget.TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.timeText = timeText;
        this.titleText = titleText;
    }

    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Null is allowed and treated as false by the implementation, leaving the divider visible.
     */
    public abstract void setHideLine(@Nullable Boolean HideLine);

    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

    /**
     * Null is allowed; the implementation then skips timeStr() and passes null to the time text.
     */
    public abstract void setReportInfo(@Nullable ReportInfo ReportInfo);
}
