/*
 * Binds one photo row of an approval form: an approveItem supplies the title text and whether the
 * required icon shows, and a photoAdapter is attached to the photo RecyclerView. Each setter
 * stores its value, ORs a bit into mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits in one locked step and writes only the views
 * their masks select. The constructor ends with invalidateAll, so the first pass writes every
 * view.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.support.dependencies.binding.RecyclerViewAdapter;
import com.ralvanix.oa.model.bean.ApproveItemInfo;
import com.ralvanix.oa.model.bean.ControlItemCharacterListBean;
import com.ralvanix.oa.view.adapter.AddPhotoAdapter;

public class ItemApplyPhotoBindingImpl extends ItemApplyPhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = null;
    }

    public ItemApplyPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots. With includes and viewIds both null, each slot is found
        // through the layout's binding tags. The private constructor then casts slot 0 to the
        // root, 1 to the required icon, 2 to the title and 3 to the photo list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    private ItemApplyPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            );
        // Clears the binding tags once mapBindings has placed each view, so no bound view keeps a
        // layout tag.
        this.rootLayout.setTag(null);
        this.photoList.setTag(null);
        this.titleText.setTag(null);
        this.requiredIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, because 0x8 alone falls inside both the
                // 0xc and 0xa masks of executeBindings and so already covers any pending bit it
                // replaces.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters use. It returns true from construction until
            // the first executeBindings, and again after any setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPhotoAdapter(@Nullable AddPhotoAdapter PhotoAdapter) {
        this.photoAdapter = PhotoAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 51 is the id setVariable routes to this setter.
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setApproveItem(@Nullable ApproveItemInfo ApproveItem) {
        this.approveItem = ApproveItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than 51 or 16 and leaves both variables untouched. A
        // value of the wrong type fails the cast with ClassCastException.
        if (51 == variableId) {
            setPhotoAdapter((AddPhotoAdapter) variable);
        }
        else if (16 == variableId) {
            setApproveItem((ApproveItemInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observed field by field, so a change inside approveItem shows only
        // after a setter or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a setter called during this pass sets bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String controlItemTitleApproveItem = null;
        ControlItemCharacterListBean controlItemCharacterListApproveItem = null;
        AddPhotoAdapter photoAdapter = this.photoAdapter;
        ApproveItemInfo approveItem = this.approveItem;
        int approveItemControlItemCharacterListRequiredIconAndroidVisibility = 0;
        boolean approveItemControlItemCharacterListRequiredIconApproveItemControlItemCharacterListInvoke = false;

        // 0xc is approveItem (0x4) or invalidate-all (0x8). A null approveItem or a null character
        // list leaves the title null and the required icon INVISIBLE, not GONE, so the row layout keeps
        // its space.
        if ((dirtyFlags & 0xcL) != 0) {



                if (approveItem != null) {
                    // read approveItem.controlItemCharacterList
                    controlItemCharacterListApproveItem = approveItem.getControlItemCharacterList();
                    // read approveItem.controlItemTitle
                    controlItemTitleApproveItem = approveItem.getControlItemTitle();
                }


                if (controlItemCharacterListApproveItem != null) {
                    // read approveItem.controlItemCharacterList.required
                    approveItemControlItemCharacterListRequiredIconApproveItemControlItemCharacterListInvoke = controlItemCharacterListApproveItem.isRequired();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(approveItemControlItemCharacterListRequiredIconApproveItemControlItemCharacterListInvoke) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read approveItem.controlItemCharacterList.required ? View.VISIBLE : View.INVISIBLE
                approveItemControlItemCharacterListRequiredIconAndroidVisibility = approveItemControlItemCharacterListRequiredIconApproveItemControlItemCharacterListInvoke ? View.VISIBLE : View.INVISIBLE;
        }
        // 0xa is photoAdapter (0x2) or invalidate-all (0x8). For example, setPhotoAdapter alone
        // leaves dirtyFlags at 0x2, so only the adapter is rebound and the title and icon are not
        // rewritten.
        if ((dirtyFlags & 0xaL) != 0) {

                RecyclerViewAdapter.bindAdapter(this.photoList, photoAdapter);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                TextViewBindingAdapter.setText(this.titleText, controlItemTitleApproveItem);
                this.requiredIcon.setVisibility(approveItemControlItemCharacterListRequiredIconAndroidVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: photoAdapter
        0x4L: approveItem
        0x8L: invalidate all
        0x10L / 0x20L: required mark hidden / shown
    flag mapping end*/
}
