/*
 * Binds a product code row from one ApproveItemInfo. Its title goes to titleView, its product code
 * goes to codeView with the market words as hint, and the required flag of its character list
 * makes the icon VISIBLE or INVISIBLE. setApproveItemInfo marks bit 0x2 and invalidateAll sets
 * 0x4. executeBindings takes both under the lock and rewrites all four view properties when either
 * is present. The root layout is kept in this class's own field.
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

public class ItemApplyProductCodeBindingImpl extends ItemApplyProductCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = null;
    }

    /**
     * Held only so the constructor can clear its tag; nothing else in this class reads it.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemApplyProductCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the icon, 2 the title and 3 the code view, matching
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    private ItemApplyProductCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.icon.setTag(null);
        this.titleView.setTag(null);
        this.codeView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4, so hasPendingBindings is
        // true until the first pass runs.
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
        // 16 is the id setVariable routes here.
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
            // Any id but 16 is refused with false and nothing changes.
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
            dirtyFlags = mDirtyFlags;
            // Taken and cleared together under the lock, so a setter racing this pass leaves its
            // bit for the next one.
            mDirtyFlags = 0;
        }
        String approveItemControlItemTitleApproveItemInfo = null;
        String approveItemProductCodeApproveItemInfo = null;
        ControlItemCharacterListBean controlItemCharacterListApproveItemInfo = null;
        String approveItemControlItemMarketWordsApproveItemInfo = null;
        ApproveItemInfo approveItemInfo = this.approveItemInfo;
        int approveItemControlItemCharacterListMarkRequiredAndroidVisibility = 0;
        boolean approveItemControlItemCharacterListMarkRequiredApproveItemControlItemCharacterListInvoke = false;

        // 0x6 is approveItemInfo (0x2) or invalidate-all (0x4). With a null approveItemInfo, every
        // string stays null and the required test stays false.
        if ((dirtyFlags & 0x6L) != 0) {



                if (approveItemInfo != null) {
                    // read approveItemInfo.productCode
                    approveItemProductCodeApproveItemInfo = approveItemInfo.getProductCode();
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
                TextViewBindingAdapter.setText(this.titleView, approveItemControlItemTitleApproveItemInfo);
                // The market words act only as a hint, which TextView shows while the code text is
                // empty, for example before any product code is set.
                this.codeView.setHint(approveItemControlItemMarketWordsApproveItemInfo);
                TextViewBindingAdapter.setText(this.codeView, approveItemProductCodeApproveItemInfo);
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
