/*
 * Locates the five child views of the update-progress dialog by id and keeps the dirty-bit
 * protocol, but binds no data to them. Both setters only store their argument in the base fields;
 * they set no bit, send no change notice and request no rebind. executeBindings reads neither
 * field, so progress and text change only through the exposed views.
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

public class DlgUpdateProgressBindingImpl extends DlgUpdateProgressBinding {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;


    // Included View IDs
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 1 to 5 come by id, and slot 0 is the root frame, so mapBindings gets six slots.
        viewIds.put(R.id.ivTop, 1);
        viewIds.put(R.id.tvTitle, 2);
        viewIds.put(R.id.pBar, 3);
        viewIds.put(R.id.tvProgress, 4);
        viewIds.put(R.id.tvUpdatingDesc, 5);
    }

    private long dirtyFlags = -1;

    @NonNull
    private final FrameLayout rootLayout;

    public DlgUpdateProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    private DlgUpdateProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameters are image, progress bar, progress text, title and description, so the
        // slots are passed as 1, 3, 4, 2, 5.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ProgressBar) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // Stored only; nothing reads it during binding.
        this.mClickListener = clickListener;

    }


    @Override
    public void setVersionInfo(@Nullable com.ralvanix.oa.model.bean.VersionInfo versionInfo) {
        this.mVersionInfo = versionInfo;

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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 makes hasPendingBindings true until the next pass clears it.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 6 maps to the listener and 28 to the version info; any other id returns false. The
        // setters only store their argument, so a call here updates no view.
        if (6 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (28 == variableId) {
            setVersionInfo((com.ralvanix.oa.model.bean.VersionInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
