/*
 * Fills an associate row from an ApproveItemInfo. setApproveItem stores the item and raises dirty
 * bit 0x2, invalidateAll sets 0x4, and each requests a rebind. executeBindings clears the flags
 * under the lock, and when either bit is set it reads the item's title, hint words and required
 * flag, then writes them to titleText, spinnerHint and requiredMark. The img_gl image in slot 4 is
 * passed to the base class but not written here.
 */
package com.ralvanix.oa.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvanix.oa.R;
import com.ralvanix.oa.model.bean.ApproveItemInfo;

public class ItemApplyAssoicateBindingImpl extends ItemApplyAssoicateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // img_gl is the one view found by id and goes to slot 4, which the constructor casts to
        // ImageView.
        sViewsWithIds.put(R.id.img_gl, 4);
    }
    private long mDirtyFlags = -1L;

    public ItemApplyAssoicateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemApplyAssoicateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The views follow the
        // ItemApplyAssoicateBinding constructor's order; the root ConstraintLayout comes from slot
        // 0 and the img_gl image from slot 4.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // After mapping, the tags of the root, mark, hint and title views are cleared; the img_gl
        // image is not touched.
        this.rootLayout.setTag(null);
        this.requiredMark.setTag(null);
        this.spinnerHint.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4 and queues a rebind, so the row is filled once even before
        // setApproveItem; with no item the title and hint are null and the mark INVISIBLE.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of the field keeps one rebind consistent if setApproveItem runs
        // concurrently.
        com.ralvanix.oa.model.bean.ApproveItemInfo item = this.item;
        java.lang.String controlItemMarketWords = null;
        boolean itemControlItemCharacterList0IsRequired = false;
        int itemControlItemCharacterList0IsRequiredViewVISIBLEViewINVISIBLE = 0;
        java.lang.String controlItemTitle = null;

        // 0x6 covers the item bit 0x2 and the invalidate bit 0x4; with neither set, the item is
        // not read.
        if ((dirtyFlags & 0x6L) != 0) {
            com.ralvanix.oa.model.bean.ControlItemCharacterListBean itemControlItemCharacterList0 = null;
            // With a null item, the title, hint words and required flag keep their defaults: null,
            // null and false.
            if (item != null) {
                // read item.controlItemMarketWords
                controlItemMarketWords = item.getControlItemMarketWords();
                // read item.controlItemCharacterList
                itemControlItemCharacterList0 = item.getControlItemCharacterList();
                // read item.controlItemTitle
                controlItemTitle = item.getControlItemTitle();
            }

            // An item without a character-list bean is shown as optional.
            if (itemControlItemCharacterList0 != null) {
                // read item.controlItemCharacterList.isRequired()
                itemControlItemCharacterList0IsRequired = itemControlItemCharacterList0.isRequired();
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(itemControlItemCharacterList0IsRequired) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read item.controlItemCharacterList.isRequired() ? View.VISIBLE : View.INVISIBLE
            itemControlItemCharacterList0IsRequiredViewVISIBLEViewINVISIBLE = ((itemControlItemCharacterList0IsRequired) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Example: after setApproveItem the flags are 0x2, and 0x2 & 0x6 = 0x2, so the mark, hint
        // and title are all refreshed together.
        if ((dirtyFlags & 0x6L) != 0) {
            this.requiredMark.setVisibility(itemControlItemCharacterList0IsRequiredViewVISIBLEViewINVISIBLE);
            // The hint words go to spinnerHint as a hint, not as its text.
            this.spinnerHint.setHint(controlItemMarketWords);
            TextViewBindingAdapter.setText(this.titleText, controlItemTitle);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // This replaces the flags with 0x4, which drives the same refresh as 0x2.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 16 is routed to setApproveItem, not setItem; any other id returns false.
        if (16 == variableId) {
            setApproveItem((ApproveItemInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int set) {
        return false;
    }

    @Override
    public void setApproveItem(@Nullable ApproveItemInfo Item) {
        this.item = Item;
        synchronized(this) {
            // The OR happens under the lock that executeBindings uses, so a bit raised mid-rebind
            // is kept for the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        // Queues the rebind; the views change when executeBindings next runs.
        super.requestRebind();
    }

}
