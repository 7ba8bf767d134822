/*
 * Connects a details row's root layout, spacer, add-details text and nested list to the abstract
 * details binding. The three children are found by view ID and the root by its binding tag. This
 * binding writes no data into any view: executeBindings only consumes the dirty flags, and
 * setApproveItem just stores the item.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.ralvanix.oa.R;
import com.ralvanix.oa.model.bean.ApproveItemInfo;

public class ItemApplyDetailsBindingImpl extends ItemApplyDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each ID maps to its slot in the bindings array. Slot 1 is the list, slot 2 the spacer
        // and slot 3 the add-details text.
        sViewsWithIds.put(R.id.swipe_target, 1);
        sViewsWithIds.put(R.id.sapce1, 2);
        sViewsWithIds.put(R.id.add_apply_details, 3);
    }

    public ItemApplyDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses four slots. Slot 0 is the root, found by its tag, and slots 1 to 3 come from the ID
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemApplyDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, so slot 3 lands in
        // addDetailsText, slot 0 in rootLayout, slot 2 in spaceView and slot 1 in detailsList.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (View) bindings[2]
                , (RecyclerView) bindings[1]
        );
        // Only the root carried a binding tag, so the three ID-mapped children are left as they
        // are.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-refresh bit in this class. It keeps hasPendingBindings true until
            // the next executeBindings.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // 16 is the approve item's id. The call stores the item and is reported as accepted.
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
        // Sets no flag and requests no rebind, so setting an item leaves hasPendingBindings
        // unchanged.
        this.mApproveItem = ApproveItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Nothing follows the reset, so a rebind only brings hasPendingBindings back to false.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
