/*
 * Binds one form entry: the click listener goes onto the whole root, and the form name of the
 * current ApproveCommitItemInfo into the label. The listener setter sets bit 1 and the info setter
 * bit 2, and both request a rebind. invalidateAll sets bit 4, and executeBindings clears the bits
 * and updates only the views whose bits are set.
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

public class FrgApproveCommitItemSecBindingImpl extends FrgApproveCommitItemSecBinding {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;


    // Included View IDs
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The image in slot 2 is found by id and never bound; slot 1, the label, comes from its
        // tag.
        viewIds.put(R.id.pic, 2);
    }

    private long dirtyFlags = -1;

    @NonNull
    private final ConstraintLayout rootLayout;

    public FrgApproveCommitItemSecBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, with slot 0 the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    private FrgApproveCommitItemSecBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.formNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;

        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }


    @Override
    public void setItemInfo(@Nullable com.ralvanix.oa.model.bean.ApproveCommitItemInfo itemInfo) {
        this.mItemInfo = itemInfo;

        synchronized (this) {
            dirtyFlags |= 2;
        }
        // Reports id 16, the same id setVariable routes to setItemInfo.
        notifyPropertyChanged(16);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 6 goes to the listener and 16 to the item info; any other id returns false.
        if (6 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (16 == variableId) {
            setItemInfo((com.ralvanix.oa.model.bean.ApproveCommitItemInfo) variable);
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
        // Take and clear in one locked step, so changes made during the pass are bound next time.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        android.view.View.OnClickListener clickListener = this.mClickListener;
        com.ralvanix.oa.model.bean.ApproveCommitItemInfo itemInfo = this.mItemInfo;

        String formName = null;
        // Mask 6 is the info bit or the full-refresh bit: flags 1 from setClickListener alone fail
        // and skip the getter, while flags 2 or 4 pass.
        long flag = dirtyFlags & 6l;
        if (flag != 0) {


            // A null item leaves formName null, and null is still written to the label.
            if (itemInfo != null) {
                // read itemInfo.formName
                formName = itemInfo.getFormName();
            }
        }
        // Mask 5 is the listener bit or the full-refresh bit; a null listener is set on the root
        // as is.
        if ((5l & dirtyFlags) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((6l & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.formNameText, formName);
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, because bit 4 alone passes both masks 5 and 6.
            dirtyFlags = 4;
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
