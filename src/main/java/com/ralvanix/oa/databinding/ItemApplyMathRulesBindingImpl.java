/*
 * Binds an approve item to a row that has the value, hint, title and required icon of the simpler
 * rows, plus an inner container, mboundView4, shown or hidden by the item's showUpperCase flag.
 * setApproveItem and invalidateAll set bit 0x2 (item) or 0x4 (full refresh) in one locked
 * dirty-flag word and request a rebind. executeBindings takes and clears the word, reads the item
 * and its character list once, derives two visibility values, and writes all the views when either
 * bit is set.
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

import com.ralvanix.oa.R;
import com.ralvanix.oa.model.bean.ApproveItemInfo;
import com.ralvanix.oa.model.bean.ControlItemCharacterListBean;

public class ItemApplyMathRulesBindingImpl extends ItemApplyMathRulesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 5 and 6 are found by view ID, not by tag. They go to the base constructor but are
        // not reset with setTag(null) below, unlike the tagged slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.up_case, 5);
        sViewsWithIds.put(R.id.up_case_num, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slot 4 is the container whose visibility follows the item's showUpperCase flag.
     */
    @NonNull
    private final ConstraintLayout mboundView4;

    public ItemApplyMathRulesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses seven slots: 0 to 4 from binding tags, and 5 and 6 from the ID table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemApplyMathRulesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 3, 1, 2, 5 and 6 in the base constructor's parameter order. Slot 3 ends up
        // as valueText, 1 as requiredIcon and 2 as titleText.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        // Resets the binding tags of the five tagged views once mapBindings has used them.
        this.valueText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.requiredIcon.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Queues the first pass with the full-refresh bit, so the row is filled even if no item is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 replaces any pending bits because it alone makes executeBindings refresh every
            // view.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays nonzero until executeBindings clears the word.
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
        // Only id 16, the approve item, is known here. Other ids return false with no side
        // effects.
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
        // The item is stored before the flag is raised, so the rebind that follows reads this
        // item.
        this.mApproveItem = ApproveItem;
        synchronized(this) {
            // The OR leaves a pending 0x4 in place and adds 0x2 for the changed item.
            dirtyFlags |= 0x2L;
        }
        // Notifies listeners registered for property 16 on this binding before the rebind is
        // queued.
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
            // Snapshots and resets the flags under the lock, so a setter that races with this pass
            // sets new bits and causes another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxMApproveItemIsRequired = 0;
        int androidxDatabindingViewDataBindingSafeUnboxMApproveItemIsShowUpperCase = 0;
        String androidxDatabindingViewDataBindingSafeUnboxMApproveItemControlItemMarketWords = null;
        String androidxDatabindingViewDataBindingSafeUnboxMApproveItemControlItemValue = null;
        String androidxDatabindingViewDataBindingSafeUnboxMApproveItemControlItemTitle = null;
        boolean mApproveItemControlItemCharacterListShowUpperCase = false;
        ApproveItemInfo mApproveItem = this.mApproveItem;
        boolean mApproveItemIsRequired = false;
        ControlItemCharacterListBean mApproveItemControlItemCharacterList = null;

        // Mask 0x6 means the item changed or a full refresh is due. Example: invalidateAll leaves
        // 0x4, and 0x4 & 0x6 = 0x4, so the block runs even with a null item.
        if ((dirtyFlags & 0x6L) != 0) {


                // A null item keeps all strings null and both flags false. The result is an empty
                // row with mboundView4 GONE and the icon INVISIBLE.
                if (mApproveItem != null) {
                    // read mApproveItem.controlItemValue
                    androidxDatabindingViewDataBindingSafeUnboxMApproveItemControlItemValue = mApproveItem.getControlItemValue();
                    // read mApproveItem.controlItemMarketWords
                    androidxDatabindingViewDataBindingSafeUnboxMApproveItemControlItemMarketWords = mApproveItem.getControlItemMarketWords();
                    // read mApproveItem.controlItemCharacterList
                    mApproveItemControlItemCharacterList = mApproveItem.getControlItemCharacterList();
                    // read mApproveItem.controlItemTitle
                    androidxDatabindingViewDataBindingSafeUnboxMApproveItemControlItemTitle = mApproveItem.getControlItemTitle();
                }


                // Both flags come from the nested character list, and both stay false when that
                // list is null.
                if (mApproveItemControlItemCharacterList != null) {
                    // read mApproveItem.controlItemCharacterList.showUpperCase
                    mApproveItemControlItemCharacterListShowUpperCase = mApproveItemControlItemCharacterList.isShowUpperCase();
                    // read mApproveItem.controlItemCharacterList.required
                    mApproveItemIsRequired = mApproveItemControlItemCharacterList.isRequired();
                }
            // Notes the showUpperCase outcome in the local flag copy: 0x10 when true, 0x8 when
            // false.
            if((dirtyFlags & 0x6L) != 0) {
                if(mApproveItemControlItemCharacterListShowUpperCase) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Notes the required outcome the same way, with 0x40 for true and 0x20 for false.
            if((dirtyFlags & 0x6L) != 0) {
                if(mApproveItemIsRequired) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // showUpperCase ? VISIBLE : GONE
                androidxDatabindingViewDataBindingSafeUnboxMApproveItemIsShowUpperCase = ((mApproveItemControlItemCharacterListShowUpperCase) ? (View.VISIBLE) : (View.GONE));

                // required ? VISIBLE : INVISIBLE
                androidxDatabindingViewDataBindingSafeUnboxMApproveItemIsRequired = ((mApproveItemIsRequired) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // The views are written only under the same mask as the reads, so a pass with neither bit
        // set leaves them untouched instead of writing the null defaults.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.valueText, androidxDatabindingViewDataBindingSafeUnboxMApproveItemControlItemValue);
            // GONE takes the container out of the layout when showUpperCase is false. The icon
            // below uses INVISIBLE and keeps its space.
            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMApproveItemIsShowUpperCase);
            this.requiredIcon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMApproveItemIsRequired);
            TextViewBindingAdapter.setText(this.titleText, androidxDatabindingViewDataBindingSafeUnboxMApproveItemControlItemTitle);
            // controlItemMarketWords is shown as the value text's hint while that text is empty.
            this.valueText.setHint(androidxDatabindingViewDataBindingSafeUnboxMApproveItemControlItemMarketWords);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
