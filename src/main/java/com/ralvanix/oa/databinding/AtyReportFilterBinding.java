package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;

import com.jh.widget.mui.round.RoundButton;

/**
 * Report filter panel: a scrollable filter area with a close button, a separator and the reset and sure buttons.
 */
public abstract class AtyReportFilterBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout actionBar;
    /**
     * An included binding, so it is handed to executeBindings() in the constructor. The other views are plain.
     */
    @NonNull
    public final AtyReportFilterScrollBinding filterScroll;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final View separator;
    @NonNull
    public final RoundButton resetButton;
    @NonNull
    public final RoundButton sureButton;

    protected AtyReportFilterBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ConstraintLayout actionBar
            , AtyReportFilterScrollBinding filterScroll
            , ImageView closeButton
            , View separator
            , RoundButton resetButton
            , RoundButton sureButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionBar = actionBar;
        this.filterScroll = filterScroll;
        // Only filterScroll is passed to executeBindings(); none of the plain views are.
        setContainedBinding(this.filterScroll);
        this.closeButton = closeButton;
        this.separator = separator;
        this.resetButton = resetButton;
        this.sureButton = sureButton;
    }

}
