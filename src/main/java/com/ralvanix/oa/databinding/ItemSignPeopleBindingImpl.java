/*
 * Concrete binding for the member row. mapBindings fills a four-slot array: slot 0 is the root,
 * slots 2 and 3 are found by id, and slot 1 is the name view. The single variable, the
 * SignWorkAttendanceInfo, arrives through setVariable or setWorkAttendance. It sets dirty bit 0x1,
 * while invalidateAll sets bit 0x2. executeBindings takes and clears those flags under the lock,
 * and if either bit is set it writes the user name into nameView. A null item writes null text.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvanix.oa.R;
import com.ralvanix.oa.model.bean.SignWorkAttendanceInfo;

/**
 * Binds a group member row: the member's name; the value and arrow views are found by id.
 */
public class ItemSignPeopleBindingImpl extends ItemSignPeopleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 are matched by view id. The name view in slot 1 has no entry here, because
        // mapBindings places it there itself.
        sViewsWithIds.put(R.id.value_view, 2);
        sViewsWithIds.put(R.id.arrow_view, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ItemSignPeopleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSignPeopleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go to the base constructor in the order 1, 3, 2, so bindings[3] (the arrow
        // view) is the ImageView argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The name view's tag is cleared the same way as the root's, while slots 2 and 3 keep
        // theirs.
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending flags with 0x2, which drops a pending 0x1 bit.
                // executeBindings still rebinds, because its mask 0x3 covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 16 is accepted, and it is the same id that setWorkAttendance passes to
        // notifyPropertyChanged. Any other id returns false. An object that is not a
        // SignWorkAttendanceInfo makes the cast throw ClassCastException.
        if (16 == variableId) {
            setWorkAttendance((SignWorkAttendanceInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWorkAttendance(@Nullable SignWorkAttendanceInfo WorkAttendance) {
        // The field is written outside the lock and the flag inside it, so a rebind already under
        // way may read either the old item or the new one.
        this.mWorkAttendance = WorkAttendance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls before the next frame share one pass.
        super.requestRebind();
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
        synchronized(this) {
            // The flags are taken and cleared in a single locked step, so a setter that runs
            // during this pass sets a new bit and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignWorkAttendanceInfo workAttendance = mWorkAttendance;
        java.lang.String workAttendanceUserName = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero.
        // mWorkAttendance is still null, so the user name stays null and nameView is set to null
        // text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (workAttendance != null) {
                    // read workAttendance.getUserName()
                    workAttendanceUserName = workAttendance.getUserName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This runs for every dirty pass, so setting a new item always refreshes the name,
            // even when the text is the same.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, workAttendanceUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
