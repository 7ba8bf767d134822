/*
 * Binds an approve-commit group row: the group name of the current ApproveCommitInfo goes into the
 * name label. The title layout, arrow label and nested list are only located for callers.
 * setCommitInfo sets bit 1, invalidateAll sets bit 2, and executeBindings updates the label when
 * either bit is set.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvanix.oa.R;

public class FrgApproveCommitItemBindingImpl extends FrgApproveCommitItemBinding {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;


    // Included View IDs
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 2 to 4 are found by id; slot 1, the name label, is found by its tag, which the
        // constructor then clears.
        viewIds.put(R.id.constraintLayout_title, 2);
        viewIds.put(R.id.arrow_up_down, 3);
        viewIds.put(R.id.recyclerView, 4);
    }

    private long dirtyFlags = -1;

    @NonNull
    private final ConstraintLayout rootLayout;

    public FrgApproveCommitItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, with slot 0 the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    private FrgApproveCommitItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.support.constraint.ConstraintLayout) bindings[2]
                , (android.support.v7.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.groupNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void setCommitInfo(@Nullable com.ralvanix.oa.model.bean.ApproveCommitInfo commitInfo) {
        this.mCommitInfo = commitInfo;

        synchronized (this) {
            // Bit 1 means new info; the 16 below is the id setVariable maps to this setter.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 16 is accepted; other ids return false.
        if (16 == variableId) {
            setCommitInfo((com.ralvanix.oa.model.bean.ApproveCommitInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
        // Take and clear the bits together, so a setter called during the pass schedules another
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        com.ralvanix.oa.model.bean.ApproveCommitInfo commitInfo = this.mCommitInfo;

        String groupName = null;
        long flag = dirtyFlags & 3l;
        if (flag != 0) {


            // With null info the label gets null: setCommitInfo(null) sets flags to 1, 1 & 3 is
            // nonzero, and groupName stays null and is written.
            if (commitInfo != null) {
                // read commitInfo.groupName
                groupName = commitInfo.getGroupName();
            }
        }
        if ((3l & dirtyFlags) != 0) {

            TextViewBindingAdapter.setText(this.groupNameText, groupName);
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone passes mask 3, so a full refresh reads the name again.
            dirtyFlags = 2;
        }
        requestRebind();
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
