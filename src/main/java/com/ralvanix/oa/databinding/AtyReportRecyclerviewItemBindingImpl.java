package com.ralvanix.oa.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvanix.oa.R;
import com.ralvanix.oa.model.bean.ReportGroupInfo;

/**
 * Binds one report group row: the group's time string goes into dateText, and groupRecyclerView
 * is only looked up by id with no expression bound to it.
 */
public class AtyReportRecyclerviewItemBindingImpl extends AtyReportRecyclerviewItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 2 in the bindings array for groupRecyclerView; indices 0 and 1 are the root and
        // dateText, so mapBindings needs 3 slots.
        sViewsWithIds.put(R.id.groupRecyclerView, 2);
    }

    public AtyReportRecyclerviewItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AtyReportRecyclerviewItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clearing the tags left by the layout inflater marks these views as already mapped, so
        // they are not treated as unbound views.
        this.mboundView0.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit one past the only variable bit (0x1); setting just it still
                // passes the 0x5 mask, so the first bind writes dateText even if groupInfo is
                // null.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (36 == variableId) {
            setGroupInfo((ReportGroupInfo) variable);
        }
        else if (25 == variableId) {
            setViewModel((com.ralvanix.oa.model.vm.ReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
    public void setGroupInfo(@Nullable ReportGroupInfo GroupInfo) {
        this.groupInfo = GroupInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ralvanix.oa.model.vm.ReportViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter racing with this pass
            // marks a new rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String groupInfoTimeStr = null;
        com.ralvanix.oa.model.bean.ReportGroupInfo groupInfo = this.groupInfo;

        // Mask 0x5 means either groupInfo changed (0x1) or a full invalidate (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                if (groupInfo != null) {
                    // read groupInfo.timeStr()
                    groupInfoTimeStr = groupInfo.timeStr();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, groupInfoTimeStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
