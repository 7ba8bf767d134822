/*
 * Declares a list item binding with a delete image and a name text, plus three variables that a
 * subclass sets through the abstract setters: a long-click listener, a ContactsInfo and an Integer
 * position.
 */
package com.ralvanix.oa.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class AtyDeptRecyclerviewBottomItemBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView deleteImage;
    @NonNull
    public final android.widget.TextView nameText;
    // variables
    protected android.view.View.OnLongClickListener longClickListener;
    protected com.ralvanix.oa.model.bean.ContactsInfo contactsInfo;
    protected java.lang.Integer position;

    /**
     * Stores the two views after the base class sets up localFieldCount observer slots.
     */
    protected AtyDeptRecyclerviewBottomItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView deleteImage
        , android.widget.TextView nameText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.deleteImage = deleteImage;
        this.nameText = nameText;
    }
    /**
     * Each setter is implemented by a subclass; the annotations allow null for all three values,
     * including position.
     */
    public abstract void setLongClickListener(@Nullable android.view.View.OnLongClickListener LongClickListener);
    public abstract void setContactsInfo(@Nullable com.ralvanix.oa.model.bean.ContactsInfo ContactsInfo);
    public abstract void setPosition(@Nullable java.lang.Integer position);
}
