/*
 * Concrete user-row binding: three views found by binding tags (root 0, avatar 1, name 2), three
 * variables each with its own dirty bit, and bit 0x8 for a full refresh. executeBindings clears
 * the bits under the lock, reloads avatar and name when the contact bit or the full bit is set,
 * and recomputes the row listener on any bit, because the choice between onSelectListener and
 * clickListener depends on the contact as well as on both listeners.
 */
package com.ralvanix.oa.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * User row: avatar (logo, or the name's initials) and name; the row's click goes to
 * onSelectListener when contactsInfo.clickSelected, else to clickListener.
 */
public class FrgContactUserBindingImpl extends FrgContactUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FrgContactUserBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FrgContactUserBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nothing is observed (local field count 0), so clickSelected and the other contact values
        // are read only during a pass; flipping clickSelected on the same ContactsInfo changes
        // nothing until the contact is set again or the binding is invalidated.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.logoImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the constructor-time all-ones value with only the full-refresh bit,
                // which every mask below includes.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9 and 3 are the same as in the department row, and 22 appears only here; unknown ids
        // return false.
        if (9 == variableId) {
            setContactsInfo((com.ralvanix.oa.model.bean.ContactsInfo) variable);
        }
        else if (3 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (22 == variableId) {
            setOnSelectListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContactsInfo(@Nullable com.ralvanix.oa.model.bean.ContactsInfo ContactsInfo) {
        this.mContactsInfo = ContactsInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setOnSelectListener(@Nullable android.view.View.OnClickListener OnSelectListener) {
        this.mOnSelectListener = OnSelectListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Dirties only bit 0x4, so the next pass reassigns the listener but skips reloading the
        // avatar.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvanix.oa.model.bean.ContactsInfo contactsInfo = mContactsInfo;
        android.view.View.OnClickListener clickListener = mClickListener;
        android.view.View.OnClickListener onSelectListener = mOnSelectListener;
        java.lang.String contactsInfoName = null;
        java.lang.String contactsInfoLogo = null;
        // Defaults to false, so a null contactsInfo selects clickListener.
        boolean contactsInfoClickSelected = false;
        android.view.View.OnClickListener contactsInfoClickSelectedOnSelectListenerClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0x9 is the contact bit or the full bit; avatar and name reads are limited to it.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (contactsInfo != null) {
                        // read contactsInfo.name
                        contactsInfoName = contactsInfo.getName();
                        // read contactsInfo.logo
                        contactsInfoLogo = contactsInfo.getLogo();
                    }
            }

                // Read outside the 0x9 block, since a listener-only change still needs the flag:
                // with flags 0x4 and clickSelected true, the avatar is skipped but the row
                // receives onSelectListener.
                if (contactsInfo != null) {
                    // read contactsInfo.clickSelected
                    contactsInfoClickSelected = contactsInfo.isClickSelected();
                }

                // read contactsInfo.clickSelected ? onSelectListener : clickListener
                contactsInfoClickSelectedOnSelectListenerClickListener = ((contactsInfoClickSelected) ? (onSelectListener) : (clickListener));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            com.ralvanix.oa.config.GlideHelper.loadAvatarOrInitials(this.logoImage, contactsInfoLogo, contactsInfoName);
            // Runs only under 0x9, like the avatar load, so a listener change never resets the
            // name text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, contactsInfoName);
        }
        // A null choice, such as clickSelected false with no clickListener set, clears the row's
        // click handler.
        if ((dirtyFlags & 0xfL) != 0) {
            // api target 1

            this.rootLayout.setOnClickListener(contactsInfoClickSelectedOnSelectListenerClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactsInfo
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): onSelectListener
        flag 3 (0x8L): null
    flag mapping end*/
}
