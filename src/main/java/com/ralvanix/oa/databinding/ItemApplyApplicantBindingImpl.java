/*
 * Shows an ApproveItemInfo as an applicant row. setItem stores the item and raises dirty bit 0x2,
 * invalidateAll sets 0x4, and both request a rebind. executeBindings takes and clears the flags
 * under the lock. If either bit is set, it reads the title and the required flag of the item's
 * character-list bean and writes them to the title view and the required mark. The value view
 * mapped from slot 3 is only exposed through the base class; nothing here writes to it.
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

public class ItemApplyApplicantBindingImpl extends ItemApplyApplicantBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only controlItemValue needs an id lookup and lands in slot 3. The root, mark and title
        // fill slots 0 to 2 and have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.controlItemValue, 3);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ItemApplyApplicantBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemApplyApplicantBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: the value view (slot 3) first, then the
        // mark (1) and the title (2).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.requiredMark.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4 and requests a rebind, so the views are filled once even if
        // setItem is never called; with no item the title is null and the mark INVISIBLE.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one rebind consistent if setItem replaces the item concurrently.
        com.ralvanix.oa.model.bean.ApproveItemInfo item = this.item;
        boolean itemControlItemCharacterList0IsRequired = false;
        java.lang.String controlItemTitle = null;
        int itemControlItemCharacterList0IsRequiredViewVISIBLEViewINVISIBLE = 0;

        // 0x6 selects both the setItem bit 0x2 and the invalidateAll bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
            com.ralvanix.oa.model.bean.ControlItemCharacterListBean itemControlItemCharacterList0 = null;
            if (item != null) {
                // read item.controlItemCharacterList
                itemControlItemCharacterList0 = item.getControlItemCharacterList();
                // read item.controlItemTitle
                controlItemTitle = item.getControlItemTitle();
            }

            // Without a character-list bean the row is treated as optional.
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
        // Example: after setItem the flags are 0x2, and 0x2 & 0x6 = 0x2, so the mark's visibility
        // and the title are rewritten; the value view is not touched.
        if ((dirtyFlags & 0x6L) != 0) {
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
            // This assigns rather than ORs, so any earlier 0x2 is dropped, since 0x4 triggers the
            // same refresh.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 16 goes to setItem; every other id returns false and leaves the item as it
        // was.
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
            // The bit is set under the lock shared with executeBindings, so a bit raised while a
            // rebind is running is kept for the next one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        // The rebind is queued, not run here.
        super.requestRebind();
    }

}
