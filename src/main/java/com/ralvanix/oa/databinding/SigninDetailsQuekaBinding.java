/*
 * Fixes the four view references at construction and leaves the two variables to subclasses, which
 * fill the protected fields through implementations of the abstract setters.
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
 * Base binding for a sign detail row showing a status image, time, status text and make-up button from a
 * detail info and a view model.
 */
public abstract class SigninDetailsQuekaBinding extends ViewDataBinding {

    /**
     * Both variable fields start null; being protected, they can be written only by subclasses and
     * this package.
     */
    protected SignDetailInfo detailInfo;
    protected SignViewModel viewModel;
    @NonNull
    public final ImageView statusImage;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView makeUpButton;

    /**
     * The subclass constructor must supply all four views, and they stay fixed for the binding's
     * life because the fields are final.
     */
    protected SigninDetailsQuekaBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView statusImage
        , TextView timeText
        , TextView statusText
        , TextView makeUpButton) {
        super(bindingComponent, root, localFieldCount);
        this.statusImage = statusImage;
        this.timeText = timeText;
        this.statusText = statusText;
        this.makeUpButton = makeUpButton;
    }

    public abstract void setDetailInfo(@Nullable SignDetailInfo detailInfo);
    public abstract void setViewModel(@Nullable SignViewModel viewModel);
}
