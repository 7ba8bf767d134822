/*
 * Binds the search results footer. moreText is shown while viewModel.hasMoreData holds true and
 * hidden otherwise, and the click listener goes on the root layout. hasMoreData is registered as
 * local field 0, so changes to it set bit 0x1 through onFieldChange, and the next executeBindings
 * pass updates the visibility.
 */
package com.ralvanix.oa.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class AtyContactSearchItemFooterBindingImpl extends AtyContactSearchItemFooterBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No ids are mapped, so both views are found through their binding tags alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public AtyContactSearchItemFooterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root layout, 1 is moreText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AtyContactSearchItemFooterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, for hasMoreData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moreText.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-rebind bit, part of both masks 0xd and 0xa.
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
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x2 lies only in mask 0xa, so the next pass sets the listener and leaves visibility
            // alone.
            mDirtyFlags |= 0x2L;
        }
        // Uses id 6, the same id setVariable checks for the click listener.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ralvanix.oa.model.vm.SearchVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in mask 0xd, so hasMoreData is re-read from the new model and
            // re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 25 selects the SearchVM setter here, the same id the search screen uses for its
        // SearchVM.
        boolean variableSet = true;
        if (6 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (25 == variableId) {
            setViewModel((com.ralvanix.oa.model.vm.SearchVM) variable);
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
                return onChangeViewModelHasMoreData((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasMoreData(android.databinding.ObservableField<java.lang.Boolean> ViewModelHasMoreData, int fieldId) {
        // Only field id 0, meaning the whole value changed, marks the footer dirty.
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
        int viewModelHasMoreDataViewVISIBLEViewGONE = 0;
        com.ralvanix.oa.model.vm.SearchVM viewModel = mViewModel;
        android.view.View.OnClickListener clickListener = mClickListener;
        android.databinding.ObservableField<java.lang.Boolean> viewModelHasMoreData = null;
        java.lang.Boolean viewModelHasMoreDataGet = null;
        boolean viewModelHasMoreDataJavaLangBooleanBooleanZero = false;

        // 0xd is 0x8|0x4|0x1, covering a full rebind, a new view model, or a hasMoreData change.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasMoreData
                    viewModelHasMoreData = viewModel.hasMoreData;
                }
                // Re-registering under id 0 drops the listener on the previous field, including
                // when the model or field is now null.
                updateRegistration(0, viewModelHasMoreData);

                // If the model, the field or its value is null, safeUnbox yields false and
                // moreText becomes GONE.
                if (viewModelHasMoreData != null) {
                    // read viewModel.hasMoreData.get()
                    viewModelHasMoreDataGet = viewModelHasMoreData.get();
                }

                // read safeUnbox(viewModel.hasMoreData.get())
                viewModelHasMoreDataJavaLangBooleanBooleanZero = android.databinding.ViewDataBinding.safeUnbox(viewModelHasMoreDataGet);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelHasMoreDataJavaLangBooleanBooleanZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read safeUnbox(viewModel.hasMoreData.get()) ? View.VISIBLE : View.GONE
            viewModelHasMoreDataViewVISIBLEViewGONE = ((viewModelHasMoreDataJavaLangBooleanBooleanZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, setViewModel with hasMoreData true leaves 0x4; 0x4 & 0xd is non-zero, so
        // moreText becomes VISIBLE, while 0x4 & 0xa is zero, so the listener is untouched.
        if ((dirtyFlags & 0xaL) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.moreText.setVisibility(viewModelHasMoreDataViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasMoreData
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
