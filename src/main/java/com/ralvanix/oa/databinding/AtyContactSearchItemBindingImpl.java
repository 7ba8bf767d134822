/*
 * Binds one contact search row to a SearchContactsInfo bean and a click listener. Logo and user
 * name go together to the avatar loader, the org name goes to orgNameText, and the listener goes
 * on the row's root layout. No observables are registered, so the row refreshes only when a setter
 * or invalidateAll sets a dirty bit. Later changes inside the same bean are not shown until it is
 * set again.
 */
package com.ralvanix.oa.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvanix.oa.R;

public class AtyContactSearchItemBindingImpl extends AtyContactSearchItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // nameText is found by this id at slot 3; this class writes no value to it.
        sViewsWithIds.put(R.id.tvName, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView orgNameText;

    public AtyContactSearchItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AtyContactSearchItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing observable is bound; slot 1 is the avatar and slot 3 the
        // name view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.avatarImage.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orgNameText = (android.widget.TextView) bindings[2];
        this.orgNameText.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-rebind bit and lies in both masks used below, 0x5 and 0x6.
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
    public void setSearchContactsInfo(@Nullable com.ralvanix.oa.model.bean.SearchContactsInfo SearchContactsInfo) {
        this.mSearchContactsInfo = SearchContactsInfo;
        synchronized(this) {
            // 0x1 triggers only the 0x5 branch, which rereads the bean and refreshes the avatar
            // and org name.
            mDirtyFlags |= 0x1L;
        }
        // 41 is the variable id that setVariable maps to this setter.
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x2 triggers only the 0x6 branch, which sets the root click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than 41 and 3; a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (41 == variableId) {
            setSearchContactsInfo((com.ralvanix.oa.model.bean.SearchContactsInfo) variable);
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
        // No observables are ever registered, so this always returns false.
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
        com.ralvanix.oa.model.bean.SearchContactsInfo searchContactsInfo = mSearchContactsInfo;
        java.lang.String searchContactsInfoLogo = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String searchContactsInfoUserName = null;
        java.lang.String searchContactsInfoOrgName = null;

        // With a null bean, logo, user name and org name all stay null and are passed on as null,
        // so orgNameText is set to null text.
        if ((dirtyFlags & 0x5L) != 0) {

                if (searchContactsInfo != null) {
                    // read searchContactsInfo.logo
                    searchContactsInfoLogo = searchContactsInfo.getLogo();
                    // read searchContactsInfo.userName
                    searchContactsInfoUserName = searchContactsInfo.getUserName();
                    // read searchContactsInfo.orgName
                    searchContactsInfoOrgName = searchContactsInfo.getOrgName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Gets logo and user name in one call, so both always come from the same bean.
            com.ralvanix.oa.config.GlideHelper.loadAvatarOrInitials(this.avatarImage, searchContactsInfoLogo, searchContactsInfoUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orgNameText, searchContactsInfoOrgName);
        }
        // For example, setClickListener alone gives 0x2, and 0x2 & 0x6 is non-zero while 0x2 & 0x5
        // is zero, so only the listener is reapplied.
        if ((dirtyFlags & 0x6L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): SearchContactsInfo
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
