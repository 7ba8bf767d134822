/*
 * Binds an ApproveItemInfo and a Boolean show flag to a layout. The item's control item title,
 * control item value and moneyDx text go into three text views, and the flag decides whether the
 * constraint group is visible or gone. setItemInfo sets dirty bit 0x1, setComputedTag sets 0x2 and
 * invalidateAll sets 0x4. executeBindings clears the mask, then updates the texts under mask 0x5
 * and the group under mask 0x6, so changing one variable never redraws the views of the other.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvanix.oa.R;
import com.ralvanix.oa.model.bean.ApproveItemInfo;

public class ApproveDtlMoneyBindingImpl extends ApproveDtlMoneyBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.guideline, 5);
        viewIdMap.put(R.id.tvTitleStart, 6);
    }

    // fields
    private long dirtyFlags = -1;

    public ApproveDtlMoneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the guideline and the tvTitleStart view are found by id through viewIdMap
        // into slots 5 and 6, and the constructor reads all seven slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private ApproveDtlMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.support.constraint.Group) bindings[1]
                , (android.support.constraint.Guideline) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]);
        this.group.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        this.moneyDxView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setComputedTag(@Nullable java.lang.Boolean showFlag) {
        // Stores the flag in the showFlag field; 7 is the variable id that setVariable routes
        // here.
        this.showFlag = showFlag;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setItemInfo(@Nullable ApproveItemInfo itemInfo) {
        this.itemInfo = itemInfo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setComputedTag((java.lang.Boolean) variable);
        } else if (16 == variableId) {
            setItemInfo((ApproveItemInfo) variable);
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ApproveItemInfo itemInfo = this.itemInfo;
        java.lang.Boolean showFlag = this.showFlag;
        java.lang.String itemInfoControlItemValue = null;
        java.lang.String itemInfoMoneyDx = null;
        java.lang.String itemInfoControlItemTitle = null;
        int showFlagViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null item leaves all three strings null, so each text view is set to null.
            if (itemInfo != null) {
                // read itemInfo.controlItemValue
                itemInfoControlItemValue = itemInfo.getControlItemValue();
                // read itemInfo.moneyDx()
                itemInfoMoneyDx = itemInfo.moneyDx();
                // read itemInfo.controlItemTitle
                itemInfoControlItemTitle = itemInfo.getControlItemTitle();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null Boolean into false, so a flag that was never set hides the
            // group. The extra bits 0x10 and 0x8 only record the branch taken and are not read
            // afterwards.
            boolean showFlagValue = ViewDataBinding.safeUnbox(showFlag);
            dirtyFlags |= showFlagValue ? 0x10L : 0x8L;
            showFlagViewVISIBLEViewGONE = showFlagValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.group.setVisibility(showFlagViewVISIBLEViewGONE);
        }
        // For example, after only setComputedTag the mask is 0x2: 0x2 & 0x6 is nonzero, so the
        // group visibility is reapplied, while 0x2 & 0x5 is 0 and the texts stay as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, itemInfoControlItemTitle);
            TextViewBindingAdapter.setText(this.valueView, itemInfoControlItemValue);
            TextViewBindingAdapter.setText(this.moneyDxView, itemInfoMoneyDx);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
