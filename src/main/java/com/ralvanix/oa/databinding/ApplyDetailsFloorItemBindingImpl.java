/*
 * Binds a layout whose child views have no bound expressions. setItem only stores the
 * ApproveMxInfo, and executeBindings only clears the dirty bits, so the views keep whatever the
 * layout or the caller gives them.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvanix.oa.R;
import com.ralvanix.oa.model.bean.ApproveMxInfo;

public class ApplyDetailsFloorItemBindingImpl extends ApplyDetailsFloorItemBinding  {


    private static final  ViewDataBinding.IncludedLayouts includedLayouts = null;


    /**
     * All four child views are located by id into slots 1 to 4, and slot 0 is the root.
     */
    private static final  SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.requeired, 1);
        viewsWithIds.put(R.id.title, 2);
        viewsWithIds.put(R.id.delete, 3);
        viewsWithIds.put(R.id.swipe_target, 4);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1;
    public ApplyDetailsFloorItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    private ApplyDetailsFloorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The root is kept here rather than in the base class, and it is the only view whose
        // binding tag is cleared.
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable ApproveMxInfo item) {
        // No dirty bit, property notification or rebind request follows, so changing the item
        // schedules no view update.
        this.mItem = item;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setItem((ApproveMxInfo) variable);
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
        // Taking and clearing the bits is all this pass does, and it is what lets
        // hasPendingBindings become false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Gives the scheduled pass a nonzero value to clear; no view depends on this bit.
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
