/*
 * Binds a scrolling report-detail screen that has no variables of its own; its job is to keep two
 * included bindings, the report detail body and a toolbar, in step with it. Changes reported by
 * either child set a dirty bit, and invalidateAll() and hasPendingBindings() pass through to both
 * children. executeBindings() clears the flags and then runs the toolbar's bindings followed by
 * the detail body's.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;

import com.jh.widget.SimpleEmptyView;
import com.ralvanix.oa.R;

public class AtyReportDtlScrollBindingImpl extends AtyReportDtlScrollBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: the detail body layout is included inside the scroll view (slot 1) and lands
        // in slot 3, the toolbar is included inside the root (slot 0) and lands in slot 2, and the
        // empty view is found by id at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"aty_report_dtl"}, new int[]{3}, new int[]{R.layout.aty_report_dtl});
        sIncludes.setIncludes(0, new String[]{"view_toolbar_white_bg_of_back_white_detail"}, new int[]{2}, new int[]{R.layout.view_toolbar_white_bg_of_back_white_detail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyView, 4);
    }

    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;

    public AtyReportDtlScrollBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AtyReportDtlScrollBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: field 0 is the detail body and field 1 is the toolbar, matching the
        // cases in onFieldChange().
        super(bindingComponent, root, 2
                , (NestedScrollView) bindings[1]
                , (AtyReportDtlBinding) bindings[3]
                , (SimpleEmptyView) bindings[4]
                , (ViewToolbarWhiteBgOfBackWhiteDetailBinding) bindings[2]
        );
        this.scrollView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeReportDtl((AtyReportDtlBinding) object, fieldId);
            case 1:
                return onChangeToolbar((ViewToolbarWhiteBgOfBackWhiteDetailBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeReportDtl(AtyReportDtlBinding ReportDtl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bits 0x1 and 0x2 only make hasPendingBindings() return true;
                    // executeBindings() clears them without testing them and rebinds both children
                    // anyway.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeToolbar(ViewToolbarWhiteBgOfBackWhiteDetailBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Executes pending data bindings.
     */
    @Override
    protected void executeBindings() {

        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(reportDtl);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 marks the full rebind, and the two child calls below also make each child
            // pending on its own.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        reportDtl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables in this layout.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (reportDtl.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
