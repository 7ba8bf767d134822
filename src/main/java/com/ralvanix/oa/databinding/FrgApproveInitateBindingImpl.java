/*
 * Binds the layout with two tabs and a pager. No view here takes a data value, so the only work is
 * keeping the included toolbar binding current. The constructor maps 9 slots (root LinearLayout 0,
 * ConstraintLayout 1, toolbar include 2, id-mapped views 3 to 8), hands them to the superclass in
 * its parameter order, clears the root tags and invalidates. invalidateAll() sets 0x4 and cascades
 * to the toolbar, and executeBindings() clears the flags and delegates to the toolbar.
 * setViewModel() only stores the model, and setVariable() accepts no id.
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
import com.ralvanix.oa.model.vm.ApproveViewModel;

public class FrgApproveInitateBindingImpl extends FrgApproveInitateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar is included inside slot 1 at binding slot 2. The count 9 must equal the size
        // passed to mapBindings().
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
            1, new String[] {"view_toolbar_white_bg_of_back_white_state_search"},
            new int[] {2}, new int[] {R.layout.view_toolbar_white_bg_of_back_white_state_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nBar, 3);
        sViewsWithIds.put(R.id.vPopupWindowHeight, 4);
        sViewsWithIds.put(R.id.line, 5);
        // wait_approve (slot 6) becomes initiatedTab and approve_end (slot 7) becomes draftTab, as
        // the cast order in the constructor shows.
        sViewsWithIds.put(R.id.wait_approve, 6);
        sViewsWithIds.put(R.id.approve_end, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
    }
    @NonNull
    private final LinearLayout mLinearRoot;
    @NonNull
    private final ConstraintLayout mConstraintRoot;

    public FrgApproveInitateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FrgApproveInitateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            , (com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackWhiteStateSearchBinding) bindings[2]
            , (android.view.View) bindings[4]
            , (com.jh.widget.viewpager.NoScrollViewPager) bindings[8]
            , (android.widget.Button) bindings[6]
            );
        this.mLinearRoot = (android.widget.LinearLayout) bindings[0];
        this.mLinearRoot.setTag(null);
        this.mConstraintRoot = (android.support.constraint.ConstraintLayout) bindings[1];
        this.mConstraintRoot.setTag(null);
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
        executeBindingsOn(toolbar);
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Here the reset bit is 0x4, matching the flag mapping below, and it replaces any
            // pending toolbar bit 0x1.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();

        requestRebind();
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false, so setViewModel() can only be reached by calling it directly, not through
        // the generic variable path.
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
    private boolean onChangeToolbar(com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackWhiteStateSearchBinding toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        // A toolbar change with field id 0 sets 0x1; returning true tells the base
                        // class to rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ApproveViewModel ViewModel) {
        // Nothing in executeBindings() reads the view model, so no dirty bit or property notification is raised
        // here.
        this.mViewModel = ViewModel;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
