/*
 * Shows an ApproveGridLayoutInfo in a list cell. setItem stores the item, sets dirty bit 0x1 under
 * the lock and requests a rebind. executeBindings then hands the item's logo and name to the
 * avatar helper and writes the name into the text view. The constructor's invalidateAll sets 0x2,
 * and both bits fall in the 0x3 mask, so the first pass and every later item change rebind both
 * views together.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvanix.oa.model.bean.ApproveGridLayoutInfo;

public class ApplySelectUserListitemBindingImpl extends ApplySelectUserListitemBinding  {


    private static final  ViewDataBinding.IncludedLayouts includedLayouts = null;


    /**
     * Is null because each view used here is reached through its binding tag, so mapBindings needs
     * no id lookup.
     */
    private static final  SparseIntArray viewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1;
    public ApplySelectUserListitemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses three slots: the root, the image view and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    private ApplySelectUserListitemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
    public void setItem(@Nullable ApproveGridLayoutInfo item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 16 is the only variable; any other id returns false without touching state.
        if (16 == variableId) {
            setItem((ApproveGridLayoutInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nameViewItemName = null;
        com.ralvanix.oa.model.bean.ApproveGridLayoutInfo item = mItem;
        java.lang.String itemLogo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the name and logo null, so the text view gets null text and
                // the helper receives null for both values.
                if (item != null) {
                    // read item.name
                    nameViewItemName = item.getName();
                    // read item.logo
                    itemLogo = item.getLogo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The name is used twice: as the text shown and as the second value passed to the logo
            // helper.
            com.ralvanix.oa.config.GlideHelper.loadAvatarOrInitials(this.logoView, itemLogo, nameViewItemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, nameViewItemName);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This call is the only place 0x2 is set, and it suffices because the 0x3 mask in
            // executeBindings includes it.
            mDirtyFlags = 0x2L;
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
