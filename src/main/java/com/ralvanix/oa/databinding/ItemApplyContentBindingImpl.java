/*
 * Fills a content-entry row from an ApproveItemInfo. setItem raises dirty bit 0x2 and
 * invalidateAll sets 0x4, and both queue a rebind. executeBindings takes and clears the flags
 * under the lock, and if either bit is set it reads the item's value, hint words, title and
 * required flag. It then writes the value and hint into the EditText, the title into its TextView
 * and the flag into the mark's visibility. The item is only read; text typed into the EditText is
 * not written back to it here.
 */
package com.ralvanix.oa.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvanix.oa.model.bean.ApproveItemInfo;

public class ItemApplyContentBindingImpl extends ItemApplyContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id lookup is needed because every slot from 0 to 3 belongs to a view whose tag the
        // constructor clears.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ItemApplyContentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemApplyContentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked; the views are passed as input (3), mark
        // (1), title (2), matching the base constructor.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.contentInput.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.requiredMark.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The initial invalidation fills the row once even without an item, leaving the input
        // empty of bound text and the mark INVISIBLE.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once so the whole rebind uses one reference.
        com.ralvanix.oa.model.bean.ApproveItemInfo item = this.item;
        java.lang.String controlItemValue = null;
        java.lang.String controlItemMarketWords = null;
        boolean itemControlItemCharacterList0IsRequired = false;
        int itemControlItemCharacterList0IsRequiredViewVISIBLEViewINVISIBLE = 0;
        java.lang.String controlItemTitle = null;

        // 0x6 matches either setItem's 0x2 or invalidateAll's 0x4; otherwise no getter runs.
        if ((dirtyFlags & 0x6L) != 0) {
            com.ralvanix.oa.model.bean.ControlItemCharacterListBean itemControlItemCharacterList0 = null;
            // With a null item, the value, hint, title and required flag stay null, null, null and
            // false.
            if (item != null) {
                // read item.controlItemValue
                controlItemValue = item.getControlItemValue();
                // read item.controlItemMarketWords
                controlItemMarketWords = item.getControlItemMarketWords();
                // read item.controlItemCharacterList
                itemControlItemCharacterList0 = item.getControlItemCharacterList();
                // read item.controlItemTitle
                controlItemTitle = item.getControlItemTitle();
            }

            // A null character-list bean means the field is treated as optional.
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
        // Example: after setItem the flags are 0x2, and 0x2 & 0x6 = 0x2, so the hint, input text,
        // mark and title are all rewritten in one pass.
        if ((dirtyFlags & 0x6L) != 0) {
            this.contentInput.setHint(controlItemMarketWords);
            // Each rebind with 0x2 or 0x4 puts the item's stored value into the input, replacing
            // any text typed since, unless the two are already the same.
            TextViewBindingAdapter.setText(this.contentInput, controlItemValue);
            // INVISIBLE keeps the mark's space in the layout rather than collapsing it.
            this.requiredMark.setVisibility(itemControlItemCharacterList0IsRequiredViewVISIBLEViewINVISIBLE);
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
            // Assigns 0x4 outright, giving the same refresh as the item bit 0x2.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 16 is applied; any other id returns false. A non-null value of another
        // type fails at the cast.
        if (16 == variableId) {
            setItem((ApproveItemInfo) variable);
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
    public void setItem(@Nullable ApproveItemInfo Item) {
        this.item = Item;
        synchronized(this) {
            // This is synchronized with the read-and-clear in executeBindings, so the raised bit
            // reaches either the current or the next rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        // The rebind is queued, so several setItem calls before it runs end in one refresh with
        // the last item.
        super.requestRebind();
    }

}
