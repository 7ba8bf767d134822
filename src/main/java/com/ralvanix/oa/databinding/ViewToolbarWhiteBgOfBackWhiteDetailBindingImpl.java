/*
 * Applies four Boolean variables to the action button and the action label of a white detail
 * toolbar. Each setter stores its value, ORs its own bit into dirtyFlags, notifies listeners by
 * variable id and requests a rebind. executeBindings takes and clears the flags, unboxes only the
 * values whose own bit or the invalidate bit 0x10 is set, and writes the enabled and selected
 * states for just those. No observable fields are watched, so updates arrive only through the
 * setters or setVariable.
 */
package com.ralvanix.oa.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvanix.oa.R;

public class ViewToolbarWhiteBgOfBackWhiteDetailBindingImpl extends ViewToolbarWhiteBgOfBackWhiteDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        // Slots 1 and 2, which are not in this map, hold btnAction and tvAction, and slot 0 holds
        // the toolbar; the constructor clears the tags of those three.
        viewIds.put(R.id.ivBack, 3);
        viewIds.put(R.id.tvBack, 4);
        viewIds.put(R.id.tvTitle, 5);
    }
    private long dirtyFlags = -1L;

    public ViewToolbarWhiteBgOfBackWhiteDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }
    private ViewToolbarWhiteBgOfBackWhiteDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.btnAction.setTag(null);
        this.tvAction.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids map 40 to tvActionTextState, 33 to btnActionTextState, 38 to tvActionEnabled and 34
        // to btnActionEnabled; each value is cast to Boolean, so a value of another type throws
        // ClassCastException.
        if (40 == variableId) {
            setTvActionTextState((java.lang.Boolean) variable);
        }
        else if (33 == variableId) {
            setBtnActionTextState((java.lang.Boolean) variable);
        }
        else if (38 == variableId) {
            setTvActionEnabled((java.lang.Boolean) variable);
        }
        else if (34 == variableId) {
            setBtnActionEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is part of all four masks below, so the first pass writes all four states,
            // using false for any value not yet set.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public void setTvActionTextState(@Nullable java.lang.Boolean tvActionTextState) {
        this.mTvActionTextState = tvActionTextState;
        synchronized(this) {
            // Bit assignment: 0x1 is btnActionEnabled, 0x2 tvActionTextState, 0x4
            // btnActionTextState and 0x8 tvActionEnabled.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setBtnActionTextState(@Nullable java.lang.Boolean btnActionTextState) {
        this.mBtnActionTextState = btnActionTextState;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setTvActionEnabled(@Nullable java.lang.Boolean tvActionEnabled) {
        this.mTvActionEnabled = tvActionEnabled;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setBtnActionEnabled(@Nullable java.lang.Boolean btnActionEnabled) {
        this.mBtnActionEnabled = btnActionEnabled;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Boolean btnActionEnabled = mBtnActionEnabled;
        java.lang.Boolean tvActionTextState = mTvActionTextState;
        java.lang.Boolean tvActionEnabled = mTvActionEnabled;
        java.lang.Boolean btnActionTextState = mBtnActionTextState;
        // unboxed values, false where null
        boolean btnActionTextStateValue = false;
        boolean tvActionEnabledValue = false;
        boolean tvActionTextStateValue = false;
        boolean btnActionEnabledValue = false;

        // Each mask is one variable's bit plus 0x10. For example, after setTvActionEnabled(null)
        // the flags hold 0x8, so only tvActionEnabled is unboxed, to false, and tvAction is
        // disabled.
        if ((dirtyFlags & 0x11L) != 0) {
            btnActionEnabledValue = ViewDataBinding.safeUnbox(btnActionEnabled);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            tvActionTextStateValue = ViewDataBinding.safeUnbox(tvActionTextState);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            btnActionTextStateValue = ViewDataBinding.safeUnbox(btnActionTextState);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            tvActionEnabledValue = ViewDataBinding.safeUnbox(tvActionEnabled);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.btnAction.setEnabled(btnActionEnabledValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The selected-state value is passed to TextViewHelper together with the button; a
            // null btnActionTextState arrives there as false.
            com.jh.support.dependencies.binding.TextViewHelper.setSelectedState(this.btnAction, btnActionTextStateValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.tvAction.setEnabled(tvActionEnabledValue);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            com.jh.support.dependencies.binding.TextViewHelper.setSelectedState(this.tvAction, tvActionTextStateValue);
        }
    }
}
