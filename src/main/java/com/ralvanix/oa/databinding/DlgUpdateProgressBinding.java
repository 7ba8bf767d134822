/*
 * Declares the views of an update-progress dialog: an image, a progress bar and three text labels.
 * It also holds a click listener and a VersionInfo that callers hand in. The concrete subclass
 * locates the views and receives the two variables through the abstract setters.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralvanix.oa.model.bean.VersionInfo;

public abstract class DlgUpdateProgressBinding extends ViewDataBinding {
    protected View.OnClickListener mClickListener;

    /**
     * Both variable fields are only stored by the subclass's setters; its binding pass reads
     * neither.
     */
    protected VersionInfo mVersionInfo;
    // views
    @NonNull
    public final ImageView topImage;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView updatingDescText;

    /**
     * Views arrive already located; the subclass decides which slot fills each parameter.
     */
    protected DlgUpdateProgressBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ImageView topImage
            , ProgressBar progressBar
            , TextView progressText
            , TextView titleText
            , TextView updatingDescText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topImage = topImage;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.titleText = titleText;
        this.updatingDescText = updatingDescText;
    }


    public abstract void setClickListener(@Nullable View.OnClickListener listener);

    public abstract void setVersionInfo(@Nullable VersionInfo newVm);
}
