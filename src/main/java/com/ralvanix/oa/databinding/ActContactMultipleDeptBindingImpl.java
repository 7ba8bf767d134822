/*
 * Fills a row's views from a ContactsInfo and one shared click listener. Each setter records a
 * dirty bit, 0x1 for contactsInfo and 0x2 for the listener, then notifies its property id and
 * requests a rebind. invalidateAll sets 0x4, which forces both groups. executeBindings then
 * touches only the views whose inputs changed: name, selected state and user count come from
 * contactsInfo, and the same listener goes to four views.
 */
package com.ralvanix.oa.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActContactMultipleDeptBindingImpl extends ActContactMultipleDeptBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // vCheck and ivHead are found by id at slots 6 and 7 and get no setTag(null) below.
        sViewsWithIds.put(com.ralvanix.oa.R.id.vCheck, 6);
        sViewsWithIds.put(com.ralvanix.oa.R.id.ivHead, 7);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameView;

    public ActContactMultipleDeptBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, sViewsWithIds));
    }
    private ActContactMultipleDeptBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means nothing observable is watched, so onFieldChange has no case to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.selectedText.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // nameView is kept only in this class; executeBindings gives it the click listener but
        // sets no text on it.
        this.nameView = (android.widget.TextView) bindings[4];
        this.nameView.setTag(null);
        this.actionText.setTag(null);
        this.deptNameText.setTag(null);
        this.userCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks 0x5 and 0x6, so a full refresh rewrites the texts and
                // the listeners.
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
        // Id 9 takes a ContactsInfo and id 3 an OnClickListener; any other id returns false and
        // leaves state untouched.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setContactsInfo(@Nullable com.ralvanix.oa.model.bean.ContactsInfo ContactsInfo) {
        this.contactsInfo = ContactsInfo;
        synchronized(this) {
            // Bit 0x1 passes mask 0x5 but not 0x6, so the next pass refreshes the texts and
            // selected state and leaves the listeners as they were.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Worked case: bits 0x2 alone give 0x2 & 0x5 = 0 and 0x2 & 0x6 = 0x2, so only the
            // listener block runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a bit set by a setter after this stays for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvanix.oa.model.bean.ContactsInfo contactsInfo = this.contactsInfo;
        java.lang.String contactsInfoCount = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String contactsInfoName = null;
        boolean contactsInfoSelected = false;
        int contactsInfoUserCount = 0;

        // Mask 0x5 means contactsInfo changed or a full refresh was requested.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null contactsInfo the defaults stand: name null, not selected, count 0,
                // so userCountText shows "0".
                if (contactsInfo != null) {
                    // read contactsInfo.name
                    contactsInfoName = contactsInfo.getName();
                    // read contactsInfo.selected
                    contactsInfoSelected = contactsInfo.isSelected();
                    // read contactsInfo.userCount
                    contactsInfoUserCount = contactsInfo.getUserCount();
                }


                // read String.valueOf(contactsInfoUserCount)
                contactsInfoCount = java.lang.String.valueOf(contactsInfoUserCount);
        }
        // Mask 0x6 means the listener changed or a full refresh; a null listener is set as well,
        // removing any earlier one.
        if ((dirtyFlags & 0x6L) != 0) {

            this.nameView.setOnClickListener(clickListener);
            this.actionText.setOnClickListener(clickListener);
            this.deptNameText.setOnClickListener(clickListener);
            this.userCountText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // selectedText receives only the selected state; no text is set on it here.
            com.jh.support.dependencies.binding.TextViewHelper.setSelectedState(this.selectedText, contactsInfoSelected);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.deptNameText, contactsInfoName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userCountText, contactsInfoCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
