/*
 * Binds the form-association screen to an ApproveViewModel. The view model's keyWord
 * ObservableField fills the keyword edit, and an inverse listener copies typed text back into
 * keyWord. The included toolbar's binding is created during mapBindings and driven from here:
 * invalidateAll, hasPendingBindings and executeBindings all forward to it. Pending work is kept as
 * bits in mDirtyFlags, and executeBindings uses them to update only the keyword edit and its
 * listener.
 */
package com.ralvanix.oa.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvanix.oa.R;

public class AtyFormAssoicatedBindingImpl extends AtyFormAssoicatedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots. The include found inside the view at index 1 becomes slot 6, which
        // holds the toolbar layout's binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[]{"view_toolbar_white_update_back"}
            , new int[]{6}
            , new int[]{R.layout.view_toolbar_white_update_back});
        // Views without expressions map to slots 4, 5, 7, 8 and 9. Slots 2 and 3 hold the keyword
        // edit and the swipe layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_header, 4);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 5);
        sViewsWithIds.put(R.id.nBar, 7);
        sViewsWithIds.put(R.id.swipe_target, 8);
        sViewsWithIds.put(R.id.emptyView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView1;
    // listeners
    private InverseBindingListener keyWordEdittextClear = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.keyWord
            //         is viewModel.keyWord.set((java.lang.String) text)
            String text = TextViewBindingAdapter.getTextString(keyWordEdit);
            // localize variables for thread safety
            // viewModel
            com.ralvanix.oa.model.vm.ApproveViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.keyWord != null
            boolean viewModelKeyWordJavaLangObjectNull = false;
            // viewModel.keyWord
            android.databinding.ObservableField<java.lang.String> viewModelKeyWord = null;



            // Writes the edit's text into viewModel.keyWord only when the view model and its
            // keyWord field are both non-null; otherwise the text stays only in the view. The
            // write triggers onChangeViewModelKeyWord and a rebind.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelKeyWord = viewModel.keyWord;

                viewModelKeyWordJavaLangObjectNull = (viewModelKeyWord) != (null);
                if (viewModelKeyWordJavaLangObjectNull) {




                    viewModelKeyWord.set(((java.lang.String) (text)));
                }
            }
        }
    };




    /**
     * Bits: 0x1 toolbar binding changed, 0x2 keyWord changed, 0x4 view model replaced, 0x8 full
     * invalidation. Starting at -1 marks everything pending until invalidateAll resets it.
     */
    private long mDirtyFlags = -1L;

    public AtyFormAssoicatedBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AtyFormAssoicatedBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the included toolbar binding and 1 for keyWord, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.jh.widget.SimpleEmptyView) bindings[9]
            , (com.jh.widget.edittext.ClearRoundEditText) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (com.aspsine.swipetoloadlayout.SwipeToLoadLayout) bindings[3]
            , (ViewToolbarWhiteUpdateBackBinding) bindings[6]
            );
        this.keyWordEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.constraint.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.swipeToLoadLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8 and then invalidates the toolbar as well, so a full refresh also
                // reaches the included layout.
                mDirtyFlags = 0x8L;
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
        // Pending work in the toolbar counts as pending here even when this binding's own flags
        // are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 25 is the accepted view-model id; any other id returns false.
        if (25 == variableId) {
            setViewModel((com.ralvanix.oa.model.vm.ApproveViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ViewToolbarWhiteUpdateBackBinding) variable, fieldId);
            case 1 :
                return onChangeViewModelKeyWord((android.databinding.ObservableField<java.lang.String>) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ViewToolbarWhiteUpdateBackBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A toolbar change sets 0x1, which no mask in executeBindings checks.
                        // Beyond the toolbar pass that executeBindings always makes, it changes
                        // nothing here.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelKeyWord(android.databinding.ObservableField<java.lang.String> ViewModelKeyWord, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.ralvanix.oa.model.vm.ApproveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside mask 0xe, so the next pass rereads keyWord from the new view model
            // and re-registers slot 1.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.String viewModelKeyWordGet = null;
        com.ralvanix.oa.model.vm.ApproveViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelKeyWord = null;

        // 0xe is 0x8 | 0x4 | 0x2, so a full invalidation, a new view model or a keyWord change
        // rebinds the text. A toolbar-only pass with dirty 0x1 gives 0x1 & 0xe = 0 and leaves
        // keyWordEdit alone.
        if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keyWord
                        viewModelKeyWord = viewModel.keyWord;
                    }
                    // Moves the slot-1 listener onto the current keyWord field, or removes it when
                    // there is none.
                    updateRegistration(1, viewModelKeyWord);


                    if (viewModelKeyWord != null) {
                        // read viewModel.keyWord.get()
                        viewModelKeyWordGet = viewModelKeyWord.get();
                    }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.keyWordEdit, viewModelKeyWordGet);
        }
        // The inverse listener reads mViewModel at call time, so it is installed only on a full
        // invalidation (0x8), not on each view-model change.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.keyWordEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, keyWordEdittextClear);
        }
        // Always runs the toolbar's pending bindings after this binding's own, whatever bits were
        // set.
        executeBindingsOn(toolbar);
    }
}
