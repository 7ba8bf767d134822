/*
 * Declares the three text views and four variables of a two-button message dialog. A subclass
 * implements the setters and copies the values into the views. The variables are protected fields
 * so that subclass can read them when it binds.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

/**
 * Yes-or-no dialog of the app's SureDialog: the message and the cancel (btnLeft) and sure (btnRight) buttons, all bound.
 */
public abstract class MarDlgSureBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnLeft;
    @NonNull
    public final TextView btnRight;
    @NonNull
    public final TextView tvMessage;

    /**
     * All four may be null; the implementation passes a null listener on, which leaves both
     * buttons without a click handler.
     */
    @Nullable
    protected View.OnClickListener mClickListener;
    @Nullable
    protected String mCancelText;
    @Nullable
    protected String mSureText;
    @Nullable
    protected String mMessage;

    protected MarDlgSureBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView btnLeft
        , TextView btnRight
        , TextView tvMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.tvMessage = tvMessage;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setCancelText(@Nullable String cancelText);

    public abstract void setSureText(@Nullable String sureText);

    public abstract void setMessage(@Nullable String message);
}
