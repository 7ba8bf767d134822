/*
 * Binds the plan time of a missed-clock row into timeText and fills no other view. setDetailInfo
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock and, if a bit in 0x5 is set, copies getSignInTime() into
 * timeText. setViewModel only stores the view model: it marks nothing dirty and no view is filled
 * from it.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvanix.oa.R;
import com.ralvanix.oa.model.bean.SignDetailInfo;
import com.ralvanix.oa.model.vm.SignViewModel;

/**
 * Binds a missed-clock row: the plan time from the detail info; the status image, the missed label
 * and the make-up text are found by id.
 */
public class SigninDetailsQuekaBindingImpl extends SigninDetailsQuekaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expression. The values are their slots in the array
        // mapBindings fills, so slots 2 to 4 come from these ids, while slot 0 (the root) and slot
        // 1 (timeText) are found by their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_image, 2);
        sViewsWithIds.put(R.id.location_text, 3);
        sViewsWithIds.put(R.id.remark_text, 4);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public SigninDetailsQuekaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SigninDetailsQuekaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It replaces the all-ones start value, so the first
                // pass after construction fills timeText.
                mDirtyFlags = 0x4L;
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
        // Id 16 goes to setDetailInfo and id 25 to setViewModel. Any other id returns false.
        if (16 == variableId) {
            setDetailInfo((SignDetailInfo) variable);
        }
        else if (25 == variableId) {
            setViewModel((SignViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetailInfo(@Nullable SignDetailInfo DetailInfo) {
        this.detailInfo = DetailInfo;
        synchronized(this) {
            // 0x1 marks the detail info as changed. It falls inside the 0x5 mask, so the next pass
            // rewrites timeText.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SignViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered (local field count 0), so this never leads to a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // this pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignDetailInfo detailInfo = this.detailInfo;
        java.lang.String detailInfoSignInTime = null;

        // Example: after setDetailInfo the flags are 0x1, and 0x1 & 0x5 = 0x1, so the time is
        // read. If the detail info is null, the text is set to null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (detailInfo != null) {
                    // read detailInfo.getSignInTime()
                    detailInfoSignInTime = detailInfo.getSignInTime();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, detailInfoSignInTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
