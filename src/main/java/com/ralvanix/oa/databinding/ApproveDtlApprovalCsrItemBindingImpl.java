/*
 * Shows an ApproveGridLayoutInfo as an image and a display name, and forwards clicks on the whole
 * cell to a listener. Each setter stores its value, sets a bit under the lock (0x1 for the
 * listener, 0x2 for the item) and requests a rebind. executeBindings takes and clears the bits,
 * picks the display name, and updates only the views whose inputs changed. invalidateAll's 0x4
 * falls in both masks, 0x5 and 0x6.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvanix.oa.model.bean.ApproveGridLayoutInfo;

public class ApproveDtlApprovalCsrItemBindingImpl extends ApproveDtlApprovalCsrItemBinding  {


    private static final  ViewDataBinding.IncludedLayouts includedLayouts = null;


    private static final  SparseIntArray viewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1;
    public ApproveDtlApprovalCsrItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    private ApproveDtlApprovalCsrItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.logoView.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This layout's listener variable uses id 3, and setVariable maps the same id.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable ApproveGridLayoutInfo item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            setItem((ApproveGridLayoutInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: setClickListener alone leaves 0x1. Only 0x1 & 0x5 is nonzero, so the root gets
        // the new listener while the image and the name stay as they are.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemRealName = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        com.ralvanix.oa.model.bean.ApproveGridLayoutInfo item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemLogo = null;
        java.lang.String itemRealNameNameView = null;
        boolean itemRealNameNull = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null item gives a null realName, so the null branch is taken. The inner null
                // check below then skips reading the name, which leaves the displayed name null.
                if (item != null) {
                    // read item.logo
                    itemLogo = item.getLogo();
                    // read item.realName
                    itemRealName = item.getRealName();
                }


                // read (item.realName) == (null)
                itemRealNameNull = (itemRealName) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(itemRealNameNull) {
                        // 0x10 marks the realName-null branch and is what lets the name read below
                        // run; 0x8 marks the other branch.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // item.name is only needed as the fallback when item.realName is null
        if ((dirtyFlags & 0x10L) != 0) {

                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }

        // Example: with realName null and name "abc", the result is "abc". With realName "xyz",
        // the result is "xyz" and the name is never read.
        if ((dirtyFlags & 0x6L) != 0) {

                // read item.realName == null ? item.name : item.realName
                itemRealNameNameView = itemRealNameNull ? itemName : itemRealName;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes the chosen display name, not the raw name, to the logo helper and shows it as
            // the text.
            com.ralvanix.oa.config.GlideHelper.loadAvatarOrInitials(this.logoView, itemLogo, itemRealNameNameView);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemRealNameNameView);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Only the root receives the listener; the image and text views are not given one
            // here.
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 passes both the 0x5 and 0x6 tests, so the first pass binds the listener, the
            // logo and the name together.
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
}
