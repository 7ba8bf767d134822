/*
 * Binds the workbench select-and-edit screen, which embeds the detail layout inside a scroll view.
 * One selectMode value switches between two states: in one the hint view and its text are shown;
 * in the other they are hidden and tvInputY appears. The embedded binding is watched as an
 * observable field, kept in step by invalidateAll and hasPendingBindings, and run at the end of
 * every executeBindings, so the outer binding drives the inner one.
 */
package com.ralvanix.oa.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvanix.oa.R;

public class WorkbenchSelectAndEditBindingImpl extends WorkbenchSelectAndEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // The include is declared on slot 4, the scroll view, and its binding is stored at slot 5
        // using the workbench_select_and_edit_detail layout.
        includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        includedLayouts.setIncludes(4,
            new String[] {"workbench_select_and_edit_detail"},
            new int[] {5},
            new int[] {R.layout.workbench_select_and_edit_detail});
        viewIdMap = new SparseIntArray();
        // Views that are looked up but not bound take slots 6 to 14.
        viewIdMap.put(R.id.titleBar, 6);
        viewIdMap.put(R.id.ivBack, 7);
        viewIdMap.put(R.id.tvBack, 8);
        viewIdMap.put(R.id.tvTitle, 9);
        viewIdMap.put(R.id.tvFinish, 10);
        viewIdMap.put(R.id.tvTX, 11);
        viewIdMap.put(R.id.CYRecyclerView, 12);
        viewIdMap.put(R.id.tvALLTitle, 13);
        viewIdMap.put(R.id.emptyView, 14);
    }
    /**
     * Bits: 0x1 the included binding changed, 0x2 selectMode changed, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View hintView;
    @NonNull
    private final android.widget.TextView tvHint;
    @NonNull
    private final android.support.v4.widget.NestedScrollView scrollView;

    public WorkbenchSelectAndEditBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
    }
    private WorkbenchSelectAndEditBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included detail binding, whose changes
        // arrive through onFieldChange.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (com.jh.widget.SimpleEmptyView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.support.v7.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.ralvanix.oa.databinding.WorkbenchSelectAndEditDetailBinding) bindings[5]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hintView = (android.view.View) bindings[1];
        this.hintView.setTag(null);
        this.tvHint = (android.widget.TextView) bindings[3];
        this.tvHint.setTag(null);
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[4];
        this.scrollView.setTag(null);
        // tvInputY comes from slot 2 through the base constructor; its tag is cleared here with
        // the others.
        this.tvInputY.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The included binding is invalidated too, so a full rebind of this screen also
                // rebinds the embedded detail layout.
                mDirtyFlags = 0x4L;
        }
        detailBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (46 == variableId) {
            setSelectMode((Boolean) variable);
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
        // Pending work in the included binding also counts, so callers that wait for bindings to
        // settle include the inner layout.
        if (detailBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setSelectMode(@Nullable Boolean SelectMode) {
        this.mSelectMode = SelectMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is watched; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onDetailChanged((com.ralvanix.oa.databinding.WorkbenchSelectAndEditDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onDetailChanged(com.ralvanix.oa.databinding.WorkbenchSelectAndEditDetailBinding DetailBinding, int fieldId) {
        switch (fieldId) {
            // any property of the included binding changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        // localize variables for thread safety
        // selectMode
        java.lang.Boolean selectMode = mSelectMode;
        // safe unboxed selectMode
        boolean androidxDatabindingViewDataBindingSafeUnboxSelectMode = false;
        // selectMode ? View.GONE : View.VISIBLE
        int selectModeViewGoneViewVISIBLE = 0;
        // tvInputY visibility
        int tvInputYVisibility = 0;
        // tvHint visibility
        int tvHintVisibility = 0;

        // safeUnbox treats null as false. For example, selectMode true hides hintView and tvHint
        // (GONE) and shows tvInputY; false or null shows both hints and makes tvInputY INVISIBLE,
        // which keeps its space in the layout.
        if ((dirtyFlags & 0x6L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxSelectMode = ViewDataBinding.safeUnbox(selectMode);

            if(androidxDatabindingViewDataBindingSafeUnboxSelectMode) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
                selectModeViewGoneViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxSelectMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                tvInputYVisibility = ((androidxDatabindingViewDataBindingSafeUnboxSelectMode) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                tvHintVisibility = ((androidxDatabindingViewDataBindingSafeUnboxSelectMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.hintView.setVisibility(selectModeViewGoneViewVISIBLE);
            this.tvHint.setVisibility(tvHintVisibility);
            this.tvInputY.setVisibility(tvInputYVisibility);
        }
        // Runs the included binding after this one on every pass, whatever bits were set, so its
        // own pending changes are applied too.
        executeBindingsOn(detailBinding);
    }
}
