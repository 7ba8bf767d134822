/*
 * Connects the report viewing layout and its included toolbar to a ReportViewModel. A full refresh
 * (bit 0x4) attaches a click listener to the action button, and a click calls searchAty on the
 * current mViewModel when one is set. setViewModel sets bit 0x2 and a whole-object toolbar change
 * sets 0x1, yet executeBindings only reacts to 0x4. Each pass ends by running the toolbar's
 * pending bindings.
 */
package com.ralvanix.oa.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class AtyReportLookBindingImpl extends AtyReportLookBinding implements com.ralvanix.oa.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots; the content layout at index 1 includes the toolbar layout at slot 6.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar_white_bg_of_back_white_state_filter"},
            new int[] {6},
            new int[] {com.ralvanix.oa.R.layout.view_toolbar_white_bg_of_back_white_state_filter});
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-mapped views take slots 4, 5, 7, 8 and 9; the root, content layout, swipe layout
        // and action button in slots 0 to 3 come from layout tags.
        sViewsWithIds.put(com.ralvanix.oa.R.id.swipe_refresh_header, 4);
        sViewsWithIds.put(com.ralvanix.oa.R.id.swipe_load_more_footer, 5);
        sViewsWithIds.put(com.ralvanix.oa.R.id.line, 7);
        sViewsWithIds.put(com.ralvanix.oa.R.id.swipe_target, 8);
        sViewsWithIds.put(com.ralvanix.oa.R.id.emptyView, 9);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout contentLayout;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public AtyReportLookBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AtyReportLookBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, e.g. slot 9 is the SimpleEmptyView
        // and slot 2 the RoundTextView; localFieldCount 1 gives the toolbar local field 0.
        super(bindingComponent, root, 1
            , (com.jh.widget.SimpleEmptyView) bindings[9]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (com.aspsine.swipetoloadlayout.SwipeToLoadLayout) bindings[3]
            , (com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackWhiteStateFilterBinding) bindings[6]
            , (com.jh.widget.mui.round.RoundTextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.support.constraint.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Tags on the tag-found swipe layout and action button are cleared after capture, like
        // those on the root and content layout.
        this.swipeLayout.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralvanix.oa.generated.callback.OnClickListener(this, 1);
        // The full-refresh bit this sets makes the first bind attach mCallback1 to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit meanings: 0x1 toolbar, 0x2 viewModel, 0x4 full refresh; assigning instead of
                // OR-ing clears the others, which a full refresh includes.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 25, the viewModel, is accepted here; every other id returns false.
        if (25 == variableId) {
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
        // Also reports pending work when only the toolbar has some.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackWhiteStateFilterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackWhiteStateFilterBinding Toolbar, int fieldId) {
        // Field id 0 is the toolbar's whole-object change; only that sets bit 0x1 and requests a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        com.ralvanix.oa.model.vm.ReportViewModel viewModel = mViewModel;
        // Attached only on a full refresh; a later model change needs no listener update, because
        // the click handler reads mViewModel when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionButton.setOnClickListener(mCallback1);
        }
        // Runs the toolbar's pending updates after this binding's own on every pass.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int flag, android.view.View itemView) {
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel
        com.ralvanix.oa.model.vm.ReportViewModel viewModel = mViewModel;

        // Clicks while no model is set are ignored instead of failing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.searchAty();
        }
    }

    @Override
    public void setViewModel(@Nullable com.ralvanix.oa.model.vm.ReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is not checked in executeBindings, but it keeps hasPendingBindings true
            // until the next pass resets the flags.
            mDirtyFlags |= 0x2L;
        }
        // 25 is the same id setVariable accepts, so property listeners see the model change.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
}
