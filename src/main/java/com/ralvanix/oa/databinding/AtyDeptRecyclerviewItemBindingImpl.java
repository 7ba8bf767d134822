/*
 * Binds a department list row to a ContactViewModel, a ContactsInfo and two click listeners set
 * through its setters. Setters, and changes to the view model's observable multipleDept flag, each
 * set a bit in mDirtyFlags. executeBindings snapshots the bits and recomputes only the groups they
 * touch. The multipleDept flag hides tvAllName when false and chooses the tvName click handler.
 * The contact data fills both name texts and drives the visibility and color of tvDept, tvDeptName
 * and the divider.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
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
import com.ralvanix.oa.model.vm.ContactViewModel;

public class AtyDeptRecyclerviewItemBindingImpl extends AtyDeptRecyclerviewItemBinding  {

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
    private final TextView tvDeptName;

    public AtyDeptRecyclerviewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // All six slots are filled from binding tags, with no id map: 0 root, 1 tvAllName, 2
        // tvName, 3 tvDept, 4 divider, 5 tvDeptName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AtyDeptRecyclerviewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable slot, number 0, which executeBindings uses for multipleDept.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[4]
            );
        this.tvAllName.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDeptName = (TextView) bindings[5];
        this.tvDeptName.setTag(null);
        this.tvDept.setTag(null);
        this.tvName.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is in every mask tested in executeBindings (0x6b, 0x43, 0x50 and 0x44),
                // so a full refresh reapplies every view.
                mDirtyFlags = 0x40L;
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

    /**
     * Bits: 0x1 means multipleDept changed, 0x2 the view model, 0x4 the tvDeptName listener, 0x8
     * the listener tvName uses when multipleDept is false, 0x10 the contact and 0x40 a full
     * refresh.
     */
    @Override
    public void setViewModel(@Nullable ContactViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        // Stored as allNameClickListener, which executeBindings installs on tvDeptName through bit
        // 0x4 and mask 0x44.
        this.allNameClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setContactsInfo(@Nullable ContactsInfo ContactsInfo) {
        this.contactsInfo = ContactsInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setOnItemLongClickListener(@Nullable View.OnClickListener OnItemLongClickListener) {
        // Stored as deptClickListener, which becomes the tvName click handler only while
        // multipleDept is false.
        this.deptClickListener = OnItemLongClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((com.ralvanix.oa.model.vm.ContactViewModel) variable);
        }
        else if (21 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            setContactsInfo((com.ralvanix.oa.model.bean.ContactsInfo) variable);
        }
        else if (37 == variableId) {
            setOnItemLongClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMultipleDept((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMultipleDept(ObservableField<Boolean> ViewModelMultipleDept, int fieldId) {
        // Only a change reported with field id 0 marks bit 0x1 and returns true, which schedules a
        // rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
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
        ContactViewModel viewModel = this.viewModel;
        View.OnClickListener allNameClickListener = this.allNameClickListener;
        View.OnClickListener deptClickListener = this.deptClickListener;
        ContactsInfo contactsInfo = this.contactsInfo;
        View.OnClickListener itemLongClickListener = this.itemLongClickListener;
        boolean multipleDept = false;
        int tvAllNameVisibility = 0;
        int tvDeptNameVisibility = 0;
        int tvDeptVisibility = 0;
        int tvDeptNameTextColor = 0;
        String contactsInfoName = null;
        String contactsInfoAllName = null;
        View.OnClickListener tvNameClickListener = null;

        if ((dirtyFlags & 0x6bL) != 0) {
            ObservableField<Boolean> viewModelMultipleDept = null;
            if (viewModel != null) {
                viewModelMultipleDept = viewModel.multipleDept;
            }
            // Points observable slot 0 at the current view model's multipleDept, so a later change
            // to it reaches onFieldChange.
            updateRegistration(0, viewModelMultipleDept);
            // A null view model or a null value counts as false.
            multipleDept = ViewDataBinding.safeUnbox(viewModelMultipleDept != null ? viewModelMultipleDept.get() : null);
            if ((dirtyFlags & 0x43L) != 0) {
                dirtyFlags |= multipleDept ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x6bL) != 0) {
                dirtyFlags |= multipleDept ? 0x1000L : 0x800L;
            }
            // Stays at 0, which is View.VISIBLE, when multipleDept is true.
            if ((dirtyFlags & 0x43L) != 0 && !multipleDept) {
                tvAllNameVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {
            boolean showNext = false;
            boolean hasChildren = false;
            // A null ContactsInfo leaves both names null and showNext and hasChildren false.
            // tvDept then becomes INVISIBLE, tvDeptName and the divider stay visible, and the
            // color is c9.
            if (contactsInfo != null) {
                contactsInfoName = contactsInfo.getName();
                contactsInfoAllName = contactsInfo.getAllName();
                showNext = contactsInfo.isShowNext();
                hasChildren = contactsInfo.isHasChildren();
            }
            if (showNext) {
                dirtyFlags |= 0x400L;
                dirtyFlags |= 0x10000L;
            } else {
                dirtyFlags |= 0x200L;
                dirtyFlags |= 0x8000L;
            }
            if (hasChildren) {
                dirtyFlags |= 0x4000L;
            } else {
                dirtyFlags |= 0x2000L;
            }
            // When showNext is false, INVISIBLE hides tvDept but keeps its space in the layout,
            // unlike GONE.
            tvDeptVisibility = showNext ? View.VISIBLE : View.INVISIBLE;
            // tvDeptName stays at 0 (VISIBLE) unless showNext is true. The divider reuses this
            // value, so the two appear or vanish together.
            if (showNext) {
                tvDeptNameVisibility = View.GONE;
            }
            tvDeptNameTextColor = getColorFromResource(tvDeptName, hasChildren ? R.color.c9f : R.color.c9);
        }
        if ((dirtyFlags & 0x6bL) != 0) {
            // Recomputed when the view model, its flag or deptClickListener changes. Example:
            // setOnItemLongClickListener(l) sets 0x8, which matches 0x6b, so with multipleDept
            // false tvName gets l. tvAllName's visibility is not reapplied, because 0x8 is outside
            // 0x43.
            tvNameClickListener = multipleDept ? itemLongClickListener : deptClickListener;
        }
        if ((dirtyFlags & 0x43L) != 0) {
            this.tvAllName.setVisibility(tvAllNameVisibility);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.tvDeptName.setVisibility(tvDeptNameVisibility);
            this.tvDeptName.setTextColor(tvDeptNameTextColor);
            this.tvDept.setVisibility(tvDeptVisibility);
            TextViewBindingAdapter.setText(this.tvDept, contactsInfoAllName);
            TextViewBindingAdapter.setText(this.tvName, contactsInfoName);
            this.divider.setVisibility(tvDeptNameVisibility);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.tvDeptName.setOnClickListener(allNameClickListener);
        }
        if ((dirtyFlags & 0x6bL) != 0) {
            this.tvName.setOnClickListener(tvNameClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
