package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;

import com.jh.widget.mui.round.RoundButton;

/**
 * Report filter panel: a scrollable filter area with an icon, a separator and two round buttons.
 */
public abstract class AtyReportFilterBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * An included binding, so it is handed to executeBindings() in the constructor. The other views are plain.
     */
    @NonNull
    public final AtyReportFilterScrollBinding filterScroll;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final View separator;
    @NonNull
    public final RoundButton leftButton;
    @NonNull
    public final RoundButton rightButton;

    protected AtyReportFilterBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootLayout
            , AtyReportFilterScrollBinding filterScroll
            , ImageView icon
            , View separator
            , RoundButton leftButton
            , RoundButton rightButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.filterScroll = filterScroll;
        // Only filterScroll is passed to executeBindings(); none of the plain views are.
        setContainedBinding(this.filterScroll);
        this.icon = icon;
        this.separator = separator;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

}
