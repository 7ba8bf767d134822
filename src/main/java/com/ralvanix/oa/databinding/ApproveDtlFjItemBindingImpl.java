/*
 * Binds an ApproveGridLayoutInfo and a click listener to a grid item layout: the image view gets
 * the info's picture resource id, the title view gets its file name, and the root layout gets the
 * listener. Each setter and invalidateAll sets its own bit in a dirty mask (0x1 listener, 0x2
 * info, 0x4 everything) and requests a rebind. executeBindings then clears the mask and refreshes
 * only the views whose bits are set.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jh.support.dependencies.binding.ImageHelper;
import com.ralvanix.oa.model.bean.ApproveGridLayoutInfo;

public class ApproveDtlFjItemBindingImpl extends ApproveDtlFjItemBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    // fields
    private long dirtyFlags = -1;

    public ApproveDtlFjItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: bindings[0] is the root layout, bindings[1] the image view and bindings[2]
        // the title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    private ApproveDtlFjItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
        );
        this.imageView.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // Sets only bit 0x4, which both masks in executeBindings include, so the first pass fills
        // every view.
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
        // 16 is the info variable's id; setVariable routes id 16 here and id 3 to
        // setClickListener.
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
            // Any id other than 3 or 16 returns false and leaves the bindings unchanged.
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

        java.lang.String gridLayoutInfoFileName = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        int gridLayoutInfoReturnPicId = 0;
        ApproveGridLayoutInfo gridLayoutInfo = this.gridLayoutInfo;

        // 0x6 is the info bit plus the invalidate bit. With a null info the title is set to null
        // and loadImageResource receives 0 as the resource id.
        if ((dirtyFlags & 0x6L) != 0 && gridLayoutInfo != null) {
            gridLayoutInfoFileName = gridLayoutInfo.getFileName();
            gridLayoutInfoReturnPicId = gridLayoutInfo.returnPicId();
        }

        if ((dirtyFlags & 0x6L) != 0) {
            ImageHelper.loadImageResource(this.imageView, gridLayoutInfoReturnPicId);
            TextViewBindingAdapter.setText(this.titleView, gridLayoutInfoFileName);
        }
        // 0x5 is the listener bit plus the invalidate bit. For example, after only
        // setClickListener the mask is 0x1: 0x1 & 0x6 is 0, so the image and title stay as they
        // are, while 0x1 & 0x5 is nonzero and the listener is reapplied.
        if ((dirtyFlags & 0x5L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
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
