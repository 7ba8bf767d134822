/*
 * Binds a list row's root layout and name text to a long-click listener, a ContactsInfo and an
 * Integer position. Each setter stores its value, sets its own bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the same lock and updates only
 * the views whose inputs changed. The name text shows the plain contact name at position zero, and
 * the dept_selected string formatted with that name at any other position.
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
import com.ralvanix.oa.model.bean.ContactsInfo;

public class AtyDeptRecyclerviewBottomItemBindingImpl extends AtyDeptRecyclerviewBottomItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the ivDel view, found by id rather than by tag, to slot 2, which the constructor
        // casts to the ImageView.
        sViewsWithIds.put(R.id.ivDel, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public AtyDeptRecyclerviewBottomItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root layout, slot 1 the name text
        // and slot 2 the delete image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AtyDeptRecyclerviewBottomItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set until the constructor's call here narrows it
                // to 0x8. Bit 0x8 falls in both the 0xe and 0x9 masks, so the text and the
                // listener are both reapplied.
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
    public void setLongClickListener(@Nullable View.OnLongClickListener LongClickListener) {
        this.longClickListener = LongClickListener;
        synchronized(this) {
            // Bit 0x1 only matches the 0x9 mask, so a new listener never makes executeBindings
            // recompute the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setContactsInfo(@Nullable ContactsInfo ContactsInfo) {
        this.contactsInfo = ContactsInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and change nothing; a value of the wrong type for a known id
        // fails its cast.
        boolean variableSet = true;
        if (32 == variableId) {
            setLongClickListener((android.view.View.OnLongClickListener) variable);
        }
        else if (16 == variableId) {
            setContactsInfo((com.ralvanix.oa.model.bean.ContactsInfo) variable);
        }
        else if (26 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero observable slots, so no field change ever schedules a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter that runs during this pass leaves a fresh
            // bit and schedules another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        View.OnLongClickListener longClickListener = this.longClickListener;
        ContactsInfo contactsInfo = this.contactsInfo;
        Integer position = this.position;
        boolean positionIsZero = false;
        String contactsInfoName = null;
        String deptSelectedText = null;
        String nameTextValue = null;

        if ((dirtyFlags & 0xeL) != 0) {
            // A null position unboxes to 0 and takes the plain-name branch. Example:
            // setPosition(3) sets 0x4, which matches 0xe; 3 is not zero, so 0x10 is added and the
            // next block formats dept_selected.
            positionIsZero = ViewDataBinding.safeUnbox(position) == 0;
            if (positionIsZero) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            if (contactsInfo != null) {
                contactsInfoName = contactsInfo.getName();
            }
            if ((dirtyFlags & 0x10L) != 0) {
                // Only the non-zero branch reads this resource.
                deptSelectedText = nameText.getResources().getString(R.string.dept_selected, contactsInfoName);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // the first item shows the plain name, the others the "selected" text
            nameTextValue = positionIsZero ? contactsInfoName : deptSelectedText;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.rootLayout.setOnLongClickListener(longClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.nameText, nameTextValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
