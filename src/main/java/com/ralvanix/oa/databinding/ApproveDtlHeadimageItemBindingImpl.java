/*
 * Binding for the avatar-and-name item layout, which has no bound variables. It finds the two
 * child views by id, and its binding pass has nothing to write, so it only clears the dirty mask.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvanix.oa.R;

public class ApproveDtlHeadimageItemBindingImpl extends ApproveDtlHeadimageItemBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        // Both child views are located by id, and the map gives each its slot in the three-slot
        // bindings array, with slot 0 holding the root layout.
        viewIdMap.put(R.id.ivHead, 1);
        viewIdMap.put(R.id.tvName, 2);
    }

    // fields
    private long dirtyFlags = -1;

    public ApproveDtlHeadimageItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                              @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private ApproveDtlHeadimageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x1 and requests a rebind; the resulting pass only zeroes the mask,
        // after which hasPendingBindings reports false.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between invalidateAll and the next executeBindings.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
