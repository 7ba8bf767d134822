/*
 * Binds one removable contact row: a click listener goes onto the delete button, and a contact's
 * name and logo feed the name label and the avatar. Each setter sets a dirty bit and asks for a
 * rebind. executeBindings later takes and clears the bits and updates only the views whose bits
 * are set. Bit 1 is the listener, bit 2 the contact, and bit 4 a full refresh.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.ralvanix.oa.config.GlideHelper;

public class CopyierUserDeleteItemBindingImpl extends CopyierUserDeleteItemBinding {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;


    // Included View IDs
    private static final SparseIntArray viewIds = null;

    /**
     * Pending-change bits, guarded by synchronized(this); the constructor's invalidateAll replaces
     * the initial -1 with 4.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView nameText;

    public CopyierUserDeleteItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 avatar, 2 delete button, 3 name; with no id table, all four are
        // located through their layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    private CopyierUserDeleteItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
        );
        this.deleteButton.setTag(null);
        this.avatarView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;

        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }


    @Override
    public void setContactsInfo(@Nullable com.ralvanix.oa.model.bean.ContactsInfo contactsInfo) {
        this.contactsInfo = contactsInfo;

        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 6 and 9 go to the typed setters; any other id returns false and changes nothing.
        if (6 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (9 == variableId) {
            setContactsInfo((com.ralvanix.oa.model.bean.ContactsInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        com.ralvanix.oa.model.bean.ContactsInfo contactsInfo = this.contactsInfo;
        android.view.View.OnClickListener clickListener = this.clickListener;

        String name = null;
        String logo = null;
        // Mask 6 is the contact bit or the full-refresh bit: flags 2 after setContactsInfo pass,
        // while flags 1 after setClickListener alone fail, so the getters are skipped.
        long flag = dirtyFlags & 6l;
        if (flag != 0) {


            // A null contact leaves name and logo null, and both nulls are still pushed to the
            // views below.
            if (contactsInfo != null) {
                // read contactsInfo.name
                name = contactsInfo.getName();
                // read contactsInfo.logo
                logo = contactsInfo.getLogo();
            }
        }
        // Mask 5 is the listener bit or the full-refresh bit; a null listener is set as is.
        if ((5l & dirtyFlags) != 0) {

            this.deleteButton.setOnClickListener(clickListener);
        }
        if ((6l & dirtyFlags) != 0) {
            GlideHelper.loadAvatarOrInitials(this.avatarView, logo, name);
            TextViewBindingAdapter.setText(this.nameText, name);
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 4 alone passes both masks 5 and 6.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


}
