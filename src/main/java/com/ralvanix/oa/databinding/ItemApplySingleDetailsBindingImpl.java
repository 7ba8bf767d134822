/*
 * Binds one option of a single-choice list: chooseInfo supplies the label text and whether the
 * selection icon shows, and clickListener is set on the whole row. The two variables have separate
 * dirty bits, 0x4 and 0x1. executeBindings uses the masks 0xc and 0x9, so changing one does not
 * rewrite the views of the other; invalidateAll's bit 0x8 falls in both.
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

import com.ralvanix.oa.R;
import com.ralvanix.oa.model.bean.ApplySingleChooseInfo;

public class ItemApplySingleDetailsBindingImpl extends ItemApplySingleDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        // The view with id R.id.sapce1 carries no binding tag, so mapBindings finds it by id and
        // puts it in slot 3, which the constructor passes on as divider.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.sapce1, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemApplySingleDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 label, 2 icon, and 3 the divider found through viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    private ItemApplySingleDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[1]
            );
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start with 0x8, which matches both masks in
                // executeBindings.
                mDirtyFlags = 0x8L;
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
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 6 is the id setVariable routes here; chooseInfo uses 16.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setChooseInfo(@Nullable ApplySingleChooseInfo ChooseInfo) {
        this.chooseInfo = ChooseInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            setChooseInfo((ApplySingleChooseInfo) variable);
        }
        else {
            // Returns false for ids other than 6 and 16 and leaves both variables unchanged.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so a setter call during this pass marks the next
            // one.
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        String chooseInfoLabel = null;
        ApplySingleChooseInfo chooseInfo = this.chooseInfo;
        boolean chooseInfoIsSelected = false;
        int chooseInfoIsSelectedAndroidVisibility = 0;

        // 0xc is chooseInfo (0x4) or invalidate-all (0x8). A null chooseInfo gives a null label
        // and selected false.
        if ((dirtyFlags & 0xcL) != 0) {



                if (chooseInfo != null) {
                    // read chooseInfo.isSelected
                    chooseInfoIsSelected = chooseInfo.isSelected();
                    // read chooseInfo.label
                    chooseInfoLabel = chooseInfo.getLabel();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(chooseInfoIsSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read chooseInfo.isSelected ? View.VISIBLE : View.INVISIBLE
                chooseInfoIsSelectedAndroidVisibility = ((chooseInfoIsSelected) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

                this.icon.setVisibility(chooseInfoIsSelectedAndroidVisibility);
                TextViewBindingAdapter.setText(this.labelView, chooseInfoLabel);
        }
        // 0x9 is clickListener (0x1) or invalidate-all (0x8). For example, setClickListener alone
        // gives 0x1, so the label and icon are not rewritten.
        if ((dirtyFlags & 0x9L) != 0) {

                // A null clickListener removes any listener set earlier.
                this.rootLayout.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: clickListener
        0x4L: chooseInfo
        0x8L: invalidate all
        0x10L / 0x20L: chooseInfo not selected / selected
    flag mapping end*/
}
