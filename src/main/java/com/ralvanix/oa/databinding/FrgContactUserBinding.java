package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvanix.oa.model.bean.ContactsInfo;

/**
 * Binding base for a user row of the contact lists: avatar and name; a tap goes to clickListener,
 * or to onSelectListener for a user already picked (clickSelected).
 */
public abstract class FrgContactUserBinding extends ViewDataBinding {
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView nameText;
    @Nullable
    protected ContactsInfo mContactsInfo;
    @Nullable
    protected View.OnClickListener mClickListener;
    @Nullable
    protected View.OnClickListener mOnSelectListener;

    protected FrgContactUserBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView logoImage, TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.logoImage = logoImage;
        this.nameText = nameText;
    }

    public abstract void setContactsInfo(@Nullable ContactsInfo contactsInfo);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setOnSelectListener(@Nullable View.OnClickListener onSelectListener);
}
