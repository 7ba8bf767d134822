/*
 * Binds the add-copier row: one click listener is applied to both the action icon and the rounded
 * root. setClickListener sets dirty bit 1 and requests a rebind, invalidateAll sets bit 2, and
 * executeBindings reapplies the listener when either bit is set.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jh.widget.mui.round.RoundConstraintLayout;
import com.ralvanix.oa.R;

public class CpoyierUserAddItemBindingImpl extends CpoyierUserAddItemBinding {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;


    // Included View IDs
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slot 2, the add icon, is found by its id rather than a tag, so it gets no tag reset and
        // no binding.
        viewIds.put(R.id.ivAdd, 2);
    }

    private long dirtyFlags = -1;

    @NonNull
    private final RoundConstraintLayout rootLayout;

    public CpoyierUserAddItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root, 1 action icon found by tag, 2 add icon found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    private CpoyierUserAddItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
        );
        this.actionIcon.setTag(null);
        this.rootLayout = (RoundConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves bit 2 set so the first pass attaches the listener, even a null one.
        invalidateAll();
    }


    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;

        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 6 is accepted; any other id returns false.
        if (6 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a listener set during the pass triggers a later
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        android.view.View.OnClickListener clickListener = this.mClickListener;

        // Mask 3 covers the listener bit and the full-refresh bit; both views always end up with
        // the same listener.
        if ((dirtyFlags & 3l) != 0) {

            this.actionIcon.setOnClickListener(clickListener);
            this.rootLayout.setOnClickListener(clickListener);
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


}
