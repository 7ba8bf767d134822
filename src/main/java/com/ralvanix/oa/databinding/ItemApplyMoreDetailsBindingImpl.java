/*
 * Binds one ApplySingleChooseInfo and a click listener to an option row. Each variable has its own
 * dirty bit, 0x1 for the handler and 0x4 for the choice, and invalidateAll sets 0x8.
 * executeBindings refreshes the label and enabled state under mask 0xc and the root's listener
 * under mask 0x9. Changing one variable therefore leaves the other variable's views alone.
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
import android.widget.TextView;

import com.ralvanix.oa.R;
import com.ralvanix.oa.model.bean.ApplySingleChooseInfo;

public class ItemApplyMoreDetailsBindingImpl extends ItemApplyMoreDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the spacer, slot 3, is found by view ID. It is the one view not reset with
        // setTag(null) below.
        sViewsWithIds.put(R.id.sapce1, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemApplyMoreDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses four slots: the root is 0, the label 1, the selectable text 2 and the spacer 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemApplyMoreDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (View) bindings[3]
                , (TextView) bindings[1]
        );
        this.selectableText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside both masks used by executeBindings, 0xc and 0x9, so a full refresh
            // updates the texts and the listener.
            dirtyFlags = 0x8L;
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

    /**
     * @param localFieldId The generated BR id for the Variable
     * @param variable The variable that is updated.
     * @return Whether the variable change happened on the given localFieldId.
     */
    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the click handler's id and 16 the choice's id. Any other id returns false.
        if (6 == localFieldId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else if (16 == localFieldId) {
            setChooseInfo((ApplySingleChooseInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // 0x1 is the handler's own bit. Example: 0x1 & 0xc = 0 and 0x1 & 0x9 = 0x1, so only
            // the listener is reapplied.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setChooseInfo(@Nullable ApplySingleChooseInfo ChooseInfo) {
        this.mChooseInfo = ChooseInfo;
        synchronized(this) {
            // 0x4 is the choice's bit. 0x4 & 0xc = 0x4 but 0x4 & 0x9 = 0, so the texts refresh
            // while the listener is not touched.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock before the variables are read.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener mClickHandler = this.mClickHandler;
        String chooseInfoLabel = null;
        boolean chooseInfoSelected = false;
        ApplySingleChooseInfo chooseInfo = this.mChooseInfo;

        if ((dirtyFlags & 0xcL) != 0) {

                // A null choice leaves the label null and selected false, which disables
                // selectableText.
                if (chooseInfo != null) {
                    // read chooseInfo.label
                    chooseInfoLabel = chooseInfo.getLabel();
                    // read chooseInfo.selected
                    chooseInfoSelected = chooseInfo.isSelected();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // selectableText is enabled only while the choice is selected. Its text is never set
            // here.
            this.selectableText.setEnabled(chooseInfoSelected);
            TextViewBindingAdapter.setText(this.labelText, chooseInfoLabel);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The listener is attached to the root container rather than to a child view. Passing
            // null clears any earlier listener.
            this.mboundView0.setOnClickListener(mClickHandler);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
