/*
 * Binds one approve item to a date row. The constructor locates the row's four views, and each
 * rebind copies the item's value, hint text, title and required flag into them. setApproveItem and
 * invalidateAll set bits in one dirty-flag word under the object lock and ask for a rebind: bit
 * 0x2 means the item changed and 0x4 means a full refresh. executeBindings later takes and clears
 * that word and touches the views only when either bit is set. The flag field starts with every
 * bit set, and the constructor replaces that value through invalidateAll.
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

public class ItemApplyDateBindingImpl extends ItemApplyDateBinding {

    /**
     * There are no included layouts and no ID table, because sViewsWithIds is null, so mapBindings
     * finds each of the four views only through the binding tags in the layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The root ConstraintLayout from slot 0. It is held here only so its tag can be reset.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemApplyDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views into a four-slot array, the root plus three children, and passes it
        // to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemApplyDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes valueText, slot 1 requiredIcon and slot 2 titleText. The 0 means no
        // observable fields are tracked, which matches onFieldChange reporting no change.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        // The layout's binding tags were needed only by mapBindings, so each is reset to null once
        // the views are in hand.
        this.valueText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.requiredIcon.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Queues a full refresh, so the first pass fills the views even before any item is set.
        // With a null item the texts are cleared and the icon is INVISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. Any earlier bits are dropped because 0x4 alone
            // already makes executeBindings refresh every view.
            dirtyFlags = 0x4L;
        }
        // Called outside the lock. requestRebind only schedules executeBindings, which takes the
        // flags under the same lock later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means an update is still waiting. executeBindings resets the word to 0,
            // after which this returns false.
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
        // 16 is the approve item's variable id. Any other id is left alone and reported as false.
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
        // The field is written before the flag is raised, so the rebind that follows reads the new
        // item.
        this.mApproveItem = ApproveItem;
        synchronized(this) {
            // The OR keeps a pending 0x4 full-refresh bit and adds 0x2 for the changed item.
            dirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 16 changed, and only then queues the
        // rebind.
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
        // Snapshots and clears the flags under the lock. A setter that runs while the views are
        // updating therefore sets fresh bits and causes another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxMApproveItemIsRequired = 0;
        String androidxDatabindingViewDataBindingSafeUnboxMApproveItemControlItemMarketWords = null;
        String androidxDatabindingViewDataBindingSafeUnboxMApproveItemControlItemValue = null;
        String androidxDatabindingViewDataBindingSafeUnboxMApproveItemControlItemTitle = null;
        boolean mApproveItemIsRequired = false;
        ApproveItemInfo mApproveItem = this.mApproveItem;
        ControlItemCharacterListBean mApproveItemControlItemCharacterList = null;

        // 0x6 covers the item-changed and full-refresh bits; with neither set, nothing is read or
        // written. Example: after setApproveItem alone the flags are 0x2, and 0x2 & 0x6 = 0x2, so
        // the row is refreshed.
        if ((dirtyFlags & 0x6L) != 0) {


                // A null item leaves every string null and the required flag false.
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


                // The required flag lives on the nested character list. When that list is null,
                // the item counts as not required.
                if (mApproveItemControlItemCharacterList != null) {
                    // read mApproveItem.controlItemCharacterList.required
                    mApproveItemIsRequired = mApproveItemControlItemCharacterList.isRequired();
                }
            // Records in the local flag copy which side of the required test applies: 0x10 for
            // true, 0x8 for false.
            if((dirtyFlags & 0x6L) != 0) {
                if(mApproveItemIsRequired) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // required ? VISIBLE : INVISIBLE
                androidxDatabindingViewDataBindingSafeUnboxMApproveItemIsRequired = ((mApproveItemIsRequired) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // This uses the same mask as the reads, so the views are written only when their values
        // were computed and are never overwritten with the null defaults.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.valueText, androidxDatabindingViewDataBindingSafeUnboxMApproveItemControlItemValue);
            // INVISIBLE, unlike GONE, keeps the icon's space in the layout.
            this.requiredIcon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMApproveItemIsRequired);
            TextViewBindingAdapter.setText(this.titleText, androidxDatabindingViewDataBindingSafeUnboxMApproveItemControlItemTitle);
            // The item's controlItemMarketWords string becomes the hint, which shows while the
            // value text is empty.
            this.valueText.setHint(androidxDatabindingViewDataBindingSafeUnboxMApproveItemControlItemMarketWords);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
