/*
 * Declares the four views of the clock button row and its two variables. The Impl class fixes the
 * views when it builds the binding, and setDetailInfo and setViewModel set the variables and mark
 * the row for a rebind.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvanix.oa.model.bean.SignDetailInfo;
import com.ralvanix.oa.model.vm.SignViewModel;

/**
 * Base binding for the clock button row (signin_or_signout_item): the plan time, the ticking
 * clock, the clock button image with its label, and the in/out of range text.
 */
public abstract class SigninOrSignoutItemBinding extends ViewDataBinding {
    /**
     * Found by id only; no value is bound into it, nor into statusImage or statusText.
     */
    @NonNull
    public final TextView locationText;
    @NonNull
    public final ImageView statusImage;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView timeText;
    /**
     * The source of the plan time written into timeText.
     */
    @Nullable
    protected SignDetailInfo detailInfo;
    /**
     * The source of the clock text; its richText field is watched for changes.
     */
    @Nullable
    protected SignViewModel viewModel;

    protected SigninOrSignoutItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView locationText
        , ImageView statusImage
        , TextView statusText
        , TextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.locationText = locationText;
        this.statusImage = statusImage;
        this.statusText = statusText;
        this.timeText = timeText;
    }
    public abstract void setDetailInfo(@Nullable SignDetailInfo detailInfo);
    public abstract void setViewModel(@Nullable SignViewModel viewModel);
}
