/*
 * Fills a row's title and prompt texts from the ApproveItemInfo held in the base class and sets
 * the required icon's visibility from the item's character list. Within this class only
 * invalidateAll marks the row dirty, setting 0x4 under the 0x6 mask that guards every view update.
 * executeBindings takes and clears the flags under lock, reads the item once into a local and
 * writes all three views together.
 */
package com.ralvanix.oa.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvanix.oa.model.bean.ApproveItemInfo;
import com.ralvanix.oa.model.bean.ControlItemCharacterListBean;

/**
 * Binds the title and prompt words and shows the required icon only for required items.
 */
public class ItemMoreChooseBindingImpl extends ItemMoreChooseBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    // pending rebind flags; -1 marks everything dirty until the first bind
    private long dirtyFlags = -1L;

    public ItemMoreChooseBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root 0, required icon 1, title 2 and prompt 3; the constructor casts follow this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * All four slots come from binding tags, so each located view has its lookup tag cleared
     * before setRootTag attaches this binding.
     */
    private ItemMoreChooseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.marketWordsView.setTag(null);
        this.requiredIcon.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here because 0x4 alone passes the 0x6
                // check.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit is pending until executeBindings zeroes the field.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // no variables in this layout
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field-change callbacks never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copy and clear happen in one synchronized block, so an invalidateAll running at the
            // same time is not lost.
            this.dirtyFlags = 0;
        }
        // Reading the field once into a local keeps every view in this pass consistent with the
        // same item.
        ApproveItemInfo mApproveItem = this.mApproveItem;
        String controlItemMarketWords = null;
        ControlItemCharacterListBean controlItemCharacterList = null;
        String controlItemTitle = null;
        boolean isControlItemCharacterListRequired = false;
        int controlItemCharacterListRequiredViewVISIBLEINVISIBLE = android.view.View.VISIBLE;

        // A null item or character list gives null texts and an invisible required icon.
        if ((dirtyFlags & 0x6L) != 0) {

                if (mApproveItem != null) {
                    controlItemMarketWords = mApproveItem.getControlItemMarketWords();
                    controlItemCharacterList = mApproveItem.getControlItemCharacterList();
                    controlItemTitle = mApproveItem.getControlItemTitle();
                }

                if (controlItemCharacterList != null) {
                    // Example: an item whose character list reports isRequired() as true yields
                    // true here, then VISIBLE below.
                    isControlItemCharacterListRequired = controlItemCharacterList.isRequired();
                }
            // records which branch of the required check was taken
            if((dirtyFlags & 0x6L) != 0) {
                // 0x10 marks the required branch and 0x8 the not-required one; both go into the
                // local copy, since the field was already zeroed.
                if(isControlItemCharacterListRequired) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // INVISIBLE rather than GONE keeps the required icon's space, so the row width stays
                // stable.
                controlItemCharacterListRequiredViewVISIBLEINVISIBLE = ((isControlItemCharacterListRequired) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null title or prompt is written as empty text by the adapter.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.marketWordsView, controlItemMarketWords);
            this.requiredIcon.setVisibility(controlItemCharacterListRequiredViewVISIBLEINVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, controlItemTitle);
        }
    }
}
