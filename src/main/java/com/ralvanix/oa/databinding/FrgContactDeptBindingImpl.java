/*
 * Concrete department-row binding: mapBindings finds three views by their binding tags alone (no
 * includes, no ids), with root at 0, name at 1 and count at 2. Each setter stores its value, sets
 * a dirty bit under the lock, notifies observers of the property and schedules a rebind, so
 * several setter calls before the next frame collapse into one executeBindings pass. That pass
 * takes and clears the bits, then refreshes only what they cover: bit 0x1 or the full-refresh bit
 * 0x4 update the texts, bit 0x2 or 0x4 the row listener.
 */
package com.ralvanix.oa.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Department row: name and user count from contactsInfo, the whole row clickable.
 */
public class FrgContactDeptBindingImpl extends FrgContactDeptBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FrgContactDeptBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FrgContactDeptBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing in this row is observed, so changes made inside a
        // ContactsInfo after it is set do not show until it is set again or the binding is
        // invalidated.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.userCountText.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so a caller can tell the variable
        // was not applied.
        if (9 == variableId) {
            setContactsInfo((com.ralvanix.oa.model.bean.ContactsInfo) variable);
        }
        else if (3 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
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
        // Called on the base class to schedule the pass; the actual view update waits for
        // executeBindings.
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
        java.lang.String contactsInfoName = null;
        int contactsInfoUserCount = 0;
        java.lang.String stringValueOfContactsInfoUserCount = null;

        // 0x5 is the contactsInfo bit or the full-refresh bit; only then are name and count
        // recomputed.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null contactsInfo, name stays null and the count stays 0, so the row
                // shows an empty name and the text "0"; a count of 12 becomes "12".
                if (contactsInfo != null) {
                    // read contactsInfo.name
                    contactsInfoName = contactsInfo.getName();
                    // read contactsInfo.userCount
                    contactsInfoUserCount = contactsInfo.getUserCount();
                }


                // read String.valueOf(contactsInfo.userCount)
                stringValueOfContactsInfoUserCount = java.lang.String.valueOf(contactsInfoUserCount);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.rootLayout.setOnClickListener(clickListener);
        }
        // Same mask as the read above, so the texts are set exactly when their values were
        // recomputed; a listener-only change (0x2) leaves them untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, contactsInfoName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userCountText, stringValueOfContactsInfoUserCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactsInfo
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
