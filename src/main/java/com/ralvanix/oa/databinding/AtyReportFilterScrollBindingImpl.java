/*
 * Binds the scrolling body of the report filter screen, with its time, user and state sections.
 * Its only bound view change is the visibility of a Group. setCommitPage stores a Boolean, sets
 * bit 0x1 and requests a rebind; executeBindings then hides the group when commitPage is true.
 * Values arrive through the typed setters or through setVariable by id, and setViewModel only
 * stores the model. No observable fields are registered, so onFieldChange always returns false.
 */
package com.ralvanix.oa.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class AtyReportFilterScrollBindingImpl extends AtyReportFilterScrollBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes: slots 0 and 1 (root and Group) are found by layout tags, and slots 2 to 12
        // by the ids below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvanix.oa.R.id.tvTimeTitle, 2);
        sViewsWithIds.put(com.ralvanix.oa.R.id.recyclerView, 3);
        sViewsWithIds.put(com.ralvanix.oa.R.id.tvTimeZDY, 4);
        sViewsWithIds.put(com.ralvanix.oa.R.id.tvTimeStart, 5);
        sViewsWithIds.put(com.ralvanix.oa.R.id.etTimeStart, 6);
        sViewsWithIds.put(com.ralvanix.oa.R.id.etTimeEnd, 7);
        sViewsWithIds.put(com.ralvanix.oa.R.id.tvTimeEnd, 8);
        sViewsWithIds.put(com.ralvanix.oa.R.id.tvUser, 9);
        sViewsWithIds.put(com.ralvanix.oa.R.id.addCsrRecyclerView, 10);
        sViewsWithIds.put(com.ralvanix.oa.R.id.tvState, 11);
        sViewsWithIds.put(com.ralvanix.oa.R.id.readRecyclerView, 12);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.support.constraint.Group userStateGroup;

    public AtyReportFilterScrollBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots = the root, the Group and the eleven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AtyReportFilterScrollBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means this binding observes no fields, which is why the switch in
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userStateGroup = (android.support.constraint.Group) bindings[1];
        this.userStateGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; 0x1 tracks commitPage, and the 0x2 bit is never set
                // in this class.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 25 and 19 are the variable ids for viewModel and commitPage; a value of the wrong type
        // for its id throws ClassCastException at the cast, and any other id returns false.
        if (25 == variableId) {
            setViewModel((com.ralvanix.oa.model.vm.ReportViewModel) variable);
        }
        else if (19 == variableId) {
            setCommitPage((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, as it contains no included layouts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.ralvanix.oa.model.vm.ReportViewModel ViewModel) {
        // Only stores the model; unlike setCommitPage it marks no dirty bit, sends no property
        // notice and requests no rebind.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        // safeUnbox turns a null commitPage into false, so null or FALSE gives VISIBLE (0) and
        // TRUE gives GONE (8).
        java.lang.Boolean commitPage = mCommitPage;
        int UserStateGroup_Visibility = 0;

        // Mask 0x5 covers the commitPage bit and the full-refresh bit, so the first bind always sets
        // visibility.
        if ((dirtyFlags & 0x5L) != 0) {

                // read commitPage ? View.GONE : View.VISIBLE
                UserStateGroup_Visibility = safeUnbox(commitPage) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Uses the same mask as the computation, so when neither bit is set the default 0
        // (VISIBLE) is never written over the group's current state.
        if ((dirtyFlags & 0x5L) != 0) {
            this.userStateGroup.setVisibility(UserStateGroup_Visibility);
        }
    }

    @Override
    public void setCommitPage(@Nullable java.lang.Boolean CommitPage) {
        this.mCommitPage = CommitPage;
        // The bit is set under the same lock executeBindings uses to read and clear the flags, so
        // it cannot be lost between the read and the reset.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 19 is the property id announced to observers for commitPage.
        notifyPropertyChanged(19);
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls before the next frame are applied in one pass.
        super.requestRebind();
    }
}
