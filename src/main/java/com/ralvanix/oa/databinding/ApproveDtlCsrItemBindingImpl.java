/*
 * Binds one ApproveGridLayoutInfo to an item layout: an avatar image, a name text and a click
 * listener on the whole item. setClickListener sets bit 0x1, setItemInfo sets 0x2, and
 * invalidateAll sets 0x4 for a full pass. executeBindings snapshots and clears the bits under the
 * lock. It reloads avatar and name only when the item or a full pass is pending, and reattaches
 * the listener only when the listener or a full pass is pending.
 */
package com.ralvanix.oa.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ApproveDtlCsrItemBindingImpl extends ApproveDtlCsrItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because all three views are located by binding tag and none by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ApproveDtlCsrItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0, the avatar at 1 and the name at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ApproveDtlCsrItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.avatarImage.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-pass bit, matched by both the 0x6 and the 0x5 masks in
                // executeBindings.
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
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setItemInfo(@Nullable com.ralvanix.oa.model.bean.ApproveGridLayoutInfo ItemInfo) {
        this.mItemInfo = ItemInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is the click listener and id 16 the item; any other id returns false.
        if (3 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (16 == variableId) {
            setItemInfo((com.ralvanix.oa.model.bean.ApproveGridLayoutInfo) variable);
        } else {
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
            // The bits are copied and reset under the lock, so a setter called during this pass is
            // handled in the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener clickListener = mClickListener;
        com.ralvanix.oa.model.bean.ApproveGridLayoutInfo itemInfo = mItemInfo;
        java.lang.String itemInfoRealName = null;
        java.lang.String itemInfoLogo = null;

        // Mask 0x6 means a new item or a full pass; with a null item the avatar loader gets a null
        // logo and name and the name text is set to null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (itemInfo != null) {
                    // read itemInfo.logo
                    itemInfoLogo = itemInfo.getLogo();
                    // read itemInfo.realName
                    itemInfoRealName = itemInfo.getRealName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.ralvanix.oa.config.GlideHelper.loadAvatarOrInitials(this.avatarImage, itemInfoLogo, itemInfoRealName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemInfoRealName);
        }
        // Mask 0x5 means a new listener or a full pass; a null listener is passed straight to
        // setOnClickListener, removing any earlier one from the root view.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
