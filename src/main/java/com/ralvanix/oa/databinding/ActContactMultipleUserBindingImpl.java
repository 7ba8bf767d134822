/*
 * Wires a row from contactsInfo: the avatar, name, selected state, a check button's visibility and
 * the row background. The row's click listener is picked between two listeners by contactsInfo's
 * cancle flag. The setters set bit 0x1 for the cancel listener, 0x2 for contactsInfo and 0x4 for
 * the item listener, and invalidateAll sets 0x8. executeBindings uses mask 0xa, meaning
 * contactsInfo changed or a full refresh, for view contents, and mask 0xf, meaning any change, for
 * the listener choice.
 */
package com.ralvanix.oa.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActContactMultipleUserBindingImpl extends ActContactMultipleUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        // Both tables are null, so all five views are found by binding tag, in slots 0 to 4.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public ActContactMultipleUserBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }
    private ActContactMultipleUserBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jh.widget.mui.round.RoundButton) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.checkButton.setTag(null);
        this.selectedText.setTag(null);
        this.logoImage.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks 0xa and 0xf, so the first pass sets every view and
                // the listener.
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
        // Ids 3, 9 and 22 map to the item listener, contactsInfo and the cancel listener; any
        // other id returns false.
        if (3 == variableId) {
            setItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (9 == variableId) {
            setContactsInfo((com.ralvanix.oa.model.bean.ContactsInfo) variable);
        }
        else if (22 == variableId) {
            setCancelClickListener((android.view.View.OnClickListener) variable);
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
    public void setItemClickListener(@Nullable android.view.View.OnClickListener ItemClickListener) {
        this.itemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setContactsInfo(@Nullable com.ralvanix.oa.model.bean.ContactsInfo ContactsInfo) {
        this.contactsInfo = ContactsInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setCancelClickListener(@Nullable android.view.View.OnClickListener CancelClickListener) {
        this.cancelClickListener = CancelClickListener;
        synchronized(this) {
            // Worked case: with only this setter run the bits are 0x1, and 0x1 & 0xa = 0 skips the
            // content block. But 0x1 & 0xf = 0x1, so cancle is read again and the row listener is
            // chosen anew.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; bits set after this wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener cancelClickListener = this.cancelClickListener;
        com.ralvanix.oa.model.bean.ContactsInfo contactsInfo = this.contactsInfo;
        android.view.View.OnClickListener itemClickListener = this.itemClickListener;
        int contactsInfoAcodeEqual5ViewVISIBLEViewGONE = 0;
        java.lang.String contactsInfoAcode = null;
        int rootLayoutAndroidColorRootLayoutAndroidColorWhiteColor = 0;
        boolean contactsInfoIsCancle = false;
        java.lang.String contactsInfoLogo = null;
        android.view.View.OnClickListener stateCancelListenerItemClickListener = null;
        java.lang.String contactsInfoName = null;
        boolean contactsInfoSelected = false;
        boolean contactsInfoAcodeEqual5 = false;

        // Mask 0xa: contactsInfo changed or a full refresh.
        if ((dirtyFlags & 0xaL) != 0) {

                // checkButton becomes VISIBLE only when acode equals the string "5". "05", any
                // other code, a null acode or a null contactsInfo gives GONE, and name and logo
                // stay null when contactsInfo is null.
                if (contactsInfo != null) {
                    // read contactsInfo.name
                    contactsInfoName = contactsInfo.getName();
                    // read contactsInfo.logo
                    contactsInfoLogo = contactsInfo.getLogo();
                    // read contactsInfo.selected
                    contactsInfoSelected = contactsInfo.isSelected();
                    // read contactsInfo.acode
                    contactsInfoAcode = contactsInfo.getAcode();
                }


                // read (contactsInfo.acode) == (5)
                contactsInfoAcodeEqual5 = (contactsInfoAcode) != null ? (contactsInfoAcode).equals("5") : false;
            if((dirtyFlags & 0xaL) != 0) {
                if(contactsInfoAcodeEqual5) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read (contactsInfo.acode) == (5) ? View.VISIBLE : View.GONE
            contactsInfoAcodeEqual5ViewVISIBLEViewGONE = ((contactsInfoAcodeEqual5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xf covers every bit, since the row listener depends on both listeners as well as
        // on cancle.
        if ((dirtyFlags & 0xfL) != 0) {

                // A null contactsInfo leaves cancle false, so the row gets itemClickListener.
                if (contactsInfo != null) {
                    // read contactsInfo.cancle
                    contactsInfoIsCancle = contactsInfo.isCancle();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(contactsInfoIsCancle) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(contactsInfoIsCancle) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // read contactsInfo.cancle ? cancelClickListener : itemClickListener
            stateCancelListenerItemClickListener = ((contactsInfoIsCancle) ? (cancelClickListener) : (itemClickListener));
        // The background needs only cancle but is refreshed only under mask 0xa, so a change to a
        // listener alone keeps the color set earlier.
        if ((dirtyFlags & 0xaL) != 0) {

            // cancle true gives the split_line color and false gives whiteColor, both read through
            // the root view's resources.
            rootLayoutAndroidColorRootLayoutAndroidColorWhiteColor = contactsInfoIsCancle ? getColorFromResource(rootLayout, com.ralvanix.oa.R.color.split_line) : getColorFromResource(rootLayout, com.ralvanix.oa.R.color.whiteColor);
        }}
        if ((dirtyFlags & 0xaL) != 0) {

            this.checkButton.setVisibility(contactsInfoAcodeEqual5ViewVISIBLEViewGONE);
            com.jh.support.dependencies.binding.TextViewHelper.setSelectedState(this.selectedText, contactsInfoSelected);
            com.ralvanix.oa.config.GlideHelper.loadAvatarOrInitials(this.logoImage, contactsInfoLogo, contactsInfoName);
            // The color int becomes a drawable through Converters before it is set as the root's
            // background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, android.databinding.adapters.Converters.convertColorToDrawable(rootLayoutAndroidColorRootLayoutAndroidColorWhiteColor));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, contactsInfoName);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Exactly one listener goes on the root; with cancle true and a null
            // cancelClickListener, the row has no click listener.
            this.rootLayout.setOnClickListener(stateCancelListenerItemClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
