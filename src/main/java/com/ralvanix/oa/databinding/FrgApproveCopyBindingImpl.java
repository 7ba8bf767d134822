/*
 * Binds a layout whose inner ConstraintLayout holds an included toolbar binding and a
 * swipe-to-load list, with no variables of its own. The constructor maps the view tree into 11
 * slots, passes them to the superclass, clears the mapping tags and calls invalidateAll().
 * invalidateAll() marks this binding and the toolbar dirty and requests a rebind.
 * executeBindings() clears the flags and rebinds only the toolbar. A toolbar change sets bit 0x1
 * through onFieldChange(), and hasPendingBindings() checks both this binding's flags and the
 * toolbar's.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.ralvanix.oa.R;

public class FrgApproveCopyBindingImpl extends FrgApproveCopyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot count 11 must equal the size passed to mapBindings() in the constructor. The
        // include entry places the toolbar layout inside slot 1 (the ConstraintLayout) and stores
        // its binding at slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(
            1, new String[] {"view_toolbar_white_bg_of_back_white_state_search"},
            new int[] {5}, new int[] {R.layout.view_toolbar_white_bg_of_back_white_state_search});
        // Slots 0, 1 and 2 have no id entry here; they are the views whose tags the constructor
        // clears after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_header, 3);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 4);
        sViewsWithIds.put(R.id.nBar, 6);
        sViewsWithIds.put(R.id.vPopupWindowHeight, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.swipe_target, 9);
        sViewsWithIds.put(R.id.emptyView, 10);
    }
    @NonNull
    private final LinearLayout mLinearRoot;
    @NonNull
    private final ConstraintLayout mConstraintRoot;

    public FrgApproveCopyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FrgApproveCopyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field 0 for the toolbar, the only id onFieldChange()
        // handles. Each cast must follow the superclass parameter order, so a slot number changed
        // here or in sViewsWithIds has to change in both places.
        super(bindingComponent, root, 1
            , (com.jh.widget.SimpleEmptyView) bindings[10]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (com.aspsine.swipetoloadlayout.SwipeToLoadLayout) bindings[2]
            , (com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackWhiteStateSearchBinding) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.mLinearRoot = (android.widget.LinearLayout) bindings[0];
        this.mLinearRoot.setTag(null);
        this.mConstraintRoot = (android.support.constraint.ConstraintLayout) bindings[1];
        this.mConstraintRoot.setTag(null);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Whatever bits were set, the included toolbar is rebound, and it checks its own flags to
        // decide what changed.
        executeBindingsOn(toolbarBinding);
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the no-variable bit, so a later hasPendingBindings() reports pending work until the next executeBindings()
            // clears it.
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so a full refresh reaches the nested layout.
        toolbarBinding.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, so a caller waiting on this binding
        // also waits for the include.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id because this layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackWhiteStateSearchBinding) localFieldObj, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackWhiteStateSearchBinding ToolbarBinding, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets 0x1 and returns true, which makes the base class schedule a rebind;
            // any other field id is ignored.
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
