/*
 * Binds one approval list row: the row root gets a click listener and tvTitle shows the
 * ApproveInfo title. setClickListener() and setApproveInfo() each store their value, set a dirty
 * bit (0x1 or 0x2), notify and request a rebind, and setVariable() routes ids 6 and 16 to them.
 * executeBindings() copies and clears the flags under a lock, then applies only the parts whose
 * bits are set. Nothing is observed, so onFieldChange() always returns false.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvanix.oa.R;
import com.ralvanix.oa.model.bean.ApproveInfo;

public class FrgApproveItemBindingImpl extends FrgApproveItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 10 come from ids; slot 0 (root) and slot 1 (tvTitle) are not in this table,
        // and their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.tvTime, 2);
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.tvType, 5);
        sViewsWithIds.put(R.id.tvApproveStatus, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.ivLogo, 8);
        sViewsWithIds.put(R.id.tvCheck, 9);
        sViewsWithIds.put(R.id.viewSpace, 10);
    }
    @NonNull
    private final ConstraintLayout mConstraintRoot;

    public FrgApproveItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FrgApproveItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 registers no observable fields, so changes arrive only through the two
        // setters.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[10]
            );
        this.mConstraintRoot = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mConstraintRoot.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        com.ralvanix.oa.model.bean.ApproveInfo approveInfo = mApproveInfo;
        java.lang.String titleApproveInfo = null;

        // Mask 0x6 covers approveInfo (0x2) and the full refresh (0x4), and a null approveInfo
        // binds a null title. For example, after setApproveInfo() alone dirtyFlags is 0x2: the
        // title is read and set, and 0x2 & 0x5 is 0, so the listener stays as is.
        if ((dirtyFlags & 0x6L) != 0) {
                if (approveInfo != null) {
                    // read approveInfo.title
                    titleApproveInfo = approveInfo.getTitle();
                }
        }
        // Mask 0x5 covers clickListener (0x1) and the full refresh (0x4); a null listener is
        // passed straight to setOnClickListener().
        if ((dirtyFlags & 0x5L) != 0) {
            this.mConstraintRoot.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleApproveInfo);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): approveInfo
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x4, which both masks in executeBindings() include,
            // so the next pass rebinds the title and the listener.
            mDirtyFlags = 0x4L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id leaves both fields untouched and returns false.
        if (6 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (16 == variableId) {
            setApproveInfo((ApproveInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 6 to observers of this binding, then requests a pass that will see bit
        // 0x1.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setApproveInfo(@Nullable ApproveInfo ApproveInfo) {
        this.mApproveInfo = ApproveInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
}
