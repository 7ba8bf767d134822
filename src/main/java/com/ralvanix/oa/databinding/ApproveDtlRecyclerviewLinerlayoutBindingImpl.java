/*
 * Shows the control item title of an ApproveItemInfo in titleView, above or beside a RecyclerView
 * that is only located by id and exposed. Setters OR bits into mDirtyFlags under the lock and
 * request a rebind. executeBindings takes and clears the bits, and rewrites the title whenever bit
 * 0x1 (item changed) or bit 0x2 (full invalidation) is among them. Because the constructor calls
 * invalidateAll, the first pass always sets the title.
 */
package com.ralvanix.oa.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvanix.oa.R;

public class ApproveDtlRecyclerviewLinerlayoutBindingImpl extends ApproveDtlRecyclerviewLinerlayoutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 2);
        // guideline goes to slot 2 and recyclerView to slot 3 because they are found by id.
        // titleView comes from its tag as slot 1 and the root is slot 0, and the casts in the
        // constructor rely on this.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public ApproveDtlRecyclerviewLinerlayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ApproveDtlRecyclerviewLinerlayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.constraint.Guideline) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the tagged views, the root and titleView, have a binding tag to clear.
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 discards any pending bits but still satisfies the 0x3 mask, so
                // the next pass rewrites everything.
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

    @Override
    public void setItemInfo(@Nullable com.ralvanix.oa.model.bean.ApproveItemInfo ItemInfo) {
        this.mItemInfo = ItemInfo;
        synchronized(this) {
            // Bit 0x1 stays set until the next executeBindings clears it, so several calls before
            // a pass lead to a single update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the itemInfo id 16 is handled. The cast would fail if the value were not an
        // ApproveItemInfo, and any other id returns false.
        if (16 == variableId) {
            setItemInfo((com.ralvanix.oa.model.bean.ApproveItemInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields registered in the constructor, no local field id ever arrives
        // here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot-and-clear inside the lock lets setters that run during the view updates
            // schedule a new pass instead of being lost.
            mDirtyFlags = 0;
        }
        // itemInfo
        com.ralvanix.oa.model.bean.ApproveItemInfo itemInfo = mItemInfo;
        // itemInfo != null
        boolean itemInfoJavaLangObjectNull = false;
        // itemInfo.controlItemTitle
        java.lang.String itemInfoControlItemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // itemInfo != null
            itemInfoJavaLangObjectNull = (itemInfo) != (null);
            // A null item leaves the title null, so titleView is given null text. Example: the
            // constructor's pass has dirtyFlags 0x2, and 0x2 & 0x3 is nonzero, so the title is
            // written even with no item set.
            if (itemInfoJavaLangObjectNull) {


                itemInfoControlItemTitle = itemInfo.getControlItemTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemInfoControlItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
