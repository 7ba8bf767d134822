/*
 * Binds a selected-contact head item to its ContactsInfo and click listener. Each setter stores
 * its variable, sets one dirty bit and requests a rebind. executeBindings then loads the image
 * through GlideHelper, sets nameView's visibility from the delete flag, and attaches the listener
 * to the root layout. No observable fields are watched, so only setter calls or invalidateAll
 * start a pass.
 */
package com.ralvanix.oa.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class AtyContactMultipleSelectedHeadItemBindingImpl extends AtyContactMultipleSelectedHeadItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        // The layout has no includes and no id-only views, so both tables are null.
        includedLayouts = null;
        viewIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    // one bit per changed variable that still has to be bound
    private long mDirtyFlags = -1;

    public AtyContactMultipleSelectedHeadItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root layout, 1 logoView, 2 nameView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }
    private AtyContactMultipleSelectedHeadItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.logoView.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 feeds only mask 0x5, so changing the listener alone does not reload the
            // image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setContactsInfo(@Nullable com.ralvanix.oa.model.bean.ContactsInfo ContactsInfo) {
        this.contactsInfo = ContactsInfo;
        synchronized(this) {
            // Bit 0x2 feeds mask 0x6, which reloads the image and resets nameView's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 and 9 are the accepted variable ids; any other id returns false.
        if (6 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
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
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String contactsInfoName = null;
        com.ralvanix.oa.model.bean.ContactsInfo contactsInfo = this.contactsInfo;
        java.lang.String contactsInfoLogo = null;
        boolean contactsInfoDelete = false;
        int contactsInfoDeleteViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x6L) != 0) {



            // With a null contactsInfo, name and logo stay null and delete stays false, so
            // nameView becomes GONE and GlideHelper receives nulls.
            if (contactsInfo != null) {
                // read contactsInfo.name
                contactsInfoName = contactsInfo.getName();
                // read contactsInfo.logo
                contactsInfoLogo = contactsInfo.getLogo();
                // read contactsInfo.delete
                contactsInfoDelete = contactsInfo.isDelete();
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(contactsInfoDelete) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read contactsInfo.delete ? View.VISIBLE : View.GONE
                contactsInfoDeleteViewVISIBLEViewGONE = ((contactsInfoDelete) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.ralvanix.oa.config.GlideHelper.loadAvatarOrInitials(this.logoView, contactsInfoLogo, contactsInfoName);
            // nameView's visibility follows the delete flag, not the name: it is VISIBLE only when
            // isDelete returns true.
            this.nameView.setVisibility(contactsInfoDeleteViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null listener is passed on as well, which removes any earlier click listener from
            // the root.
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone means a full rebind, because both masks, 0x6 and 0x5, include it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
