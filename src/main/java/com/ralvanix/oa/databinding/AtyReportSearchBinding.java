/*
 * Holds the view handles of a report search screen: an empty-state view, a clearable search field,
 * a list, a search button and a divider. It also holds two variables that a subclass binds. The
 * constructor takes each view once from the subclass and stores it in a final field.
 */
package com.ralvanix.oa.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class AtyReportSearchBinding extends ViewDataBinding {
    // field names
    @NonNull
    public final com.jh.widget.SimpleEmptyView emptyView;
    @NonNull
    public final com.jh.widget.edittext.ClearRoundEditText searchEdit;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView searchButton;
    @NonNull
    public final View dividerView;
    // variable names
    protected com.ralvanix.oa.model.vm.ReportViewModel viewModel;
    protected android.view.View.OnClickListener clickListener;

    // methods
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    public abstract void setViewModel(@Nullable com.ralvanix.oa.model.vm.ReportViewModel ViewModel);

    /**
     * AtyReportSearchBindingImpl binds only searchEdit and searchButton, so callers drive the
     * list, the empty view and the divider directly through these fields.
     */
    protected AtyReportSearchBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.jh.widget.SimpleEmptyView emptyView
        , com.jh.widget.edittext.ClearRoundEditText searchEdit
        , android.support.v7.widget.RecyclerView recyclerView
        , android.widget.TextView searchButton
        , View dividerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.searchEdit = searchEdit;
        this.recyclerView = recyclerView;
        this.searchButton = searchButton;
        this.dividerView = dividerView;
    }
}
