/*
 * Shows a settings row from a SignAdminSettingInfo: its group name, user string, main people and
 * work time go into four text views. setSignAdminSetting stores the info, sets bit 0x2 and
 * requests a rebind, while invalidateAll sets 0x8. executeBindings copies and clears the flags
 * under lock and, when either bit is present, reads the four strings and writes them. The
 * remaining views are located by id and are not written here.
 */
package com.ralvanix.oa.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvanix.oa.R;
import com.ralvanix.oa.model.bean.SignAdminSettingInfo;

public class ItemSignAdminSettingBindingImpl extends ItemSignAdminSettingBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.people, 5);
        sViewsWithIds.put(R.id.admin, 6);
        sViewsWithIds.put(R.id.signtimee, 7);
        sViewsWithIds.put(R.id.signlocal, 8);
        sViewsWithIds.put(R.id.signlocal_value, 9);
        sViewsWithIds.put(R.id.updateSett, 10);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // pending rebind flags; -1 marks everything dirty until the first bind
    private long dirtyFlags = -1L;

    public ItemSignAdminSettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root, 1 to 4 are found by binding tag and 5 to 10 by the id map;
        // the casts in the private constructor depend on that numbering.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSignAdminSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        // Only the root and the four tag-located text views get their lookup tags cleared;
        // id-located views are left as they are.
        this.mainPeopleView.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.groupNameView.setTag(null);
        this.userStringView.setTag(null);
        this.workTimeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate bit and part of the 0xa mask, so the first bind after
                // construction writes all four texts.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 16 is accepted, matching the id setSignAdminSetting passes to
        // notifyPropertyChanged; a value of another type fails the cast.
        if (16 == variableId) {
            setSignAdminSetting((com.ralvanix.oa.model.bean.SignAdminSettingInfo) variable);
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
    public void setSignAdminSetting(@Nullable SignAdminSettingInfo SignAdminSetting) {
        // The field is set before the bit so the rebind reads the new info; passing null clears
        // all four texts on the next bind.
        this.mSignAdminSetting = SignAdminSetting;
        synchronized(this) {
            dirtyFlags |= 0x2L;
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
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshotting and zeroing the field together means bits set by a concurrent setter
            // survive for the next pass.
            this.dirtyFlags = 0;
        }
        SignAdminSettingInfo mSignAdminSetting = this.mSignAdminSetting;
        String groupName = null;
        String userString = null;
        String mainPeople = null;
        String workTime = null;

        // Example: after setSignAdminSetting the flags are 0x2, and 0x2 & 0xa is nonzero, so all
        // four getters run; with a null setting they are skipped and each string stays null.
        if ((dirtyFlags & 0xaL) != 0) {

                if (mSignAdminSetting != null) {
                    groupName = mSignAdminSetting.getGroupName();
                    userString = mSignAdminSetting.getUserString();
                    mainPeople = mSignAdminSetting.getMainPeople();
                    workTime = mSignAdminSetting.getWorkTime();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The four texts are always written together, so changing one field of the info
            // rewrites every view; the adapter leaves a view alone when its text is unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mainPeopleView, mainPeople);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.groupNameView, groupName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userStringView, userString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.workTimeView, workTime);
        }
    }
}
