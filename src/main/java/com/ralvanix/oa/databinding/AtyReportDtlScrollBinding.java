/*
 * Declares the views of a scrollable report-detail screen: a scroll view, an empty-state view and
 * two included bindings, the report detail body and a white detail toolbar. Each included binding
 * is registered as contained right after it is assigned, so a rebind requested by a child is
 * routed through this binding.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.view.View;

import com.jh.widget.SimpleEmptyView;

public abstract class AtyReportDtlScrollBinding extends ViewDataBinding {

    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final AtyReportDtlBinding reportDtl;
    @NonNull
    public final SimpleEmptyView emptyView;
    @NonNull
    public final ViewToolbarWhiteBgOfBackWhiteDetailBinding toolbar;

    protected AtyReportDtlScrollBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , NestedScrollView scrollView
            , AtyReportDtlBinding reportDtl
            , SimpleEmptyView emptyView
            , ViewToolbarWhiteBgOfBackWhiteDetailBinding toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
        this.reportDtl = reportDtl;
        // Both included bindings are passed to executeBindings() here, right after each is assigned.
        setContainedBinding(this.reportDtl);
        this.emptyView = emptyView;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
    }

}
