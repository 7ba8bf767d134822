/*
 * Binds the report form's title and content EditTexts both ways to the model's title and content
 * observable strings. A bind pass writes each field's value into its EditText. Two inverse
 * listeners, installed on a full invalidation, copy user edits back into the fields. Model changes
 * arrive as bits in mDirtyFlags through setViewModel or onFieldChange, and executeBindings
 * consumes them under the same lock.
 */
package com.ralvanix.oa.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvanix.oa.R;

public class AtyReportSubmitScrollBindingImpl extends AtyReportSubmitScrollBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts here. Slots 0 to 2 are the root and the two EditTexts, and
        // the id-only views take slots 3 to 11.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvBT, 3);
        sViewsWithIds.put(R.id.tvContent, 4);
        sViewsWithIds.put(R.id.vEditBottom, 5);
        sViewsWithIds.put(R.id.tvUpLoad, 6);
        sViewsWithIds.put(R.id.upLoadRecyclerView, 7);
        sViewsWithIds.put(R.id.tvCsr, 8);
        sViewsWithIds.put(R.id.addCsrRecyclerView, 9);
        sViewsWithIds.put(R.id.constraintTj, 10);
        sViewsWithIds.put(R.id.tvTj, 11);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener contentEditTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Called by the watcher that executeBindings installs on contentEditText; it copies the
        // current text into viewModel.content, and the edit is dropped if the model or the field
        // is null. The set() call marks bit 0x2 and schedules a rebind, and the adapter's setText
        // leaves the view unchanged when the text is equal, so the round trip ends there.
        @Override
        public void onChange() {
            // Inverse of viewModel.content
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(contentEditText);
            // localize variables for thread safety
            // viewModel
            com.ralvanix.oa.model.vm.ReportViewModel viewModel = mViewModel;
            // viewModel.content
            android.databinding.ObservableField<java.lang.String> viewModelContent = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelContent = viewModel.content;

                boolean viewModelContentJavaLangObjectNull = false;


                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {




                    viewModelContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener titleEditTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern for titleEditText and viewModel.title; the write back marks bit 0x1 through
        // onChangeViewModelTitle.
        @Override
        public void onChange() {
            // Inverse of viewModel.title
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(titleEditText);
            // localize variables for thread safety
            // viewModel.title
            android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
            // viewModel
            com.ralvanix.oa.model.vm.ReportViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelTitle = viewModel.title;

                boolean viewModelTitleJavaLangObjectNull = false;


                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {




                    viewModelTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public AtyReportSubmitScrollBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 12 slots using only the id table, since sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AtyReportSubmitScrollBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 is viewModel.title and slot 1 is viewModel.content, as
        // registered in executeBindings.
        super(bindingComponent, root, 2
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.support.constraint.ConstraintLayout) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.jh.widget.textview.RequiredTextView) bindings[3]
            , (com.jh.widget.textview.RequiredTextView) bindings[4]
            , (com.jh.widget.textview.RequiredTextView) bindings[8]
            , (com.jh.widget.mui.round.RoundTextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[5]
            );
        this.contentEditText.setTag(null);
        this.titleEditText.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This invalidateAll sets 0x8, which is the only bit that installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned here, not ORed. Bit 0x8 is in every mask of
                // executeBindings, so the next pass refreshes both texts and reinstalls the
                // watchers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 25 is accepted, the same id the outer screen's binding handles.
        if (25 == variableId) {
            setViewModel((com.ralvanix.oa.model.vm.ReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding has no includes, so pending work is simply a non-zero flag word.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Both handlers react only to fieldId 0, setting 0x1 for title or 0x2 for content; any other
     * fieldId returns false.
     */
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(android.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.ralvanix.oa.model.vm.ReportViewModel ViewModel) {
        // Bit 0x4 is in both the title mask 0xd and the content mask 0xe, but not in the watcher
        // test 0x8. A new model therefore refreshes both texts and re-registers both fields, while
        // the existing listeners stay in place and read mViewModel at each edit.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so changes made during this pass set
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContentGet = null;
        com.ralvanix.oa.model.vm.ReportViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        android.databinding.ObservableField<java.lang.String> viewModelContent = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is full invalidation (0x8), a new model (0x4) or a title change (0x1). Example:
            // after setViewModel alone the flags are 0x4, so both 0xd and 0xe match and both texts
            // are read and written.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Registering slot 0 moves the title listener to the current field, or clears
                    // it when the model or field is null; in that case the title text passed to
                    // setText stays null.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.content;
                    }
                    updateRegistration(1, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentEditText, viewModelContentGet);
        }
        // Watchers are installed only on a full pass with bit 0x8; a later setViewModel keeps the
        // listeners that are already attached.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentEditTextandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleEditTextandroidTextAttrChanged);
        }
        // The title is written under 0xd, the same mask that re-read it above, so a content-only
        // change (0x2) leaves titleEditText untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleEditText, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.content
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
