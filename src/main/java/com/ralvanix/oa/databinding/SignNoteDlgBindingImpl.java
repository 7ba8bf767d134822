/*
 * Binds a dialog layout that has no variables and no expressions. The constructor collects eleven
 * views by id into slots 1 to 11, with the root in slot 0. The rebind cycle only clears its flag,
 * so executeBindings changes no view.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvanix.oa.R;

public class SignNoteDlgBindingImpl extends SignNoteDlgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every child view is mapped by id, which is why the constructor clears no tag except the
        // root's.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sure_txt, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.sapce1, 3);
        sViewsWithIds.put(R.id.sign_time, 4);
        sViewsWithIds.put(R.id.sign_time_txt, 5);
        sViewsWithIds.put(R.id.sign_loca, 6);
        sViewsWithIds.put(R.id.sign_loca_tv, 7);
        sViewsWithIds.put(R.id.sign_note, 8);
        sViewsWithIds.put(R.id.sign_note_tv, 9);
        sViewsWithIds.put(R.id.img_item, 10);
        sViewsWithIds.put(R.id.submit, 11);
    }

    /**
     * Only bit 1 is used after construction: invalidateAll sets it and executeBindings clears it,
     * so hasPendingBindings is true just between those two calls.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    public SignNoteDlgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has twelve slots: the root layout at 0 and the eleven id-mapped views after
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SignNoteDlgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing observable is bound.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[10]
            , (View) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // Every variable id is rejected because the layout declares none.
        return false;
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass; it ends the pending state that invalidateAll
        // started.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
