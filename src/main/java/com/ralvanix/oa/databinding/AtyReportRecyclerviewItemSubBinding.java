/*
 * Holds the six view handles and four bound variables of one report row, and leaves the setters
 * abstract. A subclass finds the views in the inflated layout and passes them up through the
 * constructor once. It also decides which of its setters mark the row for a rebind.
 */
package com.ralvanix.oa.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.widget.mui.round.RoundTextView;

public abstract class AtyReportRecyclerviewItemSubBinding extends ViewDataBinding {
    // field names
    @NonNull
    public final ImageView headImage;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final RoundTextView readCountView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final View dividerView;
    // variable names
    protected com.ralvanix.oa.model.vm.ReportViewModel viewModel;
    protected com.ralvanix.oa.model.bean.ReportInfo reportInfo;
    protected android.view.View.OnClickListener clickListener;
    /**
     * A nullable wrapper, not a boolean, so a subclass must handle the unset case when it reads
     * this.
     */
    protected java.lang.Boolean hideLine;

    // methods
    public abstract void setViewModel(@Nullable com.ralvanix.oa.model.vm.ReportViewModel ViewModel);
    public abstract void setReportInfo(@Nullable com.ralvanix.oa.model.bean.ReportInfo ReportInfo);
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    public abstract void setHideLine(@Nullable java.lang.Boolean HideLine);

    protected AtyReportRecyclerviewItemSubBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView headImage
        , TextView nameView
        , RoundTextView readCountView
        , TextView timeView
        , TextView titleView
        , View dividerView
    ) {
        // _localFieldCount is the number of observer slots the base class keeps for this binding;
        // the view fields are stored only after the base is set up.
        super(_bindingComponent, _root, _localFieldCount);
        this.headImage = headImage;
        this.nameView = nameView;
        this.readCountView = readCountView;
        this.timeView = timeView;
        this.titleView = titleView;
        this.dividerView = dividerView;
    }
}
