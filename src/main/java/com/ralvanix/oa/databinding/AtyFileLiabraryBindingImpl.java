/*
 * Builds the file library screen binding from a ten-slot view array, where slot 4 holds the
 * included toolbar layout's own binding. Its only runtime work is keeping that toolbar in step:
 * invalidateAll, hasPendingBindings and executeBindings each pass through to it. The view model is
 * stored, but no binding here reads it.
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

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.jh.widget.SimpleEmptyView;
import com.jh.widget.mui.round.RoundTextView;
import com.ralvanix.oa.R;
import com.ralvanix.oa.model.vm.FileLiabraryViewModel;

public class AtyFileLiabraryBindingImpl extends AtyFileLiabraryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The root, in slot 0, includes the toolbar layout, and mapBindings puts that layout's
        // binding in slot 4.
        sIncludes.setIncludes(0
            , new String[] {"view_toolbar_white_bg_of_back_close"}
            , new int[] {4}
            , new int[] {R.layout.view_toolbar_white_bg_of_back_close});
        sViewsWithIds = new SparseIntArray();
        // Views looked up by id go to the listed slots; slot 1, the SwipeToLoadLayout, is found by
        // its tag instead.
        sViewsWithIds.put(R.id.swipe_refresh_header, 2);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 3);
        sViewsWithIds.put(R.id.titleSpace, 5);
        sViewsWithIds.put(R.id.vQuery, 6);
        sViewsWithIds.put(R.id.tvQuery, 7);
        sViewsWithIds.put(R.id.swipe_target, 8);
        sViewsWithIds.put(R.id.emptyView, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public AtyFileLiabraryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AtyFileLiabraryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable slot, number 0, which onFieldChange treats as the toolbar
        // binding.
        super(bindingComponent, root, 1
            , (SimpleEmptyView) bindings[9]
            , (View) bindings[3]
            , (View) bindings[2]
            , (RecyclerView) bindings[8]
            , (SwipeToLoadLayout) bindings[1]
            , (View) bindings[5]
            , (ViewToolbarWhiteBgOfBackCloseBinding) bindings[4]
            , (RoundTextView) bindings[7]
            , (View) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swipeToLoadLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the toolbar, so its views are fully reapplied on the next pass.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 25 is the only variable this binding accepts; any other id returns false.
        if (25 == variableId) {
            setViewModel((FileLiabraryViewModel) variable);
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
        // Pending work in the toolbar counts as pending for this binding too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable FileLiabraryViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind, so assigning a view model updates no view by
        // itself.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ViewToolbarWhiteBgOfBackCloseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ViewToolbarWhiteBgOfBackCloseBinding Toolbar, int fieldId) {
        // Only field id 0 from the toolbar marks bit 0x1 and reports the change.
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
        // Clearing the flags ends this binding's own pending state; the only view work is running
        // the toolbar binding's pending updates.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
