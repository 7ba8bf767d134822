/*
 * Fills a select-users row from an ApproveItemInfo. setItem stores the item and sets dirty bit
 * 0x2, invalidateAll sets bit 0x4, and both request a rebind. executeBindings takes and clears the
 * flags under the lock, and if either bit is set it reads the item's title, hint words and the
 * required flag of its character-list bean, then writes them to the title, hint and required-mark
 * views. The RecyclerView and the image from slots 4 and 5 are only exposed; nothing here writes
 * to them.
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

public class ItemAppltSelectUsersBindingImpl extends ItemAppltSelectUsersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.pertj, 5);
    }
    /**
     * -1L sets every bit; the constructor's invalidateAll narrows it to 0x4 before any rebind
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ItemAppltSelectUsersBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAppltSelectUsersBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 0 means no observable fields are tracked. The views follow the base
        // constructor's order, so the slots are read as 5, 4, 1, 3, 2, 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.hintText.setTag(null);
        this.rootLayout.setTag(null);
        this.requiredMark.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so the whole rebind works from one reference even
        // if setItem runs meanwhile.
        com.ralvanix.oa.model.bean.ApproveItemInfo item = this.item;
        java.lang.String controlItemMarketWords = null;
        boolean itemControlItemCharacterList0IsRequired = false;
        int itemControlItemCharacterList0IsRequiredViewVISIBLEViewINVISIBLE = 0;
        java.lang.String controlItemTitle = null;

        // Bit 0x2 comes from setItem and bit 0x4 from invalidateAll. Either one means the item
        // must be read again; with neither set, no getter runs.
        if ((dirtyFlags & 0x6L) != 0) {
            com.ralvanix.oa.model.bean.ControlItemCharacterListBean itemControlItemCharacterList0 = null;
            if (item != null) {
                // read item.controlItemMarketWords
                controlItemMarketWords = item.getControlItemMarketWords();
                // read item.controlItemCharacterList
                itemControlItemCharacterList0 = item.getControlItemCharacterList();
                // read item.controlItemTitle
                controlItemTitle = item.getControlItemTitle();
            }

            // A missing character-list bean counts as not required, so the mark ends up INVISIBLE.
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
        // Example: after invalidateAll the flags are 0x4, and 0x4 & 0x6 = 0x4, so all three views
        // are refreshed from the values just computed.
        if ((dirtyFlags & 0x6L) != 0) {
            this.hintText.setHint(controlItemMarketWords);
            // INVISIBLE rather than GONE keeps the mark's space in the layout when the row is
            // optional.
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 16 is applied; any other id returns false. A non-null value that is not
        // an ApproveItemInfo throws ClassCastException at the cast.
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
            // The OR runs under the same lock that executeBindings holds to read and clear the
            // flags, so the bit cannot be lost between those two steps.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        // This queues a rebind instead of binding at once, so the views change on the next
        // executeBindings pass.
        super.requestRebind();
    }

}
