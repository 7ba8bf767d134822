/*
 * Declares the views and variables of a contact search result row. Setting the variables is left
 * to the concrete binding.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvanix.oa.model.bean.SearchContactsInfo;

public abstract class AtyContactSearchItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView nameText;
    // variables
    protected SearchContactsInfo mSearchContactsInfo;
    protected View.OnClickListener mClickListener;

    /**
     * localFieldCount tells the base class how many observables the subclass will register.
     */
    protected AtyContactSearchItemBinding(DataBindingComponent bindingComponent, View root,
        int localFieldCount, ImageView avatarImage, TextView nameText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }
    /**
     * Subclasses are expected to store the bean and schedule a rebind.
     */
    public abstract void setSearchContactsInfo(@Nullable SearchContactsInfo searchContactsInfo);

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
