/*
 * Binds the message notice settings screen, whose root includes the white toolbar layout as a
 * nested binding and whose text views and switches are handed to the base class. A NoticeViewModel
 * is stored, but no expression reads it. The work here is keeping the toolbar binding in step:
 * invalidateAll, hasPendingBindings and executeBindings each forward to toolbarBinding.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvanix.oa.R;

public class AtyMessageNoticeBindingImpl extends AtyMessageNoticeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // The table is sized to all 15 binding slots. setIncludes(0, ...) records that the root
        // (slot 0) holds the include tagged view_toolbar_white_bg_of_back, placed in slot 1 with
        // that layout, so mapBindings puts a nested binding in bindings[1].
        includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        includedLayouts.setIncludes(0, 
            new String[] {"view_toolbar_white_bg_of_back"},
            new int[] {1},
            new int[] {R.layout.view_toolbar_white_bg_of_back});
        // The remaining plain views fill slots 2–14.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.app_unopen, 2);
        viewIds.put(R.id.tvXxts, 3);
        viewIds.put(R.id.switchTs, 4);
        viewIds.put(R.id.close_refuse, 5);
        viewIds.put(R.id.tvtzxs_message, 6);
        viewIds.put(R.id.tzxs_message_switchTs, 7);
        viewIds.put(R.id.close_if, 8);
        viewIds.put(R.id.app_open, 9);
        viewIds.put(R.id.voice, 10);
        viewIds.put(R.id.voice_switchTs, 11);
        viewIds.put(R.id.line, 12);
        viewIds.put(R.id.shake, 13);
        viewIds.put(R.id.shake_switchTs, 14);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public AtyMessageNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIds));
    }
    private AtyMessageNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, which onFieldChange uses for the toolbar binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Switch) bindings[14]
            , (android.widget.Switch) bindings[4]
            , (com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Switch) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Switch) bindings[11]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit here and invalidates the toolbar too, so both layouts
                // are rebound on the next pass.
                this.dirtyFlags = 0x4L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 24, the viewModel variable, is accepted; any other id returns false.
        if (24 == variableId) {
            setViewModel((com.ralvanix.oa.model.vm.NoticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so a caller that asks before forcing a
        // pass sees the child's work.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding Toolbar, int fieldId) {
        // fieldId 0 from the toolbar marks bit 0x1; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.ralvanix.oa.model.vm.NoticeViewModel ViewModel) {
        // Stores the model only: no dirty bit and no rebind, as no view depends on it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        // The bits are read and cleared but no view depends on them; the pass only runs the
        // toolbar binding's pending work.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // execute the included toolbar's bindings
        executeBindingsOn(toolbarBinding);
    }
}
