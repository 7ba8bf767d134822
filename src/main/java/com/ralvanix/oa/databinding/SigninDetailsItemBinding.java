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
    public final ImageView noteButton;
    @NonNull
    public final ImageView statusImage;
    @NonNull
    public final ImageView signFlagView;
    @NonNull
    public final TextView signInTimeText;
    @NonNull
    public final TextView unusualDeviceText;
    /** The re-clock button, shown when the record may be clocked again. */
    @NonNull
    public final TextView updateClockText;
    @NonNull
    public final TextView clockTimeText;
    @NonNull
    public final TextView waiqinText;
    @NonNull
    public final TextView locationText;
    @Nullable
    protected SignDetailInfo signDetailInfo;
    @Nullable
    protected SignViewModel viewModel;

    protected SigninDetailsItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView addressImage
        , ImageView noteButton
        , ImageView statusImage
        , ImageView signFlagView
        , TextView signInTimeText
        , TextView unusualDeviceText
        , TextView updateClockText
        , TextView clockTimeText
        , TextView waiqinText
        , TextView locationText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressImage = addressImage;
        this.noteButton = noteButton;
        this.statusImage = statusImage;
        this.signFlagView = signFlagView;
        this.signInTimeText = signInTimeText;
        this.unusualDeviceText = unusualDeviceText;
        this.updateClockText = updateClockText;
        this.clockTimeText = clockTimeText;
        this.waiqinText = waiqinText;
        this.locationText = locationText;
    }
    public abstract void setSignDetailInfo(@Nullable SignDetailInfo signDetailInfo);
    public abstract void setViewModel(@Nullable SignViewModel viewModel);
}
