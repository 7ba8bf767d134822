/*
 * Binds one row of a submitted-report list. Each setter stores its value, ORs in its own dirty bit
 * and requests a rebind. executeBindings then updates only the views whose bits changed, and every
 * mask includes the full-refresh bit 0x8, so the first bind sets them all. The click listener goes
 * on the root layout, hideLine drives the divider's visibility and reportInfo.timeStr() fills the
 * time text; the title view is exposed but never set here.
 */
package com.ralvanix.oa.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class AtyReportRecyclerviewCommitItemBindingImpl extends AtyReportRecyclerviewCommitItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title is found by id, at slot 3; the root, divider and time text in slots 0 to
        // 2 come from layout tags.
        sViewsWithIds.put(com.ralvanix.oa.R.id.tvTitle, 3);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View divider;

    public AtyReportRecyclerviewCommitItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AtyReportRecyclerviewCommitItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the time text and slot 3 the title, in the order the base constructor takes
        // them.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (android.view.View) bindings[2];
        this.divider.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 click listener, 0x2 hideLine, 0x4 reportInfo, 0x8 full refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 44, 6 and 15 are the ids for hideLine, clickListener and reportInfo, the same ones each
        // setter passes to notifyPropertyChanged; a value of the wrong type throws
        // ClassCastException.
        if (44 == variableId) {
            setHideLine((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (15 == variableId) {
            setReportInfo((com.ralvanix.oa.model.bean.ReportInfo) variable);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, since localFieldCount is 0 and no fields are observed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.Boolean hideLine = mHideLine;
        com.ralvanix.oa.model.bean.ReportInfo reportInfo = mReportInfo;
        java.lang.String reportInfoTimeStr = null;
        int divider_Visibility = 0;

        // 0xa is hideLine or full refresh; a null hideLine unboxes to false, so the divider shows.
        if ((dirtyFlags & 0xaL) != 0) {

                // read hideLine ? View.GONE : View.VISIBLE
                divider_Visibility = safeUnbox(hideLine) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // 0xc is reportInfo (0x4) or full refresh (0x8); e.g. after setReportInfo alone the flags
        // are 0x4, so only the time text updates, since 0x4 & 0x9 and 0x4 & 0xa are both 0.
        if ((dirtyFlags & 0xcL) != 0) {

                // A null report leaves reportInfoTimeStr null, and that null is what the time text
                // receives.
                if (reportInfo != null) {
                    // read reportInfo.timeStr()
                    reportInfoTimeStr = reportInfo.timeStr();
                }
        }
        // 0x9 is the click-listener bit or full refresh; the listener, null included, is passed to
        // the root layout unchanged.
        if ((dirtyFlags & 0x9L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        // Shares the computation's mask, so the default 0 (VISIBLE) is never written when hideLine
        // did not change.
        if ((dirtyFlags & 0xaL) != 0) {
            this.divider.setVisibility(divider_Visibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, reportInfoTimeStr);
        }
    }

    @Override
    public void setHideLine(@Nullable java.lang.Boolean HideLine) {
        this.mHideLine = HideLine;
        // Each setter ORs in its own bit under the lock, so several changes before the next frame
        // are applied together in one executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setReportInfo(@Nullable com.ralvanix.oa.model.bean.ReportInfo ReportInfo) {
        this.mReportInfo = ReportInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
}
