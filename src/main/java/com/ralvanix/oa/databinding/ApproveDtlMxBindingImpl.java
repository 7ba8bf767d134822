/*
 * Binds an Integer type to a layout's divider view: the divider is gone when the type is 0 or
 * unset, and visible otherwise. setMxType sets dirty bit 0x2 and invalidateAll sets 0x4.
 * executeBindings clears the mask and applies the visibility when either bit is set.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvanix.oa.R;
import com.ralvanix.oa.model.bean.ApproveMxInfo;

public class ApproveDtlMxBindingImpl extends ApproveDtlMxBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.tvTitle, 2);
        // The title and the recycler view are found by id into slots 2 and 3. Slot 0 is the root
        // layout and slot 1 the divider, the two views whose tags the constructor clears.
        viewIdMap.put(R.id.recyclerViewMx, 3);
    }

    // fields
    private long dirtyFlags = -1;


    public ApproveDtlMxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private ApproveDtlMxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.support.constraint.ConstraintLayout) bindings[0]
                , (android.support.v7.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[1]
        );
        this.rootLayout.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setMxInfo(@Nullable ApproveMxInfo mxInfo) {
        this.mxInfo = mxInfo;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 26, the id that setMxType passes to notifyPropertyChanged, is accepted; every
        // other id returns false.
        if (26 == variableId) {
            setMxType((Integer) variable);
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Integer mxType = this.mxType;
        int mxTypeViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox maps a null Integer to 0, so an unset type hides the divider just as type
            // 0 does; type 2, for example, makes it visible. Bits 0x10 and 0x8 only record the
            // branch and are not read afterwards.
            boolean mxTypeIsZero = ViewDataBinding.safeUnbox(mxType) == 0;
            dirtyFlags |= mxTypeIsZero ? 0x10L : 0x8L;
            // read (mxType)==(0) ? View.GONE : View.VISIBLE
            mxTypeViewGONEViewVISIBLE = mxTypeIsZero ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.dividerView.setVisibility(mxTypeViewGONEViewVISIBLE);
        }
    }

    @Override
    public void setMxType(@Nullable Integer mxType) {
        this.mxType = mxType;
        synchronized (this) {
            // Bit 0x2 falls inside the 0x6 mask tested in executeBindings, so changing the type
            // always reapplies the divider visibility.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
