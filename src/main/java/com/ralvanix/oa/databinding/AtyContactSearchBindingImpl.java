/*
 * Binds a contact search screen to a SearchVM and a click listener. It copies keyWord into
 * searchEditText and writes user edits back into keyWord, shows emptyText from hasSeachTitle and
 * usersTitleText from hasData, and attaches the click listener to cancelText. Setters and
 * field-change callbacks record what changed as bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock, then touches only the views
 * whose inputs changed. The three observable fields are re-registered under local ids 0 to 2, so
 * their changes come back through onFieldChange.
 */
package com.ralvanix.oa.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvanix.oa.R;

public class AtyContactSearchBindingImpl extends AtyContactSearchBinding  {

    /**
     * No included layouts, so mapBindings gets null here and in the other constructors that pass
     * sIncludes.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by resource id rather than by binding tag, mapped to slots 5 and 6 of the
     * array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    /**
     * Kept private because only this class drives it; its visibility follows
     * searchVM.hasSeachTitle.
     */
    @NonNull
    private final android.widget.TextView emptyText;
    /**
     * Inverse half of the two-way text binding, called when searchEditText's text changes. It
     * reads the current text and stores it in mSearchVM.keyWord, looked up at call time. If the
     * view model or its keyWord is null, the edit is not stored anywhere.
     */
    private android.databinding.InverseBindingListener searchTextJavaLangStringAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of searchVM.keyWord.get()
            //         is searchVM.keyWord.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(searchEditText);
            // searchVM != null
            boolean searchVMKeyWordJavaLangObjectNull = false;
            // searchVM.keyWord
            android.databinding.ObservableField<java.lang.String> searchVMKeyWord = null;
            // searchVM
            com.ralvanix.oa.model.vm.SearchVM searchVM = mSearchVM;
            // searchVM.keyWord != null
            boolean searchVMKeyWordJavaLangObjectNotNull = false;

