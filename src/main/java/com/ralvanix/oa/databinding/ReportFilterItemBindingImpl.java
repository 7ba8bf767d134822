/*
 * Binds one IdAndNameInfo to a filter row's text view. setInfo, reached directly or through
 * setVariable, stores the item and sets a dirty bit, while invalidateAll sets the
 * refresh-everything bit. executeBindings takes and clears the bits under the lock, then applies
 * the item's name and selected flag to nameText. Because sViewsWithIds is null, the text view is
 * found through its binding tag rather than by id.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.ralvanix.oa.model.bean.IdAndNameInfo;

public class ReportFilterItemBindingImpl extends ReportFilterItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 means the item changed and bit 0x4 means refresh everything; the starting value -1
     * keeps the binding pending until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    public ReportFilterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ReportFilterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tag that let mapBindings place this view in slot 1.
        nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 16 is accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        if (16 == variableId) {
            setInfo((IdAndNameInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
    public void setInfo(@Nullable IdAndNameInfo Info) {
        this.info = Info;
        synchronized(this) {
            // The bit is set inside the lock, so a rebind already under way either sees it in its
            // snapshot or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean valueisSelected = false;
        java.lang.String valueinfoName = null;
        com.ralvanix.oa.model.bean.IdAndNameInfo info = this.info;

        // Mask 0x5 covers both bits. After setInfo the flags are 0x1 and after invalidateAll they
        // are 0x4, and either value makes the item be read again.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves the name null and the selected flag false, so the row is
                // emptied and shown unselected.
                if (info != null) {
                    // read info.name
                    valueinfoName = info.getName();
                    // read info.isSelected()
                    valueisSelected = info.isSelected();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.jh.support.dependencies.binding.TextViewHelper.setSelectedState(this.nameText, valueisSelected);
            TextViewBindingAdapter.setText(this.nameText, valueinfoName);
        }
    }
}
