/*
 * Abstract binding for a grid item layout that exposes its image view publicly and holds two
 * variables, an ApproveGridLayoutInfo and a click listener, which subclasses store and bind
 * through the two abstract setters.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.ralvanix.oa.model.bean.ApproveGridLayoutInfo;

public abstract class ApproveDtlFjItemBinding extends ViewDataBinding {
    protected ApproveGridLayoutInfo gridLayoutInfo;
    protected View.OnClickListener clickListener;
    /**
     * Supplied by the subclass constructor from the inflated layout and never reassigned.
     */
    @NonNull
    public final ImageView imageView;

    protected ApproveDtlFjItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                      ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setGridLayoutInfo(@Nullable ApproveGridLayoutInfo gridLayoutInfo);

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

}
