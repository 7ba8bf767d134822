/*
 * Wires the delete mark's click listener and keeps the bound item for getItem. setClickListener
 * stores the listener, sets bit 0x2 and requests a rebind; setItem only stores the item.
 * invalidateAll sets bit 0x4, which executeBindings never tests, so that pass clears the pending
 * state without touching a view. Only a pass that follows setClickListener changes the listener.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.ralvanix.oa.R;
import com.ralvanix.oa.model.bean.ApproveGridLayoutInfo;

/**
 * Sets the click listener on the delete mark; the photo itself is loaded by the callers.
 */
public class PhotoDeletemItemBindingImpl extends PhotoDeletemItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // photoImage is located by its id and placed in slot 2, while the delete mark in slot 1
        // and the root in slot 0 are found through the layout's bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photoImage, 2);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public PhotoDeletemItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root ConstraintLayout, 1 is deleteImage and 2 is
        // photoImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PhotoDeletemItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
        );
        // Only deleteImage and the root have their tags cleared, because photoImage was found
        // through sViewsWithIds.
        this.deleteImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 16 goes to setItem and id 6 goes to setClickListener; other ids return false.
        if (16 == variableId) {
            setItem((ApproveGridLayoutInfo) variable);
        }
        else if (6 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ApproveGridLayoutInfo Item) {
        // Stores the item and does nothing more: it sets no dirty bit, makes no
        // notifyPropertyChanged call and requests no rebind, and no view here reads it.
        this.mItem = Item;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;

        // Only once a listener is set: the sign-in screens that include this layout set the delete
        // mark's listener themselves, which a first pass with no listener would clear.
        if ((dirtyFlags & 0x2L) != 0) {
            this.deleteImage.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
