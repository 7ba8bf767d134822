/*
 * Holds the view handles of the report submit screen, including the bindings of two included
 * layouts. It also holds one variable, mViewModel, whose setter a subclass implements. The
 * constructor stores each handle once and links each included binding to this one right after
 * storing it.
 */
package com.ralvanix.oa.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class AtyReportSubmitBinding extends ViewDataBinding {
    // field names
    @NonNull
    public final View navBar;
    @NonNull
    public final com.ralvanix.oa.databinding.AtyReportSubmitScrollBinding scrollBinding;
    @NonNull
    public final android.support.v4.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.TextView submitNameView;
    @NonNull
    public final android.widget.ImageView resultImage;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding toolbarBinding;
    @NonNull
    public final com.jh.widget.mui.round.RoundTextView writeAgainButton;
    @NonNull
    public final android.widget.TextView backToEditText;
    @NonNull
    public final android.widget.TextView resubmitText;
    @NonNull
    public final View resultBackground;
    // variable names
    protected com.ralvanix.oa.model.vm.ReportViewModel mViewModel;

    // methods
    public abstract void setViewModel(@Nullable com.ralvanix.oa.model.vm.ReportViewModel ViewModel);

    /**
     * A subclass passes views and included bindings by position. navBar and resultBackground share
     * the View type, so swapping them still compiles but binds the wrong views.
     */
    protected AtyReportSubmitBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , View navBar
        , com.ralvanix.oa.databinding.AtyReportSubmitScrollBinding scrollBinding
        , android.support.v4.widget.NestedScrollView scrollView
        , android.widget.TextView submitNameView
        , android.widget.ImageView resultImage
        , android.widget.TextView titleView
        , com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding toolbarBinding
        , com.jh.widget.mui.round.RoundTextView writeAgainButton
        , android.widget.TextView backToEditText
        , android.widget.TextView resubmitText
        , View resultBackground
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navBar = navBar;
        this.scrollBinding = scrollBinding;
        // Makes this binding the container of scrollBinding, so the included layout's rebind
        // requests go through this binding. The call must follow the assignment, because the field
        // is null before it.
        setContainedBinding(this.scrollBinding);
        this.scrollView = scrollView;
        this.submitNameView = submitNameView;
        this.resultImage = resultImage;
        this.titleView = titleView;
        this.toolbarBinding = toolbarBinding;
        // Same link for the toolbar's included binding, also made after its field is assigned.
        setContainedBinding(this.toolbarBinding);
        this.writeAgainButton = writeAgainButton;
        this.backToEditText = backToEditText;
        this.resubmitText = resubmitText;
        this.resultBackground = resultBackground;
    }
}
