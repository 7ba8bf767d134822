/*
 * Fills one form row from an ApproveItemInfo: the item's title goes into the label, its stored
 * value and prompt words into the text input, and a required marker is shown or hidden.
 * setApproveItemInfo and invalidateAll only record dirty bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock and writes the views.
 * Bit 0x2 means the item changed and 0x4 means everything is invalid, so every view update is
 * gated on the 0x6 mask.
 */
package com.ralvanix.oa.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvanix.oa.model.bean.ApproveItemInfo;
import com.ralvanix.oa.model.bean.ControlItemCharacterListBean;

public class ItemApplyTitleBindingImpl extends ItemApplyTitleBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // pending rebind flags; -1 marks everything dirty until the first bind
    private long dirtyFlags = -1L;

    public ItemApplyTitleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are filled, index 0 being the root and 1 to 3 the row's views; the private
        // constructor casts them by index, so that order must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemApplyTitleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each located view has its lookup tag cleared, and setRootTag then attaches this binding
        // to the root.
        this.titleInput.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.icon.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        // invalidateAll overwrites the initial -1 with 0x4, so the first executeBindings sees only
        // the all-invalid bit, which the 0x6 mask still catches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any item bit, which changes nothing because
                // 0x4 alone already passes every 0x6 check.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-invalid 0x4, counts as pending until
            // executeBindings resets the field to zero.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setApproveItemInfo(@Nullable ApproveItemInfo ApproveItemInfo) {
        // The field is stored before the dirty bit is set, so the rebind that follows reads the
        // new item; null is accepted and clears the texts on that bind.
        this.mApproveItemInfo = ApproveItemInfo;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // 16 is the same variable id that setVariable matches.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 16 is handled; any other id returns false and leaves the binding unchanged, and
        // a value of another type fails the cast with a ClassCastException.
        if (16 == variableId) {
            setApproveItemInfo((ApproveItemInfo) variable);
        }
        else {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one synchronized block means a setter that runs during this
            // bind leaves its bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ApproveItemInfo mApproveItemInfo = this.mApproveItemInfo;
        String controlItemValue = null;
        String controlItemMarketWords = null;
        ControlItemCharacterListBean controlItemCharacterList = null;
        String controlItemTitle = null;
        boolean isControlItemCharacterListRequired = false;
        int controlItemCharacterListRequiredViewVISIBLEINVISIBLE = android.view.View.VISIBLE;

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null item all four values stay null and the required flag stays false.
                if (mApproveItemInfo != null) {
                    controlItemValue = mApproveItemInfo.getControlItemValue();
                    controlItemMarketWords = mApproveItemInfo.getControlItemMarketWords();
                    controlItemCharacterList = mApproveItemInfo.getControlItemCharacterList();
                    controlItemTitle = mApproveItemInfo.getControlItemTitle();
                }

                if (controlItemCharacterList != null) {
                    isControlItemCharacterListRequired = controlItemCharacterList.isRequired();
                }
            // records which branch of the required check was taken
            if((dirtyFlags & 0x6L) != 0) {
                if(isControlItemCharacterListRequired) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // Example: a character list whose isRequired() returns true gives VISIBLE; a
                // missing list or false gives INVISIBLE.
                controlItemCharacterListRequiredViewVISIBLEINVISIBLE = ((isControlItemCharacterListRequired) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The prompt words become the input's hint while the stored value becomes its text, so
            // an empty value lets the prompt show.
            this.titleInput.setHint(controlItemMarketWords);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleInput, controlItemValue);
            this.icon.setVisibility(controlItemCharacterListRequiredViewVISIBLEINVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, controlItemTitle);
        }
    }
}
