/*
 * Shows one ApproveFormBean in a single text view. setItem stores the bean, sets bit 0x2 under the
 * lock and requests a rebind. executeBindings then reads the bean's name and selected state and
 * applies both to the text view. invalidateAll sets 0x4, and both bits fall in the 0x6 mask, so an
 * item change and a full invalidation take the same path.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvanix.oa.model.bean.ApproveFormBean;

public class ApproveDialogItemBindingImpl extends ApproveDialogItemBinding  {


    private static final  ViewDataBinding.IncludedLayouts includedLayouts = null;


    /**
     * Needs no id lookups, because the root and the text view are both found by binding tag and
     * fill the two slots.
     */
    private static final  SparseIntArray viewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1;
    public ApproveDialogItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }
    private ApproveDialogItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable ApproveFormBean item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setItem((ApproveFormBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // The local field count is 0, so no observable change is routed here and updates arrive
        // only through setItem.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemSelected = false;
        java.lang.String itemName = null;
        com.ralvanix.oa.model.bean.ApproveFormBean item = mItem;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null item binds a null name and a selected state of false.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.selected
                    itemSelected = item.isSelected();
                }
        }
        // Applies both values from the same item snapshot taken at the start of this pass, setting
        // the selected state before the text.
        if ((dirtyFlags & 0x6L) != 0) {

            com.jh.support.dependencies.binding.TextViewHelper.setSelectedState(this.nameView, itemSelected);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemName);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x4 alone passes the 0x6 test and a pending 0x2 bit
            // would add nothing.
            mDirtyFlags = 0x4L;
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
