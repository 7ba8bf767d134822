/*
 * Binds the dialog's single variable, a click listener, to the submit text, and drives the
 * included PhotoDeletemItemBinding as a child binding. Setters and child change notices set bits
 * in mDirtyFlags. invalidateAll and hasPendingBindings also pass through to the child. Each
 * executeBindings pass applies the listener when its bit is set, then always runs the child's own
 * bindings.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.widget.mui.round.RoundConstraintLayout;
import com.ralvanix.oa.R;

public class SignLateDlgBindingImpl extends SignLateDlgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included-layout table has nine slots, matching the bindings array size passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The view in slot 1, the round container, includes layout photo_deletem_item; that
        // layout's binding lands in slot 3 and becomes deleteItem.
        sIncludes.setIncludes(1, 
            new String[] {"photo_deletem_item"},
            new int[] {3},
            new int[] {com.ralvanix.oa.R.layout.photo_deletem_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sure_txt, 4);
        sViewsWithIds.put(R.id.close, 5);
        sViewsWithIds.put(R.id.sapce1, 6);
        sViewsWithIds.put(R.id.note, 7);
        sViewsWithIds.put(R.id.note_et, 8);
    }

    /**
     * Bits: 0x1 means the child changed, 0x2 means the click listener changed, and 0x4 means
     * refresh everything.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final RoundConstraintLayout roundLayout;
    public SignLateDlgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SignLateDlgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1 because the included child binding is watched as local field 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[5]
            , (PhotoDeletemItemBinding) bindings[3]
            , (TextView) bindings[7]
            , (EditText) bindings[8]
            , (View) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.roundLayout = (RoundConstraintLayout) bindings[1];
        this.roundLayout.setTag(null);
        // submitText has no entry in sViewsWithIds, so it reached slot 2 through its binding tag,
        // which is cleared here.
        this.submitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        // The child is invalidated too, so a full refresh also redraws the included row.
        deleteItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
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
        // The dialog still counts as pending if the included row has work queued, even when this
        // binding's own flags are clear.
        if (deleteItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeleteItem((PhotoDeletemItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A child notice with field id 0 sets bit 0x1 and returns true so a rebind is scheduled; any
     * other field id is ignored and returns false.
     */
    private boolean onChangeDeleteItem(PhotoDeletemItemBinding DeleteItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        android.view.View.OnClickListener clickListener = this.clickListener;

        // With mask 0x6 the listener is reapplied after setClickListener (0x2) or invalidateAll
        // (0x4), but not after a child change alone (0x1).
        if ((dirtyFlags & 0x6L) != 0) {

            this.submitText.setOnClickListener(clickListener);
        }
        // Runs on every pass, whatever the bits are, so the child's pending bindings are applied
        // along with the dialog's.
        executeBindingsOn(deleteItem);
    }
}
