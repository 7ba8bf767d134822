/*
 * Abstract base for a department row: the two text views are fixed by the constructor, and the
 * department and row listener arrive through abstract setters and are kept in protected fields.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.ralvanix.oa.model.bean.ContactsInfo;

/**
 * Binding base for a department row of the contact lists: its name and user count; a tap opens
 * the department.
 */
public abstract class FrgContactDeptBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView userCountText;
    /**
     * Null until a department is set; the concrete binding then shows no name and a count of 0.
     */
    @Nullable
    protected ContactsInfo mContactsInfo;
    @Nullable
    protected View.OnClickListener mClickListener;

    protected FrgContactDeptBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView nameText, TextView userCountText) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.userCountText = userCountText;
    }

    public abstract void setContactsInfo(@Nullable ContactsInfo contactsInfo);

    /**
     * Declared only; the concrete binding puts the listener on the whole row.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
