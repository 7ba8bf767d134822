/*
 * Keeps the multiple-select search layout and a SearchVM in step in both directions. A change to
 * the searchVM variable, or to one of its four observables (selectedUser, hasSeachTitle, hasData,
 * keyWord), sets a bit in mDirtyFlags. executeBindings then clears the bits and updates only the
 * views whose mask matches. Text typed into searchEditText flows back into keyWord through
 * keyWordListener, and the next pass writes keyWord back into the field. The included toolbar is
 * invalidated, checked and bound along with this binding.
 */
package com.ralvanix.oa.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvanix.oa.R;

/**
 * Binds the search screen: empty text, selection group, cancel button and users title visibility, plus
 * two-way binding of `keyWord` with `searchEditText`.
 */
public class AtyContactMultipleSelectSearchBindingImpl extends AtyContactMultipleSelectSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        // The root (slot 0) includes the toolbar layout, and that layout's binding goes into slot
        // 6 of the 12-slot bindings array.
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        includedLayouts.setIncludes(0, new String[] {"view_toolbar_white_bg_of_back_close_multiple_search"},
            new int[] {6}, new int[] { R.layout.view_toolbar_white_bg_of_back_close_multiple_search});
        // These views have an id but no expression; they are placed in slots 7 to 11.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.titleSpace, 7);
        viewIds.put(R.id.vQuery, 8);
        viewIds.put(R.id.recyclerViewHead, 9);
        viewIds.put(R.id.vSu, 10);
        viewIds.put(R.id.recyclerView, 11);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView emptyText;
    /**
     * Inverse binding for searchVM.keyWord, called through the text watcher that executeBindings
     * installs whenever searchEditText's text changes.
     */
    private android.databinding.InverseBindingListener keyWordListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of searchVM.keyWord
            //         is searchVM.keyWord.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(searchEditText);
            // searchVM.keyWord
            android.databinding.ObservableField<java.lang.String> searchVMKeyWord = null;
            // searchVM
            com.ralvanix.oa.model.vm.SearchVM searchVM = AtyContactMultipleSelectSearchBindingImpl.this.searchVM;
            // searchVM != null
            boolean searchVMJavaLangObjectNull = false;
            // searchVM.keyWord != null
            boolean searchVMKeyWordJavaLangObjectNull = false;



            // The typed text is stored only when both searchVM and its keyWord field are non-null;
            // otherwise the edit stays in the view and is not saved anywhere.
            searchVMJavaLangObjectNull = (searchVM) != (null);
            if (searchVMJavaLangObjectNull) {

                searchVMKeyWord = searchVM.keyWord;
                searchVMKeyWordJavaLangObjectNull = (searchVMKeyWord) != (null);
                if (searchVMKeyWordJavaLangObjectNull) {


                    // Setting keyWord fires its listener, which sets bit 0x10 and schedules a pass
                    // that calls setText with the same text.
                    searchVMKeyWord.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // one bit per changed field or variable that still has to be bound
    private long mDirtyFlags = -1;

    public AtyContactMultipleSelectSearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots are: 0 root, 1 group, 2 searchEditText, 3 cancelButton, 4 usersTitleText, 5
        // emptyText, 6 toolbar, and 7 to 11 from viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIds));
    }
    private AtyContactMultipleSelectSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed local fields: 0 selectedUser, 1 hasSeachTitle, 2 hasData, 3 toolbar, 4
        // keyWord, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.support.constraint.Group) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[7]
            , (com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackCloseMultipleSearchBinding) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.jh.widget.edittext.ClearRoundEditText) bindings[2]
            , (com.jh.widget.mui.round.RoundTextView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // emptyText has a binding expression but no public field in the base class, so this class
        // keeps it privately.
        this.emptyText = (android.widget.TextView) bindings[5];
        this.emptyText.setTag(null);
        this.group.setTag(null);
        this.usersTitleText.setTag(null);
        this.searchEditText.setTag(null);
        this.cancelButton.setTag(null);
        setRootTag(root);
        // Schedules the first full bind (bit 0x80), which is also the pass that installs the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void setSearchVM(@Nullable com.ralvanix.oa.model.vm.SearchVM SearchVM) {
        this.searchVM = SearchVM;
        synchronized(this) {
            // Bit 0x40 marks the searchVM variable. Every data mask in executeBindings (0xc1,
            // 0xc2, 0xc4, 0xd0) includes it, so replacing the view model rereads all four
            // observables.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of variable id 25 and leaves the view updates to executeBindings.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the only variable id this layout accepts; any other id returns false.
        if (25 == variableId) {
            setSearchVM((com.ralvanix.oa.model.vm.SearchVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler ORs one bit: 0x1 selectedUser, 0x2 hasSeachTitle, 0x4 hasData, 0x8 toolbar,
        // 0x10 keyWord.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedUser((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeHasSeachTitle((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeHasData((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeToolbar((com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackCloseMultipleSearchBinding) object, fieldId);
            case 4 :
                return onChangeKeyWord((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSelectedUser(android.databinding.ObservableField<java.lang.Boolean> SearchVMSelectedUser, int fieldId) {
        // field id 0 stands for a change of the observed object as a whole
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasSeachTitle(android.databinding.ObservableField<java.lang.Boolean> SearchVMHasSeachTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasData(android.databinding.ObservableField<java.lang.Boolean> SearchVMHasData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackCloseMultipleSearchBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 is in none of the masks, so a toolbar change updates no views here;
                    // executeBindingsOn at the end binds the toolbar.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKeyWord(android.databinding.ObservableField<java.lang.String> SearchVMKeyWord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a change that arrives during this pass
            // schedules the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int searchVMHasSeachTitleViewVISIBLEViewGONE = 0;
        int searchVMSelectedUserViewVISIBLEViewGONE = 0;
        java.lang.Boolean searchVMHasSeachTitle = null;
        com.ralvanix.oa.model.vm.SearchVM searchVM = this.searchVM;
        android.databinding.ObservableField<java.lang.Boolean> searchVMSelectedUser = null;
        boolean searchVMHasSeachTitleBoolean = false;
        java.lang.Boolean searchVMSelectedUser1 = null;
        boolean searchVMSelectedUserBoolean = false;
        int searchVMSelectedUserViewGONEViewVISIBLE = 0;
        int searchVMHasDataViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.Boolean> searchVMHasSeachTitle1 = null;
        java.lang.String searchVMKeyWordGet = null;
        android.databinding.ObservableField<java.lang.Boolean> searchVMHasData = null;
        boolean searchVMHasDataBoolean = false;
        android.databinding.ObservableField<java.lang.String> searchVMKeyWord = null;

        // 0xd7 is the union of the four data masks. Each block below re-registers and reads one
        // observable only when its own bit, the searchVM bit 0x40 or the full-invalidate bit 0x80
        // is set.
        if ((dirtyFlags & 0xd7L) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                if (searchVM != null) {
                    // read searchVM.selectedUser
                    searchVMSelectedUser = searchVM.selectedUser;
                }
                // Keeps slot 0 listening to the current selectedUser observable; a null searchVM
                // yields null, which drops the listener.
                updateRegistration(0, searchVMSelectedUser);


                if (searchVMSelectedUser != null) {
                    // read searchVM.selectedUser.get()
                    searchVMSelectedUser1 = searchVMSelectedUser.get();
                }


                // A null searchVM or a null selectedUser unboxes to false, which gives group GONE
                // and cancelButton VISIBLE.
                searchVMSelectedUserBoolean = ViewDataBinding.safeUnbox(searchVMSelectedUser1);
                // The bits 0x400 to 0x8000 are set only on the local copy and record which branch
                // this pass took.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(searchVMSelectedUserBoolean) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }

                // read (searchVM.selectedUser.get()) ? (View.VISIBLE) : (View.GONE)
                searchVMSelectedUserViewVISIBLEViewGONE = searchVMSelectedUserBoolean ? View.VISIBLE : View.GONE;
                // read (searchVM.selectedUser.get()) ? (View.GONE) : (View.VISIBLE)
                searchVMSelectedUserViewGONEViewVISIBLE = searchVMSelectedUserBoolean ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (searchVM != null) {
                    // read searchVM.hasSeachTitle
                    searchVMHasSeachTitle1 = searchVM.hasSeachTitle;
                }
                // Slot 1 follows the current hasSeachTitle observable in the same way.
                updateRegistration(1, searchVMHasSeachTitle1);


                if (searchVMHasSeachTitle1 != null) {
                    // read searchVM.hasSeachTitle.get()
                    searchVMHasSeachTitle = searchVMHasSeachTitle1.get();
                }


                // For example, hasSeachTitle true makes emptyText VISIBLE, while false or null
                // makes it GONE.
                searchVMHasSeachTitleBoolean = ViewDataBinding.safeUnbox(searchVMHasSeachTitle);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(searchVMHasSeachTitleBoolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read (searchVM.hasSeachTitle.get()) ? (View.VISIBLE) : (View.GONE)
                searchVMHasSeachTitleViewVISIBLEViewGONE = searchVMHasSeachTitleBoolean ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (searchVM != null) {
                    // read searchVM.hasData
                    searchVMHasData = searchVM.hasData;
                }
                updateRegistration(2, searchVMHasData);


                // Unlike the other blocks, hasData is unboxed only when the field is non-null; a
                // null field leaves searchVMHasDataBoolean false, which gives the same result.
                if (searchVMHasData != null) {
                    // read searchVM.hasData.get()
                    searchVMHasDataBoolean = ViewDataBinding.safeUnbox(searchVMHasData.get());
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(searchVMHasDataBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read searchVMHasDataBooleanViewVISIBLEViewGONE
                searchVMHasDataViewVISIBLEViewGONE = searchVMHasDataBoolean ? View.VISIBLE : View.GONE;
            }
            // 0xd0 covers keyWord (0x10), searchVM and a full invalidate; a null searchVM or a
            // null keyWord leaves the text null.
            if ((dirtyFlags & 0xd0L) != 0) {

                if (searchVM != null) {
                    // read searchVM.keyWord
                    searchVMKeyWord = searchVM.keyWord;
                }
                updateRegistration(4, searchVMKeyWord);


                if (searchVMKeyWord != null) {
                    // read searchVM.keyWord.get()
                    searchVMKeyWordGet = searchVMKeyWord.get();
                }
            }
        }

        if ((dirtyFlags & 0xc2L) != 0) {

            this.emptyText.setVisibility(searchVMHasSeachTitleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.group.setVisibility(searchVMSelectedUserViewVISIBLEViewGONE);
            this.cancelButton.setVisibility(searchVMSelectedUserViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // `usersTitleText` is `VISIBLE` when `hasData` is true, and `GONE` when it is false or
            // null.
            this.usersTitleText.setVisibility(searchVMHasDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // TextViewBindingAdapter.setText does nothing when the content already matches, so the
            // echo of the user's own typing does not replace the text or start a loop.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, searchVMKeyWordGet);
        }
        // Only a full invalidate (0x80) installs the watcher, so it is attached once per
        // invalidateAll and not on each keyword change. keyWordListener is passed as the
        // inverse-binding listener, and the other three callbacks are null.
        if ((dirtyFlags & 0x80L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, keyWordListener);
        }
        // Binds the included toolbar in the same pass.
        executeBindingsOn(this.toolbar);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 alone means a full rebind, because every mask in executeBindings includes it.
            mDirtyFlags = 0x80L;
        }
        toolbar.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts as pending work of this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
