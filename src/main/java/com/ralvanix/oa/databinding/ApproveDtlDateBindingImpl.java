/*
 * Binds one ApproveItemInfo to a date row showing two title/value pairs plus an automatic-date
 * title and value. setItemInfo, or setVariable with id 16, stores the item and sets bit 0x1, and
 * invalidateAll sets 0x2 for a full pass. executeBindings takes and clears the bits under the lock
 * and, when either bit is pending, reads the seven getters once. It then writes the six texts and
 * the visibility of the auto-date title.
 */
package com.ralvanix.oa.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvanix.oa.R;

public class ApproveDtlDateBindingImpl extends ApproveDtlDateBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline is the only view looked up by id, in slot 7; it positions other views and
        // is never updated here.
        sViewsWithIds.put(R.id.guideline, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ApproveDtlDateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7: the root, six text views from tags, and the guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ApproveDtlDateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.support.constraint.Guideline) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // The root layout is kept only here, not in the base class, and its tag is cleared like
        // the others.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title1.setTag(null);
        this.title2.setTag(null);
        this.dateAutoTitle.setTag(null);
        this.value1.setTag(null);
        this.value2.setTag(null);
        this.dateAutoValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-pass bit; plain assignment, because it already covers every
                // view.
                mDirtyFlags = 0x2L;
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
    public void setItemInfo(@Nullable com.ralvanix.oa.model.bean.ApproveItemInfo ItemInfo) {
        this.mItemInfo = ItemInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 16 is accepted; any other id returns false, and a value of the wrong type fails
        // at the cast.
        if (16 == variableId) {
            setItemInfo((com.ralvanix.oa.model.bean.ApproveItemInfo) variable);
        } else {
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
            // The bits are copied and reset under the lock, so an item set during this pass
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String itemInfoGetControlItemDateAutoTitle = null;
        boolean itemInfoIsControlItemDateAuto = false;
        java.lang.String itemInfoGetControlItemValue1 = null;
        java.lang.String itemInfoGetControlItemDateAutoValue = null;
        int boxItemInfoIsControlItemDateAutoViewVISIBLEViewGONE = 0;
        java.lang.String itemInfoGetControlItemTitle2 = null;
        java.lang.String itemInfoGetControlItemValue2 = null;
        java.lang.String itemInfoGetControlItemTitle1 = null;
        com.ralvanix.oa.model.bean.ApproveItemInfo itemInfo = mItemInfo;

        // Mask 0x3 means a new item or a full pass; a null item leaves all six texts null and the
        // date-auto flag false, so the auto title is GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                if (itemInfo != null) {
                    // read itemInfo.controlItemDateAutoTitle
                    itemInfoGetControlItemDateAutoTitle = itemInfo.getControlItemDateAutoTitle();
                    // read itemInfo.controlItemTitle1
                    itemInfoGetControlItemTitle1 = itemInfo.getControlItemTitle1();
                    // read itemInfo.controlItemTitle2
                    itemInfoGetControlItemTitle2 = itemInfo.getControlItemTitle2();
                    // read itemInfo.controlItemValue1
                    itemInfoGetControlItemValue1 = itemInfo.getControlItemValue1();
                    // read itemInfo.controlItemIsDateAuto
                    itemInfoIsControlItemDateAuto = itemInfo.isControlItemDateAuto();
                    // read itemInfo.controlItemDateAutoValue
                    itemInfoGetControlItemDateAutoValue = itemInfo.getControlItemDateAutoValue();
                    // read itemInfo.controlItemValue2
                    itemInfoGetControlItemValue2 = itemInfo.getControlItemValue2();
                }
            // The branch bit goes into the local copy only and is not tested again in this method.
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemInfoIsControlItemDateAuto) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }

                // read itemInfo.controlItemIsDateAuto ? View.VISIBLE : View.GONE
                boxItemInfoIsControlItemDateAutoViewVISIBLEViewGONE = ((itemInfoIsControlItemDateAuto) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.title1, itemInfoGetControlItemTitle1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title2, itemInfoGetControlItemTitle2);
            // Example: isControlItemDateAuto true gives VISIBLE, false gives GONE, which collapses
            // the title; its text is still set, so it is correct if a later item turns the flag
            // on.
            this.dateAutoTitle.setVisibility(boxItemInfoIsControlItemDateAutoViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateAutoTitle, itemInfoGetControlItemDateAutoTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.value1, itemInfoGetControlItemValue1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.value2, itemInfoGetControlItemValue2);
            // The auto-date value gets its text on every pass where the item or a full pass is
            // pending, whatever the flag says.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateAutoValue, itemInfoGetControlItemDateAutoValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
