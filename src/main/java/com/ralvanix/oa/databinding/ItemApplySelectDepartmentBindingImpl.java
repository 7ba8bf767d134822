/*
 * Binds a department selection row from one ApproveItemInfo. The title text goes to titleView, the
 * market words become the hint of marketWordsView, and the character list's required flag shows or
 * hides the icon. setApproveItemInfo sets bit 0x2 and invalidateAll sets 0x4; executeBindings
 * takes and clears them under the lock before writing the three views in one block. This binding
 * never writes the text of marketWordsView, only its hint.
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

public class ItemApplySelectDepartmentBindingImpl extends ItemApplySelectDepartmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = null;
    }

    public ItemApplySelectDepartmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 icon, 2 title, 3 market words. The private constructor passes slot
        // 3 before slot 2 because the base constructor takes marketWordsView before titleView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    private ItemApplySelectDepartmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears each bound view's layout tag once mapBindings has placed it.
        this.rootLayout.setTag(null);
        this.icon.setTag(null);
        this.marketWordsView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x4 in place of its all-ones start, so the first pass binds every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public void setApproveItemInfo(@Nullable ApproveItemInfo ApproveItemInfo) {
        this.approveItemInfo = ApproveItemInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 16 matches the id setVariable checks.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setApproveItemInfo((ApproveItemInfo) variable);
        }
        else {
            // Unknown ids return false without touching approveItemInfo; a value of another type
            // fails the cast.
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
            // Copy and clear happen under one lock, so a setter bit set meanwhile is not lost; it
            // waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String approveItemControlItemTitleApproveItemInfo = null;
        ControlItemCharacterListBean controlItemCharacterListApproveItemInfo = null;
        String approveItemControlItemMarketWordsApproveItemInfo = null;
        ApproveItemInfo approveItemInfo = this.approveItemInfo;
        int approveItemControlItemCharacterListMarkRequiredAndroidVisibility = 0;
        boolean approveItemControlItemCharacterListMarkRequiredApproveItemControlItemCharacterListInvoke = false;

        // 0x6 covers approveItemInfo (0x2) and invalidate-all (0x4). A null approveItemInfo leaves
        // the title and hint null and the required value false.
        if ((dirtyFlags & 0x6L) != 0) {



                if (approveItemInfo != null) {
                    // read approveItemInfo.controlItemMarketWords
                    approveItemControlItemMarketWordsApproveItemInfo = approveItemInfo.getControlItemMarketWords();
                    // read approveItemInfo.controlItemCharacterList
                    controlItemCharacterListApproveItemInfo = approveItemInfo.getControlItemCharacterList();
                    // read approveItemInfo.controlItemTitle
                    approveItemControlItemTitleApproveItemInfo = approveItemInfo.getControlItemTitle();
                }


                if (controlItemCharacterListApproveItemInfo != null) {
                    // read approveItemInfo.controlItemCharacterList.required
                    approveItemControlItemCharacterListMarkRequiredApproveItemControlItemCharacterListInvoke = controlItemCharacterListApproveItemInfo.isRequired();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(approveItemControlItemCharacterListMarkRequiredApproveItemControlItemCharacterListInvoke) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read approveItemInfo.controlItemCharacterList.required ? View.VISIBLE : View.INVISIBLE
                approveItemControlItemCharacterListMarkRequiredAndroidVisibility = approveItemControlItemCharacterListMarkRequiredApproveItemControlItemCharacterListInvoke ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

                this.icon.setVisibility(approveItemControlItemCharacterListMarkRequiredAndroidVisibility);
                // A null hint clears any earlier hint, so reusing the row for an item without
                // market words shows none.
                this.marketWordsView.setHint(approveItemControlItemMarketWordsApproveItemInfo);
                TextViewBindingAdapter.setText(this.titleView, approveItemControlItemTitleApproveItemInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: approveItemInfo
        0x4L: invalidate all
        0x8L / 0x10L: required mark hidden / shown
    flag mapping end*/
}
