/*
 * Binds one file row: a ReportFileInfo gives the icon resource, the file name and the size, and a
 * click listener is attached to the whole row. Each setter sets its own dirty bit and requests a
 * rebind. executeBindings() applies only the parts whose bits are set, so a new listener does not
 * reload the icon, and new file info does not reset the listener.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.support.dependencies.binding.ImageHelper;
import com.ralvanix.oa.model.bean.ReportFileInfo;

public class AtyReportDtlFileItemBindingImpl extends AtyReportDtlFileItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is found by id alone: all four slots come from tagged views, with slot 1 the
        // icon, slots 2 and 3 the two text views and slot 0 the root.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public AtyReportDtlFileItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AtyReportDtlFileItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        this.fileIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // Bit 0x1 marks the listener dirty; it is tested through mask 0x5, together with the
            // full-invalidate bit 0x4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setFileInfo(@Nullable ReportFileInfo fileInfo) {
        this.mFileInfo = fileInfo;
        synchronized (this) {
            // Bit 0x2 marks the file info dirty; mask 0x6 adds the full-invalidate bit 0x4 to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Executes pending data bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String fileInfoFileName = null;
        java.lang.String fileInfoSize = null;
        int fileInfoReturnPicId = 0;
        ReportFileInfo fileInfo = mFileInfo;

        if ((dirtyFlags & 0x6L) != 0) {
            // A null fileInfo leaves the name and size null and the icon resource id at 0, and
            // those values are still applied below.
            if (fileInfo != null) {
                // read fileInfo.fileName
                fileInfoFileName = fileInfo.getFileName();
                // read fileInfo.size()
                fileInfoSize = fileInfo.size();
                // read fileInfo.returnPicId()
                fileInfoReturnPicId = fileInfo.returnPicId();
            }
        }
        // Example: after only setClickListener() the flags are 0x1. Then 0x1 & 0x6 = 0 skips the
        // icon and texts, while 0x1 & 0x5 = 0x1 sets the listener.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageHelper.loadImageResource(this.fileIcon, fileInfoReturnPicId);
            TextViewBindingAdapter.setText(this.mboundView2, fileInfoFileName);
            TextViewBindingAdapter.setText(this.mboundView3, fileInfoSize);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null listener is passed straight to setOnClickListener(), which removes any
            // earlier one.
            this.mboundView0.setOnClickListener(clickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone satisfies both masks, so the first pass binds the texts, the icon and the
            // listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 6 goes to the listener and id 16 to the file info; any other id returns false.
        if (6 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            setFileInfo((ReportFileInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
}
