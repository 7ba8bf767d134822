/*
 * Declares the views of one form entry inside a group row, an image and a form name label. It also
 * holds the click listener and the ApproveCommitItemInfo that the concrete subclass binds.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvanix.oa.model.bean.ApproveCommitItemInfo;

public abstract class FrgApproveCommitItemSecBinding extends ViewDataBinding {
    protected View.OnClickListener mClickListener;

    protected ApproveCommitItemInfo mItemInfo;
    // views
    @NonNull
    public final ImageView picImage;
    @NonNull
    public final TextView formNameText;

    protected FrgApproveCommitItemSecBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ImageView picImage
            , TextView formNameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.picImage = picImage;
        this.formNameText = formNameText;
    }


    public abstract void setClickListener(@Nullable View.OnClickListener listener);

    /**
     * The subclass writes formName into the label and the listener onto the row root; the image is
     * left alone.
     */
    public abstract void setItemInfo(@Nullable ApproveCommitItemInfo newVm);
}
