/*
 * Binds an approve item to an editable row. The item's value goes into an EditText with a hint,
 * its amount-in-words string into upCaseData, and its title and required flag into a title text
 * and an icon. Its showUpperCase flag shows or hides an inner container. setApproveItem and
 * invalidateAll set bit 0x2 or 0x4 in a locked dirty-flag word and request a rebind.
 * executeBindings clears the word and refreshes every bound view when either bit is set.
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

import com.ralvanix.oa.R;
import com.ralvanix.oa.model.bean.ApproveItemInfo;
import com.ralvanix.oa.model.bean.ControlItemCharacterListBean;

public class ItemApplyMoneyBindingImpl extends ItemApplyMoneyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slot 6 comes from the ID table. The other six slots are located through binding
        // tags.
        sViewsWithIds.put(R.id.up_case, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView4;

    public ItemApplyMoneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses seven slots: six tagged views plus the one found by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemApplyMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is cast to EditText for inputText, slot 1 goes to requiredIcon and slot 2 to
        // titleText. Slots 6 and 5 fill the last two base parameters in that order.
        super(bindingComponent, root, 0
                , (EditText) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
        );
        // Resets the binding tags of the six tagged views now that mapBindings has located them.
        this.inputText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.requiredIcon.setTag(null);
        this.titleText.setTag(null);
        this.upCaseData.setTag(null);
        setRootTag(root);
        // The full-refresh bit ensures a first pass even before any item arrives. With no item,
        // the fields are cleared and the container is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment: 0x4 alone covers every view, so earlier bits need not
            // survive.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work until executeBindings sets the word back to 0.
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
        // Id 16 selects the approve item. Any other id is rejected with false.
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
        // The item is stored before the flag under the lock, so the rebind requested below reads
        // it.
        this.mApproveItem = ApproveItem;
        synchronized(this) {
            // The OR keeps any pending 0x4 bit and adds 0x2 for this change.
            dirtyFlags |= 0x2L;
        }
        // Announces property 16 to observers, then queues executeBindings.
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
        synchronized(this) {
            // The flags are cleared inside the lock, so bits set by a concurrent setter after this
            // point start a new pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxMApproveItemIsRequired = 0;
        int androidxDatabindingViewDataBindingSafeUnboxMApproveItemIsShowUpperCase = 0;
        String androidxDatabindingViewDataBindingSafeUnboxMApproveItemControlAmountInWords = null;
        String androidxDatabindingViewDataBindingSafeUnboxMApproveItemControlItemValue = null;
        boolean mApproveItemControlItemCharacterListIsShowUpperCase = false;
        String androidxDatabindingViewDataBindingSafeUnboxMApproveItemControlItemMarketWords = null;
        String androidxDatabindingViewDataBindingSafeUnboxMApproveItemControlItemTitle = null;
        ControlItemCharacterListBean mApproveItemControlItemCharacterList = null;
        ApproveItemInfo mApproveItem = this.mApproveItem;
        boolean mApproveItemIsRequired = false;

        // Runs when the item changed (0x2) or a full refresh is due (0x4). Example: flags 0x2 give
        // 0x2 & 0x6 = 0x2, so all values are read.
        if ((dirtyFlags & 0x6L) != 0) {


                // A null item leaves the value, hint, title and amount-in-words strings all null.
                if (mApproveItem != null) {
                    // read mApproveItem.controlAmountInWords
                    androidxDatabindingViewDataBindingSafeUnboxMApproveItemControlAmountInWords = mApproveItem.getControlAmountInWords();
                    // read mApproveItem.controlItemValue
                    androidxDatabindingViewDataBindingSafeUnboxMApproveItemControlItemValue = mApproveItem.getControlItemValue();
                    // read mApproveItem.controlItemMarketWords
                    androidxDatabindingViewDataBindingSafeUnboxMApproveItemControlItemMarketWords = mApproveItem.getControlItemMarketWords();
                    // read mApproveItem.controlItemCharacterList
                    mApproveItemControlItemCharacterList = mApproveItem.getControlItemCharacterList();
                    // read mApproveItem.controlItemTitle
                    androidxDatabindingViewDataBindingSafeUnboxMApproveItemControlItemTitle = mApproveItem.getControlItemTitle();
                }


                // A null character list means no upper-case container and no required marker.
                if (mApproveItemControlItemCharacterList != null) {
                    // read mApproveItem.controlItemCharacterList.showUpperCase
                    mApproveItemControlItemCharacterListIsShowUpperCase = mApproveItemControlItemCharacterList.isShowUpperCase();
                    // read mApproveItem.controlItemCharacterList.required
                    mApproveItemIsRequired = mApproveItemControlItemCharacterList.isRequired();
                }
            // Local note of the showUpperCase outcome: 0x10 for true, 0x8 for false.
            if((dirtyFlags & 0x6L) != 0) {
                if(mApproveItemControlItemCharacterListIsShowUpperCase) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Local note of the required outcome: 0x40 for true, 0x20 for false.
            if((dirtyFlags & 0x6L) != 0) {
                if(mApproveItemIsRequired) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // showUpperCase ? VISIBLE : GONE
                androidxDatabindingViewDataBindingSafeUnboxMApproveItemIsShowUpperCase = ((mApproveItemControlItemCharacterListIsShowUpperCase) ? (View.VISIBLE) : (View.GONE));

                // required ? VISIBLE : INVISIBLE
                androidxDatabindingViewDataBindingSafeUnboxMApproveItemIsRequired = ((mApproveItemIsRequired) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // The writes use the same mask as the reads, so the views keep their state when neither
        // bit is set.
        if ((dirtyFlags & 0x6L) != 0) {

            // Every refresh writes the item's stored value into the EditText, replacing any
            // different text the field holds.
            TextViewBindingAdapter.setText(this.inputText, androidxDatabindingViewDataBindingSafeUnboxMApproveItemControlItemValue);
            this.inputText.setHint(androidxDatabindingViewDataBindingSafeUnboxMApproveItemControlItemMarketWords);
            // The inner container shows only when showUpperCase is true. It is GONE otherwise and
            // takes no space.
            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMApproveItemIsShowUpperCase);
            this.requiredIcon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMApproveItemIsRequired);
            TextViewBindingAdapter.setText(this.titleText, androidxDatabindingViewDataBindingSafeUnboxMApproveItemControlItemTitle);
            // upCaseData receives the item's controlAmountInWords string, and it is written even
            // while the container is GONE.
            TextViewBindingAdapter.setText(this.upCaseData, androidxDatabindingViewDataBindingSafeUnboxMApproveItemControlAmountInWords);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
