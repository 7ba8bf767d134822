/*
 * Keeps searchEdit and viewModel.keyWord in step in both directions, and puts clickListener on
 * searchButton. executeBindings reads keyWord into the field and registers it in observer slot 0,
 * so a later keyWord.set reaches onFieldChange, sets bit 0x1 and schedules another bind. Typing
 * goes the other way through searchEdittextandroidTextAttrChanged, which writes the field's text
 * back into keyWord. The bits are 0x1 for keyWord content, 0x2 for clickListener, 0x4 for
 * viewModel and 0x8 for a full invalidate.
 */
package com.ralvanix.oa.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvanix.oa.R;

public class AtyReportSearchBindingImpl extends AtyReportSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 3 to 5 are found by id only. searchEdit (1) and searchButton (2) are found by
        // layout tags, which the constructor clears, and 0 is the root, giving 6 slots.
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.emptyView, 5);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Called on each text change of searchEdit, once executeBindings has attached it as the text
     * watcher.
     */
    private android.databinding.InverseBindingListener searchEdittextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.keyWord.get()
            java.lang.String viewModelKeyWordGet = android.databinding.adapters.TextViewBindingAdapter.getTextString(searchEdit);
            // viewModel
            com.ralvanix.oa.model.vm.ReportViewModel viewModel = AtyReportSearchBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.keyWord != null
            boolean viewModelKeyWordJavaLangObjectNull = false;
            // viewModel.keyWord
            android.databinding.ObservableField<java.lang.String> viewModelKeyWord = null;



            // If viewModel or its keyWord is null, the typed text is dropped and nothing is
            // stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelKeyWord = viewModel.keyWord;

                viewModelKeyWordJavaLangObjectNull = (viewModelKeyWord) != (null);
                if (viewModelKeyWordJavaLangObjectNull) {





                    // Setting keyWord notifies the registered observer, which starts a bind that
                    // writes the same text back. The data binding setText adapter leaves the view
                    // alone when the text already matches, so the loop ends there.
                    viewModelKeyWord.set(((java.lang.String) (viewModelKeyWordGet)));
                }
            }
        }
    };

    public AtyReportSearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AtyReportSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observer slot, used for viewModel.keyWord.
        super(bindingComponent, root, 1
            , (com.jh.widget.SimpleEmptyView) bindings[5]
            , (com.jh.widget.edittext.ClearRoundEditText) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchEdit.setTag(null);
        this.searchButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (25 == variableId) {
            setViewModel((com.ralvanix.oa.model.vm.ReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ralvanix.oa.model.vm.ReportViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 re-runs the keyWord step, so a new viewModel moves the registration to its
            // own keyWord and shows that text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeyWord((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKeyWord(android.databinding.ObservableField<java.lang.String> ViewModelKeyWord, int fieldId) {
        // field id 0 stands for any change of the observed object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the change matters, so it requests a rebind;
            // other field ids are ignored.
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
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String viewModelKeyWordGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelKeyWord = null;
        com.ralvanix.oa.model.vm.ReportViewModel viewModel = this.viewModel;

        // 0xd covers keyWord content (0x1), a new viewModel (0x4) and a full invalidate (0x8).
        // Example: setViewModel(null) sets 0x4, so keyWord stays null, updateRegistration(0, null)
        // drops the old observer and searchEdit gets null text.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.keyWord
                    viewModelKeyWord = viewModel.keyWord;
                }
                updateRegistration(0, viewModelKeyWord);


                if (viewModelKeyWord != null) {
                    // read viewModel.keyWord.get()
                    viewModelKeyWordGet = viewModelKeyWord.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, viewModelKeyWordGet);
        }
        // Only a full invalidate attaches the watcher, so it is set once per invalidateAll rather
        // than on each keyWord change.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEdittextandroidTextAttrChanged);
        }
        // 0xa is clickListener (0x2) or invalidate (0x8); a null clickListener removes the
        // button's listener.
        if ((dirtyFlags & 0xaL) != 0) {

            this.searchButton.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
