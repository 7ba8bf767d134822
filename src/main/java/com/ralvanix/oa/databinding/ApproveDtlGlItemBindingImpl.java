/*
 * Binds an ApproveGridLayoutInfo and a click listener to a grid item layout. The root layout gets
 * the listener, and the name text view gets a line built from the applicant name, the string
 * resource R.string.de and the instance name. The setters and invalidateAll set dirty bits 0x1
 * (listener), 0x2 (info) and 0x4 (everything), and executeBindings clears them and updates only
 * the affected views. The image view is captured for outside use but receives no data here.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvanix.oa.R;
import com.ralvanix.oa.model.bean.ApproveGridLayoutInfo;

public class ApproveDtlGlItemBindingImpl extends ApproveDtlGlItemBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameView;
    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        // Locates the image view by its id and places it in slot 2 of the bindings array that the
        // constructor reads.
        viewIdMap.put(R.id.ivHead, 2);
    }

    // fields
    private long dirtyFlags = -1;

    public ApproveDtlGlItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: bindings[0] is the root layout, bindings[1] the name view and bindings[2]
        // the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    private ApproveDtlGlItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
        );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Sets the binded variable clickListener
     * @param clickListener the clickListener for the binding
     */
    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Sets the binded variable gridLayoutInfo
     * @param gridLayoutInfo the gridLayoutInfo for the binding
     */
    @Override
    public void setGridLayoutInfo(@Nullable ApproveGridLayoutInfo gridLayoutInfo) {
        this.gridLayoutInfo = gridLayoutInfo;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (16 == variableId) {
            setGridLayoutInfo((ApproveGridLayoutInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings()  {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        android.view.View.OnClickListener clickListener = this.clickListener;
        ApproveGridLayoutInfo gridLayoutInfo = this.gridLayoutInfo;
        boolean gridLayoutInfoIsNull = false;
        if ((dirtyFlags & 0x6L) != 0) {
            gridLayoutInfoIsNull = gridLayoutInfo == null;
            // mark which name parts are read below
            if (gridLayoutInfoIsNull) {
                // These extra bits record which branch applies: 0x10 and 0x40 for a null info, 0x8
                // and 0x20 for a non-null one. Only 0x8 and 0x20 are tested below, where they gate
                // reading the instance name and the applicant name.
                dirtyFlags = dirtyFlags | 0x10L | 0x40L;
            } else {
                dirtyFlags = dirtyFlags | 0x8L | 0x20L;
            }
        }

        java.lang.String applicantNameNameViewResourcesGetStringInstanceName = null;
        java.lang.String applicantName = (dirtyFlags & 0x20L) != 0 && gridLayoutInfo != null
                ? gridLayoutInfo.getApplicantName() : null;
        java.lang.String gridLayoutInfoInstanceName = (dirtyFlags & 0x8L) != 0 && gridLayoutInfo != null
                ? gridLayoutInfo.getInstanceName() : null;
        if ((dirtyFlags & 0x6L) != 0) {
            // A null info contributes empty strings, so the text is just the R.string.de text.
            // Otherwise the text is the applicant name, then R.string.de, then the instance name;
            // for example, applicant A and instance B give A, then the resource text, then B.
            java.lang.String instanceNameText = gridLayoutInfoIsNull ? "" : gridLayoutInfoInstanceName;
            java.lang.String applicantNameText = (gridLayoutInfoIsNull ? "" : applicantName)
                    + this.nameView.getResources().getString(R.string.de);
            applicantNameNameViewResourcesGetStringInstanceName = applicantNameText + instanceNameText;
        }

        // 0x5 means the listener or everything changed, and 0x6 below means the info or everything
        // changed, so setting only the listener leaves the name text alone.
        if ((dirtyFlags & 0x5L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, applicantNameNameViewResourcesGetStringInstanceName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
}
