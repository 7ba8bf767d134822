/*
 * Binds a title row's single text view to a ContactsInfo and a department count. The setters set
 * bits 0x1 and 0x2, and invalidateAll sets 0x4. From the count, executeBindings decides whether
 * the title is the fixed qy_contact string or the dept_title string formatted with the contact's
 * name.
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
import com.ralvanix.oa.model.bean.ContactsInfo;

public class AtyDeptRecyclerviewTitleItemBindingImpl extends AtyDeptRecyclerviewTitleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView tvTitle;

    public AtyDeptRecyclerviewTitleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are found by tag: 0 is the root layout and 1 is tvTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AtyDeptRecyclerviewTitleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives no views and no observable slots, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts all ones until the constructor's call here sets 0x4, which
                // matches the 0x7 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit is set, whether it came from a setter or from invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setContactsInfo(@Nullable ContactsInfo ContactsInfo) {
        this.contactsInfo = ContactsInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setDeptCount(@Nullable Integer DeptCount) {
        this.deptCount = DeptCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setContactsInfo((com.ralvanix.oa.model.bean.ContactsInfo) variable);
        }
        else if (26 == variableId) {
            setDeptCount((java.lang.Integer) variable);
        }
        else {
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
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ContactsInfo contactsInfo = this.contactsInfo;
        Integer deptCount = this.deptCount;
        boolean deptCountIsZero = false;
        String deptTitle = null;
        String titleText = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // A null count unboxes to 0. The branch is recorded as 0x10 (zero) or 0x8 (non-zero),
            // and only 0x8 lets the next block build dept_title. Example: setDeptCount(5) sets
            // 0x2, which matches 0x7; 5 is not zero, so 0x8 is added and the title becomes
            // dept_title formatted with the contact name.
            deptCountIsZero = ViewDataBinding.safeUnbox(deptCount) == 0;
            if (deptCountIsZero) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // A null ContactsInfo passes a null name into the format arguments.
            String contactsInfoName = contactsInfo != null ? contactsInfo.getName() : null;
            deptTitle = tvTitle.getResources().getString(R.string.dept_title, contactsInfoName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a zero count the contact is never read, so setContactsInfo alone rewrites the
            // same qy_contact text.
            titleText = deptCountIsZero ? tvTitle.getResources().getString(R.string.qy_contact) : deptTitle;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, titleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
