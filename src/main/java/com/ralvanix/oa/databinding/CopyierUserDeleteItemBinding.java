/*
 * Abstract binding for a contact row with a delete button and an avatar image. It declares two
 * variables, a ContactsInfo item and a click listener, which subclasses set through the abstract
 * setters. The item can be read back through getContactsInfo().
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.ralvanix.oa.model.bean.ContactsInfo;

public abstract class CopyierUserDeleteItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView deleteButton;
    @NonNull
    public final ImageView avatarView;
    /**
     * Unlike the m-prefixed fields in the other bindings, these two fields use the plain variable
     * names, and subclasses assign them directly.
     */
    protected ContactsInfo contactsInfo;
    protected View.OnClickListener clickListener;

    protected CopyierUserDeleteItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView deleteButton
        , ImageView avatarView
        ) {
        // Both views are stored as they are passed, and no tags are changed here.
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteButton = deleteButton;
        this.avatarView = avatarView;
    }
    public abstract void setContactsInfo(@Nullable ContactsInfo contactsInfo);
    @Nullable
    public ContactsInfo getContactsInfo() {
        return contactsInfo;
    }
    /**
     * Implementations decide which views receive the listener.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
