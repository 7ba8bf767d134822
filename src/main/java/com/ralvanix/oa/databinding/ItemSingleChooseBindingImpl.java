/*
 * Turns an ApproveItemInfo into the state of a choice row: the prompt words become hint's hint,
 * the title goes to titleText and the required flag sets requiredMark's visibility. setItem stores
 * the item, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock and rewrites all three views when
 * either bit is set. No field of the item is observed, so edits made to the item in place appear
 * only after setItem or invalidateAll is called again.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvanix.oa.model.bean.ApproveItemInfo;
import com.ralvanix.oa.model.bean.ControlItemCharacterListBean;

/**
 * Binds the title, the prompt (as hint) and the required marker of a choice row; the chosen labels
 * are written into hint by the adapters.
 */
public class ItemSingleChooseBindingImpl extends ItemSingleChooseBinding {

    /**
     * There are no included layouts and no views found only by id, so mapBindings reaches every
     * bound view through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemSingleChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: slot 0 is the root ConstraintLayout, 1 is
        // requiredMark, 2 is titleText and 3 is hint, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemSingleChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        // The views are already held in fields, so the tags mapBindings read are cleared. After
        // that the root is tagged with this binding and a full first bind is scheduled.
        this.hint.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.requiredMark.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // executeBindings tests bit 0x2 together with the item bit under mask 0x3. A full
            // refresh therefore redraws every view even if no item was ever set.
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
        boolean variableSet = true;
        // Only variable id 16 is accepted, and it is routed to setItem. Any other id returns
        // false. A value of another type fails the cast with ClassCastException.
        if (16 == variableId) {
            setItem((ApproveItemInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ApproveItemInfo Item) {
        this.mItem = Item;
        synchronized (this) {
            // The bit is set under the same lock executeBindings uses to take and clear the bits,
            // so a set made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ApproveItemInfo item = mItem;
        String itemControlItemMarketWords = null;
        String itemControlItemTitle = null;
        ControlItemCharacterListBean itemControlItemCharacterList = null;
        boolean itemControlItemCharacterListRequired = false;
        int itemControlItemCharacterListRequiredViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item all three reads are skipped: hint and title receive null, and the
            // mark falls to INVISIBLE because required stays false.
            if (item != null) {
                // read item.controlItemMarketWords
                itemControlItemMarketWords = item.getControlItemMarketWords();
                // read item.controlItemTitle
                itemControlItemTitle = item.getControlItemTitle();
                // read item.controlItemCharacterList
                itemControlItemCharacterList = item.getControlItemCharacterList();
            }
            if (itemControlItemCharacterList != null) {
                // read item.controlItemCharacterList.required
                itemControlItemCharacterListRequired = itemControlItemCharacterList.isRequired();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemControlItemCharacterListRequired) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            // read item.controlItemCharacterList.required ? View.VISIBLE : View.INVISIBLE
            itemControlItemCharacterListRequiredViewVISIBLEViewINVISIBLE = ((itemControlItemCharacterListRequired) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.hint.setHint(itemControlItemMarketWords);
            // INVISIBLE keeps the mark's space in the layout, unlike GONE, so views placed against
            // it keep their position whichever way the flag goes.
            this.requiredMark.setVisibility(itemControlItemCharacterListRequiredViewVISIBLEViewINVISIBLE);
            TextViewBindingAdapter.setText(this.titleText, itemControlItemTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.controlItemCharacterList.required ? View.VISIBLE : View.INVISIBLE
        flag 3 (0x8L): item.controlItemCharacterList.required ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
