/*
 * Binds the department list layout to a ContactViewModel. The search edit text is two-way bound to
 * viewModel.keyWord, and the multiple-department layout is shown or hidden by
 * viewModel.multipleDept. The view model setter and changes to the two observed fields only set
 * bits in mDirtyFlags and request a rebind; executeBindings takes those bits, re-reads just the
 * affected fields and updates the matching views. The included toolbar binding is invalidated,
 * checked and executed with this one.
 */
package com.ralvanix.oa.databinding;

import android.databinding.InverseBindingListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvanix.oa.R;

public class AtyDeptRecyclerviewBindingImpl extends AtyDeptRecyclerviewBinding {

    /**
     * The toolbar include sits in the root view (index 0) and fills slot 3 of the 11-slot array.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-found views for slots 4 to 10, which become the recycler views, text views and empty view
     * passed to the parent.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"view_toolbar_white_bg_of_back_close_multiple_dept"}, new int[] {3}, new int[] {R.layout.view_toolbar_white_bg_of_back_close_multiple_dept});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewTitle, 4);
        sViewsWithIds.put(R.id.textViewTitle, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.searchRecyclerView, 7);
        sViewsWithIds.put(R.id.tvBm, 8);
        sViewsWithIds.put(R.id.selectedRecyclerView, 9);
        sViewsWithIds.put(R.id.emptyView, 10);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    // listeners
    private InverseBindingListener searchTextListener = new InverseBindingListener() {
        // Copies the edit text into viewModel.keyWord on each text change, and skips this when the
        // view model or keyWord is null. The set fires keyWord's notification, which sets bit 0x1,
        // so the next pass writes the same text back to searchEditText.
        @Override
        public void onChange() {
            // Inverse of viewModel.keyWord.get()
            //         is viewModel.keyWord.set(searchText)
            java.lang.String searchText = android.databinding.adapters.TextViewBindingAdapter.getTextString(searchEditText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ralvanix.oa.model.vm.ContactViewModel viewModel = mViewModel;
            // viewModel.keyWord != null
            boolean viewModelKeyWordJavaLangObjectNull = false;
            // viewModel.keyWord
            android.databinding.ObservableField<java.lang.String> viewModelKeyWord = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelKeyWord = viewModel.keyWord;

                viewModelKeyWordJavaLangObjectNull = (viewModelKeyWord) != (null);
                if (viewModelKeyWordJavaLangObjectNull) {




                    viewModelKeyWord.set(((java.lang.String) (searchText)));
                }
            }
        }
    };

    /**
     * mapBindings fills the 11-slot array, which the private constructor unpacks.
     */
    public AtyDeptRecyclerviewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root layout, 1 the search edit, 2 the multiple-department layout, 3 the
     * toolbar binding, and 4 to 10 the id-found views. The 3 passed up matches localFieldIds 0 to
     * 2 in onFieldChange.
     */
    private AtyDeptRecyclerviewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.jh.widget.SimpleEmptyView) bindings[10]
            , (com.jh.widget.edittext.ClearRoundEditText) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.support.constraint.ConstraintLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackCloseMultipleDeptBinding) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.searchEditText.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the views driven by expressions (root, search edit and multiple-department layout)
        // have their tags cleared.
        this.multipleDeptLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with bit 0x10 and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask used below (0x1b, 0x19, 0x1a, 0x10), so this bit alone
                // rebinds every view.
                mDirtyFlags = 0x10L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is still owed; the toolbar is asked only when this binding
        // has nothing pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 sits in masks 0x19 and 0x1a. A new view model therefore re-reads keyWord and
     * multipleDept and moves both observers to its fields.
     */
    @Override
    public void setViewModel(@Nullable com.ralvanix.oa.model.vm.ContactViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Only id 24 is accepted; any other id returns false without change.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((com.ralvanix.oa.model.vm.ContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is keyWord, 1 multipleDept and 2 the toolbar; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeyWord((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMultipleDept((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeToolbar((com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackCloseMultipleDeptBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks a bit here and in the next two handlers; other ids return false. Bit
     * 0x1 feeds mask 0x19, which rewrites the search text.
     */
    private boolean onChangeViewModelKeyWord(android.databinding.ObservableField<java.lang.String> ViewModelKeyWord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds mask 0x1a, which sets the layout's visibility.
     */
    private boolean onChangeViewModelMultipleDept(android.databinding.ObservableField<java.lang.Boolean> ViewModelMultipleDept, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in no mask below; the toolbar still runs through executeBindingsOn on every pass.
     */
    private boolean onChangeToolbar(com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackCloseMultipleDeptBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so bits set during this pass wait for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvanix.oa.model.vm.ContactViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelMultipleDeptGet = null;
        int multipleDeptLayoutVISIBLEViewVISIBLEGONE = 0;
        java.lang.String viewModelKeyWordGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelKeyWord = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelMultipleDept = null;

        // Example: after a multipleDept change the taken flags are 0x2. 0x2 & 0x1b is nonzero, 0x2
        // & 0x19 is zero, so keyWord is not read, and 0x2 & 0x1a is nonzero, so only multipleDept
        // is read.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {


                    // read viewModel != null ? viewModel.keyWord : null
                viewModelKeyWord = ((viewModel != null) ? viewModel.keyWord : null);

                // Re-points observer slot 0 at the current keyWord field, or clears it when the
                // view model is null.
                updateRegistration(0, viewModelKeyWord);


                if (viewModelKeyWord != null) {
                    // read viewModel.keyWord.get()
                    viewModelKeyWordGet = viewModelKeyWord.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read viewModel != null ? viewModel.multipleDept : null
                viewModelMultipleDept = ((viewModel != null) ? viewModel.multipleDept : null);

                updateRegistration(1, viewModelMultipleDept);


                // With no view model, no field or a null value, unboxing yields false and the
                // layout becomes GONE.
                if (viewModelMultipleDept != null) {
                    // read viewModel.multipleDept.get()
                    viewModelMultipleDeptGet = viewModelMultipleDept.get();
                }


                // read viewModel.multipleDept.get()
                boolean viewModelMultipleDeptGetBoolean = android.databinding.ViewDataBinding.safeUnbox(viewModelMultipleDeptGet);
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelMultipleDeptGetBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read viewModel.multipleDept.get() ? View.VISIBLE : View.GONE
                multipleDeptLayoutVISIBLEViewVISIBLEGONE = ((viewModelMultipleDeptGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Uses the same 0x19 mask as the read above, so the value written was read in this
            // pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, viewModelKeyWordGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installed only on a full invalidate (0x10); later passes keep the same watcher.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Uses the same 0x1a mask as the multipleDept read, so the visibility computed in this
            // pass is applied.
            this.multipleDeptLayout.setVisibility(multipleDeptLayoutVISIBLEViewVISIBLEGONE);
        }
        // The toolbar's pending bindings run after this layout's own, on every pass.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.keyWord
        0x2L: viewModel.multipleDept
        0x4L: toolbar
        0x8L: viewModel
        0x10L: everything invalidated
        0x20L / 0x40L: viewModel.multipleDept.get() false / true
    flag mapping end*/
}