            // Despite its name, this flag is true when searchVM is non-null; the store below runs
            // only in that case.
            searchVMKeyWordJavaLangObjectNull = (searchVM) != (null);
            if (searchVMKeyWordJavaLangObjectNull) {

                searchVMKeyWord = searchVM.keyWord;

                searchVMKeyWordJavaLangObjectNotNull = (searchVMKeyWord) != (null);
                if (searchVMKeyWordJavaLangObjectNotNull) {

                    searchVMKeyWord.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public AtyContactSearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 7-slot array (indices 0 to 6) using the view tags and
        // the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AtyContactSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding tracks (local ids 0, 1, 2). The array
        // slots are cast to the view types the base constructor expects, in order.
        super(bindingComponent, root, 3
            , (com.jh.widget.edittext.ClearRoundEditText) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags cannot be
        // matched again.
        this.searchEditText.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[4];
        this.emptyText.setTag(null);
        this.cancelText.setTag(null);
        this.usersTitleText.setTag(null);
        // Links root back to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the full-rebind bit. Every mask tested in executeBindings contains it (0x37,
            // 0x31, 0x32, 0x34, 0x28), so the next pass refreshes every view. It also installs the
            // text watcher, which only this bit triggers.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is no included binding to check, so any non-zero dirty bit means a pass is
            // pending.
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
            // 0x8 falls only inside mask 0x28, so the next pass re-sets just the cancelText
            // listener and reads no view model fields.
            mDirtyFlags |= 0x8L;
        }
        // 6 is the same variable id that setVariable maps to this setter.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setSearchVM(@Nullable com.ralvanix.oa.model.vm.SearchVM SearchVM) {
        this.mSearchVM = SearchVM;
        synchronized(this) {
            // 0x10 lies inside masks 0x31, 0x32 and 0x34. All three fields are therefore re-read
            // from the new model and re-registered, which moves the listeners off the old model's
            // fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 6 and 25. The casts are unchecked, so a value of the
        // wrong type throws ClassCastException.
        boolean variableSet = true;
        if (6 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (25 == variableId) {
            setSearchVM((com.ralvanix.oa.model.vm.SearchVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, and a true result
        // tells the library to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchVMHasSearchTitle((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSearchVMHasData((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSearchVMKeyWord((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchVMHasSearchTitle(android.databinding.ObservableField<java.lang.Boolean> SearchVMHasSearchTitle, int fieldId) {
        // Field id 0 means the whole observable value changed; any other id is ignored and leaves
        // no dirty bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchVMHasData(android.databinding.ObservableField<java.lang.Boolean> SearchVMHasData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchVMKeyWord(android.databinding.ObservableField<java.lang.String> SearchVMKeyWord, int fieldId) {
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
        // The flags are copied and zeroed inside the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String searchVMKeyWordGet = null;
        com.ralvanix.oa.model.vm.SearchVM searchVM = mSearchVM;
        int searchVMHasSearchTitleViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.Boolean> searchVMHasData = null;
        java.lang.Boolean searchVMHasSearchTitleGet = null;
        java.lang.Boolean searchVMHasDataGet = null;
        boolean searchVMHasSearchTitleJavaLangBooleanBooleanZero = false;
        android.databinding.ObservableField<java.lang.String> searchVMKeyWord = null;
        android.databinding.ObservableField<java.lang.Boolean> searchVMHasSearchTitle = null;
        boolean searchVMHasDataJavaLangBooleanBooleanZero = false;
        int searchVMHasDataViewVISIBLEViewGONE = 0;

        // 0x37 is 0x20|0x10|0x4|0x2|0x1. If only the listener changed (0x8), no view model field
        // is read.
        if ((dirtyFlags & 0x37L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                // With no view model, the field stays null. updateRegistration(0, null) then drops
                // any listener left on a previous model's field.
                if (searchVM != null) {
                    // read searchVM.hasSeachTitle
                    searchVMHasSearchTitle = searchVM.hasSeachTitle;
                }
                updateRegistration(0, searchVMHasSearchTitle);

                // A null field or a null value reaches safeUnbox as null, which yields false, so
                // emptyText becomes GONE.
                if (searchVMHasSearchTitle != null) {
                    // read searchVM.hasSeachTitle.get()
                    searchVMHasSearchTitleGet = searchVMHasSearchTitle.get();
                }

                // read safeUnbox(searchVM.hasSeachTitle.get())
                searchVMHasSearchTitleJavaLangBooleanBooleanZero = android.databinding.ViewDataBinding.safeUnbox(searchVMHasSearchTitleGet);
                if((dirtyFlags & 0x31L) != 0) {
                    if(searchVMHasSearchTitleJavaLangBooleanBooleanZero) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read safeUnbox(searchVM.hasSeachTitle.get()) ? View.VISIBLE : View.GONE
                searchVMHasSearchTitleViewVISIBLEViewGONE = ((searchVMHasSearchTitleJavaLangBooleanBooleanZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same steps for hasData under local id 1; here a true value makes usersTitleText
            // VISIBLE and false makes it GONE.
            if ((dirtyFlags & 0x32L) != 0) {

                if (searchVM != null) {
                    // read searchVM.hasData
                    searchVMHasData = searchVM.hasData;
                }
                updateRegistration(1, searchVMHasData);

                if (searchVMHasData != null) {
                    // read searchVM.hasData.get()
                    searchVMHasDataGet = searchVMHasData.get();
                }

                // read safeUnbox(searchVM.hasData.get())
                searchVMHasDataJavaLangBooleanBooleanZero = android.databinding.ViewDataBinding.safeUnbox(searchVMHasDataGet);
                if((dirtyFlags & 0x32L) != 0) {
                    if(searchVMHasDataJavaLangBooleanBooleanZero) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read safeUnbox(searchVM.hasData.get()) ? View.VISIBLE : View.GONE
                searchVMHasDataViewVISIBLEViewGONE = ((searchVMHasDataJavaLangBooleanBooleanZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // keyWord is registered under local id 2, so edits to it from outside set bit 0x4 and
            // refresh the edit text.
            if ((dirtyFlags & 0x34L) != 0) {

                if (searchVM != null) {
                    // read searchVM.keyWord
                    searchVMKeyWord = searchVM.keyWord;
                }
                updateRegistration(2, searchVMKeyWord);

                if (searchVMKeyWord != null) {
                    // read searchVM.keyWord.get()
                    searchVMKeyWordGet = searchVMKeyWord.get();
                }
            }
        }
        // TextViewBindingAdapter.setText skips the write when the text already matches. This keeps
        // the inverse listener from looping back through keyWord.
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, searchVMKeyWordGet);
        }
        // The watcher is installed only on a full rebind. A later setSearchVM needs no new watcher
        // because the listener reads mSearchVM each time it fires.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextJavaLangStringAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.emptyText.setVisibility(searchVMHasSearchTitleViewVISIBLEViewGONE);
        }
        // For example, setClickListener alone leaves 0x8, and 0x8 & 0x28 is non-zero, so only this
        // branch runs.
        if ((dirtyFlags & 0x28L) != 0) {

            this.cancelText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.usersTitleText.setVisibility(searchVMHasDataViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchVM.hasSeachTitle
        flag 1 (0x2L): searchVM.hasData
        flag 2 (0x4L): searchVM.keyWord
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): searchVM
        flag 5 (0x20L): null
    flag mapping end*/
}
