/*
 * Binds the white state toolbar layout, mapping its four views and tagging the root, with no
 * variables and no observed fields. invalidateAll sets a single dirty bit and requests a rebind,
 * and executeBindings only consumes the flags, so this binding never writes to a view.
 */
package com.ralvanix.oa.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvanix.oa.R;

public class ViewToolbarWhiteBgOfBackWhiteStateBindingImpl extends ViewToolbarWhiteBgOfBackWhiteStateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        // The ConstraintLayout root fills slot 0, which is not in this map; the constructor casts
        // it as container and clears its tag.
        viewIds.put(R.id.ivBack, 1);
        viewIds.put(R.id.tvBack, 2);
        viewIds.put(R.id.tvTitle, 3);
    }
    /**
     * -1L sets every bit, so the binding reports pending work until the first executeBindings
     * zeroes the flags.
     */
    private long dirtyFlags = -1L;

    public ViewToolbarWhiteBgOfBackWhiteStateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }
    private ViewToolbarWhiteBgOfBackWhiteStateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false, because this layout has no variable ids to accept.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag reset happens here; there are no values to apply.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
