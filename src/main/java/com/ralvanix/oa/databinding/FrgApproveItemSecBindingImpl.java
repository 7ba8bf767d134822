/*
 * Binds the swipe-to-load list layout, whose views take no data values. The constructor maps 6
 * slots (root ConstraintLayout 0, SwipeToLoadLayout 1, id-mapped views 2 to 5), passes them to the
 * superclass, clears the two tags and calls invalidateAll(), which sets bit 0x2 and requests a
 * rebind. executeBindings() only clears the flags, after which hasPendingBindings() reports false.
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

/**
 * List binding with no variables; executeBindings() only consumes the dirty flags.
 */
public class FrgApproveItemSecBindingImpl extends FrgApproveItemSecBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 have no id entry; they are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_header, 2);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 3);
        sViewsWithIds.put(R.id.swipe_target, 4);
        sViewsWithIds.put(R.id.emptyView, 5);
    }
    @NonNull
    private final ConstraintLayout mConstraintRoot;

    public FrgApproveItemSecBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FrgApproveItemSecBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass order: emptyView slot 5, footer 3, header 2,
        // RecyclerView 4, SwipeToLoadLayout 1. Swapping two plain View slots would still compile.
        super(bindingComponent, root, 0
            , (com.jh.widget.SimpleEmptyView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (com.aspsine.swipetoloadlayout.SwipeToLoadLayout) bindings[1]
            );
        this.mConstraintRoot = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mConstraintRoot.setTag(null);
        this.swipeToLoadLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only flag; hasPendingBindings() stays true until executeBindings() runs.
            mDirtyFlags = 0x2L;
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
        // Every variable id returns false because this layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        // With localFieldCount 0 no field is registered, so there is never a change to handle.
        return false;
    }
}
