/*
 * Binds a search screen's views to a SearchVM and an optional click listener. The search edit text
 * is kept two-way in sync with viewModel.keyWord, the title view and right text are shown or
 * hidden from the view model's hasSeachTitle and hasData fields, and the left text gets the click
 * listener. Setters and observed field changes only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the lock and updates just the views
 * whose bits are set. The included toolbar binding is invalidated, checked for pending work and
 * executed together with this one.
 */
package com.ralvanix.oa.databinding;

import android.databinding.InverseBindingListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvanix.oa.R;

public class AtyContactSelectSearchBindingImpl extends AtyContactSelectSearchBinding {

    /**
     * The single included toolbar layout sits inside the view at index 0 (the root layout), and
     * its binding goes into slot 5 of the 9-slot bindings array.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id, mapped to slots 6 to 8 of the bindings array that the private
     * constructor unpacks.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"view_toolbar_white_bg_of_back_close"}, new int[] {5}, new int[] {R.layout.view_toolbar_white_bg_of_back_close});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleSpace, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    /**
     * Slot 4 of the bindings array; shown when viewModel.hasSeachTitle holds true, and GONE when
     * it is false or null or the view model is null.
     */
    @NonNull
    private final android.widget.TextView searchTitleView;
    // listeners
    private InverseBindingListener searchTextListener = new InverseBindingListener() {
        // Runs on each text change of searchEdit, through the text watcher that executeBindings
        // installs, and copies the text into viewModel.keyWord. It does nothing if the view model
        // or its keyWord field is null. Setting keyWord fires that field's change notification,
        // which sets dirty bit 0x8, so the next pass writes the same text back into searchEdit.
        @Override
        public void onChange() {
            // Inverse of viewModel.keyWord.get()
            //         is viewModel.keyWord.set(searchText)
            java.lang.String searchText = android.databinding.adapters.TextViewBindingAdapter.getTextString(searchEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ralvanix.oa.model.vm.SearchVM viewModel = mViewModel;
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
     * mapBindings walks the inflated root and fills a 9-slot array, which the private constructor
     * then unpacks into fields.
     */
    public AtyContactSelectSearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root layout, 4 the title view, 5 the toolbar binding and 6 to 8 the id-found
     * views; slots 1 to 3 go to the parent constructor. The 4 passed up is the number of observer
     * slots, matching localFieldIds 0 to 3 in onFieldChange.
     */
    private AtyContactSelectSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.jh.widget.edittext.ClearRoundEditText) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[6]
            , (com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackCloseBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.searchEdit.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchTitleView = (android.widget.TextView) bindings[4];
        this.searchTitleView.setTag(null);
        this.leftText.setTag(null);
        this.rightText.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this replaces the all-ones starting value of
        // mDirtyFlags with the single full-invalidate bit 0x40 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here: every mask tested in executeBindings
                // (0x6b, 0x61, 0x62, 0x68, 0x40, 0x50) includes 0x40, so this bit alone refreshes
                // every view.
                mDirtyFlags = 0x40L;
        }
        // The toolbar binding keeps its own flags, so it must be invalidated separately.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is still owed. The toolbar is asked only when this binding
        // itself has nothing pending.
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
     * Bit 0x20 is part of masks 0x61, 0x62 and 0x68. Swapping the view model therefore re-reads
     * all three of its observed fields and moves the observers to the new ones. 25 is the same
     * variable id that setVariable accepts.
     */
    @Override
    public void setViewModel(@Nullable com.ralvanix.oa.model.vm.SearchVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Bit 0x10 appears only in mask 0x50, so a new listener re-sets the left text's click listener
     * and changes nothing else.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // localFieldId is the slot given to updateRegistration: 0 hasSeachTitle, 1 hasData, 3
        // keyWord, and 2 the toolbar. The result says whether the change marked anything dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSeachTitle((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHasData((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeToolbar((com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackCloseBinding) object, fieldId);
            case 3 :
                return onChangeViewModelKeyWord((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification with field id 0 counts; any other id is ignored and returns false. Bit
     * 0x1 feeds mask 0x61, which drives the title view's visibility.
     */
    private boolean onChangeViewModelSeachTitle(android.databinding.ObservableField<java.lang.Boolean> ViewModelSeachTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds mask 0x62, which drives the right text's visibility.
     */
    private boolean onChangeViewModelHasData(android.databinding.ObservableField<java.lang.Boolean> ViewModelHasData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in no mask below; the toolbar is run through executeBindingsOn on every pass
     * anyway.
     */
    private boolean onChangeToolbar(com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackCloseBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds mask 0x68, so the keyWord text is re-read and written to searchEdit.
     */
    private boolean onChangeViewModelKeyWord(android.databinding.ObservableField<java.lang.String> ViewModelKeyWord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives during this pass then
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.Boolean viewModelSeachTitleGet = null;
        int rightTextViewVISIBLEViewVISIBLEGONE = 0;
        java.lang.String viewModelKeyWordGet = null;
        com.ralvanix.oa.model.vm.SearchVM viewModel = mViewModel;
        int searchTitleViewVISIBLEViewVISIBLEGONE = 0;
        android.databinding.ObservableField<java.lang.Boolean> viewModelSeachTitle = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelHasData = null;
        java.lang.Boolean viewModelHasDataGet = null;
        boolean viewModelSeachTitleGetBoolean = false;
        boolean viewModelHasDataGetBoolean = false;
        android.databinding.ObservableField<java.lang.String> viewModelKeyWord = null;

        // 0x6b covers bits 0x1, 0x2, 0x8, 0x20 and 0x40, which are everything that needs
        // view-model reads. A change to only the click listener (0x10) or the toolbar (0x4) skips
        // this block.
        if ((dirtyFlags & 0x6bL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {


                    // read viewModel != null ? viewModel.hasSeachTitle : null
                viewModelSeachTitle = ((viewModel != null) ? viewModel.hasSeachTitle : null);

                // Points observer slot 0 at the current hasSeachTitle field, or clears it when
                // there is no view model, so a replaced view model's old field stops triggering
                // rebinds.
                updateRegistration(0, viewModelSeachTitle);


                // A null view model, field or value leaves the Boolean null. safeUnbox then yields
                // false, so the title view becomes GONE.
                if (viewModelSeachTitle != null) {
                    // read viewModel.hasSeachTitle.get()
                    viewModelSeachTitleGet = viewModelSeachTitle.get();
                }


                // read viewModel.hasSeachTitle.get()
                viewModelSeachTitleGetBoolean = android.databinding.ViewDataBinding.safeUnbox(viewModelSeachTitleGet);
            if((dirtyFlags & 0x61L) != 0) {
                if(viewModelSeachTitleGetBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read viewModel.hasSeachTitle.get() ? View.VISIBLE : View.GONE
                searchTitleViewVISIBLEViewVISIBLEGONE = ((viewModelSeachTitleGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: a hasData change sets 0x2. Since 0x2 & 0x62 is nonzero, hasData is re-read,
            // and rightText is VISIBLE for true and GONE for false or null.
            if ((dirtyFlags & 0x62L) != 0) {


                    // read viewModel != null ? viewModel.hasData : null
                viewModelHasData = ((viewModel != null) ? viewModel.hasData : null);

                updateRegistration(1, viewModelHasData);


                if (viewModelHasData != null) {
                    // read viewModel.hasData.get()
                    viewModelHasDataGet = viewModelHasData.get();
                }


                // read viewModel.hasData.get()
                viewModelHasDataGetBoolean = android.databinding.ViewDataBinding.safeUnbox(viewModelHasDataGet);
            if((dirtyFlags & 0x62L) != 0) {
                if(viewModelHasDataGetBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read viewModelHasData.get() ? View.VISIBLE : View.GONE
                rightTextViewVISIBLEViewVISIBLEGONE = ((viewModelHasDataGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // keyWord is only read here. It is written to the edit text after the whole read block
            // finishes.
            if ((dirtyFlags & 0x68L) != 0) {


                    // read viewModel != null ? viewModel.keyWord : null
                viewModelKeyWord = ((viewModel != null) ? viewModel.keyWord : null);

                updateRegistration(3, viewModelKeyWord);


                if (viewModelKeyWord != null) {
                    // read viewModel.keyWord.get()
                    viewModelKeyWordGet = viewModelKeyWord.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            // Runs when keyWord, the view model or everything changed. A null view model or null
            // keyWord writes null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, viewModelKeyWordGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Installed only on a full invalidate (bit 0x40), so the inverse listener is attached
            // once per invalidateAll rather than on every change.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.searchTitleView.setVisibility(searchTitleViewVISIBLEViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Set only for bits 0x10 or 0x40; a null listener is passed straight through.
            this.leftText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.rightText.setVisibility(rightTextViewVISIBLEViewVISIBLEGONE);
        }
        // Runs the toolbar's pending bindings after this layout's own, on every pass.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.hasSeachTitle
        0x2L: viewModel.hasData
        0x4L: toolbar
        0x8L: viewModel.keyWord
        0x10L: clickListener
        0x20L: viewModel
        0x40L: everything invalidated
        0x80L / 0x100L: viewModel.hasData.get() false / true
        0x200L / 0x400L: viewModel.hasSeachTitle.get() false / true
    flag mapping end*/
}
