/*
 * Captures the root and six child views of a layout that has no bound variables, for callers to
 * use directly. setVariable rejects every id and executeBindings only clears the dirty bits, so
 * binding never changes any view.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.ralvanix.oa.R;

public class DlgSecretBindingImpl extends DlgSecretBinding {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;


    // Included View IDs
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slot numbers index the array from mapBindings; slot 0 is the root frame.
        viewIds.put(R.id.tvServiceTitle, 1);
        viewIds.put(R.id.nestedScrollView, 2);
        viewIds.put(R.id.tvService, 3);
        viewIds.put(R.id.tvSecretMore, 4);
        viewIds.put(R.id.tvAgree, 5);
        viewIds.put(R.id.tvNotAgree, 6);
    }

    private long dirtyFlags = -1;
    @NonNull
    private final FrameLayout rootLayout;

    public DlgSecretBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }

    private DlgSecretBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor in its parameter order, not in slot order, so slot 2,
        // the nested scroll view, comes first; reordering would put views in the wrong fields or
        // fail at a cast.
        super(bindingComponent, root, 0
                , (android.support.v4.widget.NestedScrollView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // Nothing to bind; clearing the bits only makes hasPendingBindings return false
        // afterwards.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings true until the first pass runs.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


}
