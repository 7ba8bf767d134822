/*
 * Exposes a clickable cell's image view and text view as public final fields. It holds a click
 * listener and an ApproveGridLayoutInfo, which a subclass binds into those views.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvanix.oa.model.bean.ApproveGridLayoutInfo;

public abstract class ApproveDtlApprovalCsrItemBinding extends ViewDataBinding {

    /**
     * Both stay null until their setters run, and a null listener passed on clears the root's
     * listener.
     */
    protected View.OnClickListener mClickListener;
    protected ApproveGridLayoutInfo mItem;

    protected ApproveDtlApprovalCsrItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView logoView, TextView nameView) {
        super(bindingComponent, root, localFieldCount);
        this.logoView = logoView;
        this.nameView = nameView;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setItem(@Nullable ApproveGridLayoutInfo item);

    @NonNull

    public final ImageView logoView;
    @NonNull

    public final TextView nameView;

}
