/*
 * Declares the single view and variable of a row that shows only a plan time. The time TextView is
 * fixed at construction, and the SignDetailInfo is supplied through setSignInfo, which the Impl
 * class implements.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.ralvanix.oa.model.bean.SignDetailInfo;

/**
 * Base binding for a row with nothing to clock (signin_nodetails_item): only the plan time.
 */
public abstract class SigninNodetailsItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView timeText;
    /**
     * The source of the text written into timeText.
     */
    @Nullable
    protected SignDetailInfo signInfo;

    protected SigninNodetailsItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeText = timeText;
    }
    public abstract void setSignInfo(@Nullable SignDetailInfo signInfo);
}
