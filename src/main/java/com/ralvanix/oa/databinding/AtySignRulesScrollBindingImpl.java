/*
 * Finds the scroll section's views and exposes them through the parent's fields without binding
 * any data. The id table gives each view id a slot from 1 to 11, the root takes slot 0, and the
 * constructor casts each slot to its field. With no variables and no observed fields, setVariable
 * refuses every id, onFieldChange always returns false, and executeBindings only clears the dirty
 * flags.
 */
package com.ralvanix.oa.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvanix.oa.R;

public class AtySignRulesScrollBindingImpl extends AtySignRulesScrollBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes, so mapBindings gets null for this table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sapce2, 1);
        sViewsWithIds.put(R.id.sign_time_img, 2);
        sViewsWithIds.put(R.id.sign_time, 3);
        sViewsWithIds.put(R.id.sign_time_tv, 4);
        sViewsWithIds.put(R.id.sign_time_recycle, 5);
        sViewsWithIds.put(R.id.sign_loac_img, 6);
        sViewsWithIds.put(R.id.sign_fanwei, 7);
        sViewsWithIds.put(R.id.sign_loca_tv, 8);
        sViewsWithIds.put(R.id.sign_loca_recycle, 9);
        sViewsWithIds.put(R.id.sign_wifi, 10);
        sViewsWithIds.put(R.id.sign_wifi_recycle, 11);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    
    public AtySignRulesScrollBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the 11 views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AtySignRulesScrollBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange is never given a real slot.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit used. hasPendingBindings stays true until executeBindings
                // clears it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // There are no variables, so every id is refused and the caller gets false.
        return false;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because nothing is observed. Every call falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags is the pass's only effect, and it makes hasPendingBindings report
        // false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
