/*
 * Concrete binding for the approval-originate page whose only binding work is the included search
 * toolbar. The static tables tell mapBindings where each view goes in a ten-slot array: the root
 * at 0, the include at 1, and views with ids at 2 to 9; the private constructor casts those slots
 * into the base class fields. Dirty flags live in a long guarded by this object's lock:
 * invalidateAll and a toolbar change set bits, requestRebind schedules a pass, and executeBindings
 * clears the bits and runs the toolbar's pending bindings.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvanix.oa.R;

public class FrgApproveOrginateBindingImpl extends FrgApproveOrginateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten must equal the slot count passed to mapBindings; the include sits on the root (index
        // 0) and lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"view_toolbar_white_bg_of_back_white_state_search"},
            new int[] {1},
            new int[] {R.layout.view_toolbar_white_bg_of_back_white_state_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nBar, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.vPopupWindowHeight, 4);
        sViewsWithIds.put(R.id.swipeToLoadLayout, 5);
        sViewsWithIds.put(R.id.swipe_refresh_header, 6);
        sViewsWithIds.put(R.id.swipe_target, 7);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 8);
        sViewsWithIds.put(R.id.emptyView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FrgApproveOrginateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FrgApproveOrginateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the toolbar binding, observed as field 0 so its changes reach
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.jh.widget.SimpleEmptyView) bindings[9]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (com.aspsine.swipetoloadlayout.SwipeToLoadLayout) bindings[5]
            , (com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackWhiteStateSearchBinding) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view; setRootTag then stores this
        // binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing leaves just the full-refresh bit; the toolbar is
                // invalidated as well because its bindings run in this object's pass.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackWhiteStateSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackWhiteStateSearchBinding Toolbar, int fieldId) {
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
        // The flags were read and cleared together under the lock, so a bit set by another thread
        // during this pass stays for the next one.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
