/*
 * Binds an approve item to an input row. The item's value and hint go into an EditText, its title
 * into a text view, and its required flag into the icon's visibility. setApproveItem ORs bit 0x2
 * and invalidateAll assigns 0x4 to a dirty-flag word guarded by the object lock, and each then
 * requests a rebind. executeBindings takes and zeroes the word, and when either bit is present it
 * reads the item once and rewrites all four bindings.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvanix.oa.model.bean.ApproveItemInfo;
import com.ralvanix.oa.model.bean.ControlItemCharacterListBean;

public class ItemApplyNuminputBindingImpl extends ItemApplyNuminputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both tables are empty, so every view, the root included, is located by its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The root ConstraintLayout from slot 0, kept so its tag can be reset.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemApplyNuminputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, icon 1, title 2 and input 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemApplyNuminputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes inputText, slot 1 requiredIcon and slot 2 titleText. Zero observable
        // fields means onFieldChange has nothing to report.
        super(bindingComponent, root, 0
                , (EditText) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        // Each view's binding tag has served its purpose in mapBindings and is set back to null.
        this.inputText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.requiredIcon.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit, so the first pass clears the fields and hides the icon
        // even without an item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since 0x4 by itself forces every view to refresh.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any set bit until executeBindings zeroes the word.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * @param localFieldId The generated BR id for the Variable
     * @param variable The variable that is updated.
     * @return Whether the variable change happened on the given localFieldId.
     */
    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only id 16, the approve item, and returns false for anything else.
        if (16 == localFieldId) {
            setApproveItem((ApproveItemInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setApproveItem(@Nullable ApproveItemInfo ApproveItem) {
        // The item is stored before the flag, so the queued rebind reads it.
        this.mApproveItem = ApproveItem;
        synchronized(this) {
            // The OR keeps a pending full refresh and marks the item as changed with 0x2.
            dirtyFlags |= 0x2L;
        }
        // Observers of property 16 are told first, and then executeBindings is scheduled.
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
        // The flag word is copied and cleared under the lock, so a concurrent setter's bits start
        // a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String mApproveItemControlItemValue = null;
        String mApproveItemControlItemMarketWords = null;
        int mApproveItemIsRequired = 0;
        String mApproveItemControlItemTitle = null;
        boolean mApproveItemControlItemCharacterListRequired = false;
        ApproveItemInfo mApproveItem = this.mApproveItem;
        ControlItemCharacterListBean mApproveItemControlItemCharacterList = null;

        // 0x6 covers the item-changed and full-refresh bits. Example: flags 0x6 & 0x6 = 0x6, so
        // the item is read once for both reasons.
        if ((dirtyFlags & 0x6L) != 0) {


                // With a null item the value, hint and title remain null and the required flag
                // false.
                if (mApproveItem != null) {
                    // read mApproveItem.controlItemValue
                    mApproveItemControlItemValue = mApproveItem.getControlItemValue();
                    // read mApproveItem.controlItemMarketWords
                    mApproveItemControlItemMarketWords = mApproveItem.getControlItemMarketWords();
                    // read mApproveItem.controlItemCharacterList
                    mApproveItemControlItemCharacterList = mApproveItem.getControlItemCharacterList();
                    // read mApproveItem.controlItemTitle
                    mApproveItemControlItemTitle = mApproveItem.getControlItemTitle();
                }


                // When the character list is null, the row counts as not required.
                if (mApproveItemControlItemCharacterList != null) {
                    // read mApproveItem.controlItemCharacterList.required
                    mApproveItemControlItemCharacterListRequired = mApproveItemControlItemCharacterList.isRequired();
                }
            // Marks the required outcome in the local flag copy: 0x10 for true, 0x8 for false.
            if((dirtyFlags & 0x6L) != 0) {
                if(mApproveItemControlItemCharacterListRequired) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // required ? VISIBLE : INVISIBLE
                mApproveItemIsRequired = ((mApproveItemControlItemCharacterListRequired) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // The writes reuse the read mask, so the views are updated only with freshly read values.
        if ((dirtyFlags & 0x6L) != 0) {

            // The hint is set before the value. Each refresh replaces any different text in the
            // EditText with the item's stored value.
            this.inputText.setHint(mApproveItemControlItemMarketWords);
            TextViewBindingAdapter.setText(this.inputText, mApproveItemControlItemValue);
            // VISIBLE when required, otherwise INVISIBLE, which keeps the icon's space in the
            // layout.
            this.requiredIcon.setVisibility(mApproveItemIsRequired);
            TextViewBindingAdapter.setText(this.titleText, mApproveItemControlItemTitle);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
