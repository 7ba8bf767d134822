/*
 * Abstract binding for an item layout with an avatar image view and a name text view, both public,
 * final and set once by the subclass constructor; it declares no bound variables.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ApproveDtlHeadimageItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final TextView nameView;

    protected ApproveDtlHeadimageItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                             ImageView avatarView, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.nameView = nameView;
    }

}
