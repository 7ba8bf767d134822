/*
 * Declares the two icons and the listener field of the add-copier row; the concrete subclass
 * supplies setClickListener and applies the listener.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

public abstract class CpoyierUserAddItemBinding extends ViewDataBinding {
    protected View.OnClickListener mClickListener;
    // views
    @NonNull
    public final ImageView addIcon;
    @NonNull
    public final ImageView actionIcon;

    protected CpoyierUserAddItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ImageView addIcon
            , ImageView actionIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addIcon = addIcon;
        this.actionIcon = actionIcon;
    }


    /**
     * The subclass in this package stores the listener and attaches it to the action icon and the
     * root on the next binding pass.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener listener);
}
