/*
 * Binds a file-list row to a FileLiabraryBean and a click listener: the bean's creation time and
 * size go into two text views and the listener goes on the row's root layout. Each setter stores
 * its value, ORs its own bit into dirtyFlags and requests a rebind. executeBindings then takes the
 * bits and updates only the views whose mask they hit. Bits are 0x1 for the listener, 0x4 for the
 * bean and 0x8 for a full invalidate, which both masks include.
 */
package com.ralvanix.oa.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvanix.oa.R;
import com.ralvanix.oa.model.bean.FileLiabraryBean;

public class ItemFileLiabraryBindingImpl extends ItemFileLiabraryBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.creator, 5);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // pending rebind flags; -1 marks everything dirty until the first bind
    private long dirtyFlags = -1L;

    public ItemFileLiabraryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 and 2 are found by binding tag, and 3 to 5 by the ids listed
        // above; the icon, title and creator views are only located, never written by this
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFileLiabraryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Only the root and the two tag-located views get their lookup tags cleared.
        this.createTimeView.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.fileSizeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 selects the bean and 6 the listener, matching the ids the setters pass to
        // notifyPropertyChanged; anything else returns false.
        if (16 == variableId) {
            setFileLiabrary((FileLiabraryBean) variable);
        }
        else if (6 == variableId) {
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFileLiabrary(@Nullable FileLiabraryBean FileLiabrary) {
        this.mFileLiabrary = FileLiabrary;
        synchronized(this) {
            // 0x4 is tested only by the 0xc mask, so a new bean refreshes the texts without
            // touching the listener.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x1 is tested only by the 0x9 mask, so swapping the listener leaves the texts alone.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        FileLiabraryBean fileLiabrary = mFileLiabrary;
        String fileSize = null;
        String createTime = null;

        // Example: after setClickListener alone the flags are 0x1, and 0x1 & 0xc is 0, so the bean
        // is not read and neither text is rewritten.
        if ((dirtyFlags & 0xcL) != 0) {

                if (fileLiabrary != null) {
                    fileSize = fileLiabrary.getFileSize();
                    createTime = fileLiabrary.getCreateTime();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Passing a null listener clears the row's click listener.
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null bean leaves both strings null here, which the adapter writes as empty text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeView, createTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fileSizeView, fileSize);
        }
    }
}
