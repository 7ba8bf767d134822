/*
 * Binds a history row's click listener to both its root layout and its nested list. Only the
 * listener is a bound variable: setClickListener sets bit 0x1, invalidateAll sets 0x8, and
 * executeBindings applies the listener when either bit is present. The title, status and time
 * views are located by id but never written here.
 */
package com.ralvanix.oa.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvanix.oa.R;
import com.ralvanix.oa.model.bean.ApproveItemBean;

public class ItemHistoryBindingImpl extends ItemHistoryBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.status, 3);
        sViewsWithIds.put(R.id.tvTime, 4);
    }
    // pending rebind flags; -1 marks everything dirty until the first bind
    private long dirtyFlags = -1L;

    public ItemHistoryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout and 1 the list, both found by binding tag, and 2 to 4
        // come from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHistoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Only the two tag-located views get their lookup tags cleared.
        this.rootLayout.setTag(null);
        this.historyList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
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
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 6 is the id setVariable matches for the listener.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setApproveItem(@Nullable ApproveItemBean ApproveItem) {
        this.mApproveItem = ApproveItem;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the listener id 6 is accepted; other ids return false.
        if (6 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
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
            dirtyFlags = this.dirtyFlags;
            // Snapshotting and zeroing under the lock means a setter that runs during the bind
            // leaves its bit for the next pass.
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // 0x9 catches both a listener change (0x1) and a full invalidate (0x8); example: the
        // constructor's invalidateAll leaves 0x8, so the first bind attaches whatever listener is
        // set, even null.
        if ((dirtyFlags & 0x9L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
            // The same listener instance serves both views, so it can tell them apart only through
            // the View argument it receives.
            this.historyList.setOnClickListener(clickListener);
        }
    }
}
