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
 * Base binding for a clocked row (signin_details_item): plan time, clock time, place, the
 * outside-duty and unusual-device marks, the note button, the re-clock button and the status stamp.
 */
public abstract class SigninDetailsItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView addressImage;
    /** The note button, shown when the record has a photo or a remark. */
    @NonNull
    public final ImageView noteLayout;
    @NonNull
    public final ImageView statusImage;
    @NonNull
    public final ImageView signFlagView;
    @NonNull
    public final TextView signInTimeText;
    @NonNull
    public final TextView commonLayout;
    /** The re-clock button, shown when the record may be clocked again. */
    @NonNull
    public final TextView updateLayout;
    @NonNull
    public final TextView timeLayout;
    @NonNull
    public final TextView waiqinLayout;
    @NonNull
    public final TextView locationText;
    @Nullable
    protected SignDetailInfo signDetailInfo;
    @Nullable
    protected SignViewModel viewModel;

    protected SigninDetailsItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView addressImage
        , ImageView noteLayout
        , ImageView statusImage
        , ImageView signFlagView
        , TextView signInTimeText
        , TextView commonLayout
        , TextView updateLayout
        , TextView timeLayout
        , TextView waiqinLayout
        , TextView locationText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressImage = addressImage;
        this.noteLayout = noteLayout;
        this.statusImage = statusImage;
        this.signFlagView = signFlagView;
        this.signInTimeText = signInTimeText;
        this.commonLayout = commonLayout;
        this.updateLayout = updateLayout;
        this.timeLayout = timeLayout;
        this.waiqinLayout = waiqinLayout;
        this.locationText = locationText;
    }
    public abstract void setSignDetailInfo(@Nullable SignDetailInfo signDetailInfo);
    public abstract void setViewModel(@Nullable SignViewModel viewModel);
}
