/*
 * Binds the report-submit screen to a ReportViewModel. Four observable Boolean fields of the model
 * set the visibility of a Group, the scroll view, the write-again button and two fail-page texts,
 * and one of them also picks the title and hint strings. Changes arrive through setViewModel or
 * onFieldChange, and both of these OR bits into mDirtyFlags and request a rebind. executeBindings
 * then takes a snapshot of those bits, reads only the model fields whose bits are set, writes the
 * results into the views and finally runs the two included bindings. Each mask constant is a union
 * of bits from the flag mapping at the end of the class.
 */
package com.ralvanix.oa.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvanix.oa.R;

public class AtyReportSubmitBindingImpl extends AtyReportSubmitBinding  {

    /**
     * Include table for mapBindings, with 13 binding slots in all. The view in slot 0 hosts the
     * toolbar layout in slot 8, and the view in slot 1 hosts the scroll layout in slot 9.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"view_toolbar_white_bg_of_back"}, new int[] {8}, new int[] {R.layout.view_toolbar_white_bg_of_back});
        sIncludes.setIncludes(1, new String[] {"aty_report_submit_scroll"}, new int[] {9}, new int[] {R.layout.aty_report_submit_scroll});
        // Views that have an id but no binding expression take the last slots, 10 to 12, so the
        // superclass constructor can receive them by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nBar, 10);
        sViewsWithIds.put(R.id.vBG, 11);
        sViewsWithIds.put(R.id.submitEndPic, 12);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Group whose visibility follows isUpdateView; it is held only in this class, not in the base
     * class.
     */
    @NonNull
    private final android.support.constraint.Group mboundView2;

    /**
     * mapBindings walks the inflated tree once and fills a 13-element array using the two static
     * tables, and the private constructor then unpacks that array.
     */
    public AtyReportSubmitBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AtyReportSubmitBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots this binding can register, matching the
        // localFieldId cases 0 to 5 in onFieldChange. Every array index passed here must agree
        // with the tables in the static block.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[10]
            , (com.ralvanix.oa.databinding.AtyReportSubmitScrollBinding) bindings[9]
            , (android.support.v4.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding) bindings[8]
            , (com.jh.widget.mui.round.RoundTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // mapBindings finds bound views by the tags the layout gives them; once the views are held
        // in fields, those tags are cleared.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.support.constraint.Group) bindings[2];
        this.mboundView2.setTag(null);
        this.backToEditText.setTag(null);
        this.scrollView.setTag(null);
        this.submitNameView.setTag(null);
        this.writeAgainButton.setTag(null);
        this.resubmitText.setTag(null);
        this.titleView.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Starts the first full bind: bit 0x100 is in every mask of executeBindings, so every view
        // is written once, even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are assigned here, not ORed. Bit 0x100 is the full-invalidation bit and every
        // mask in executeBindings includes it, so the next pass recomputes everything.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The included bindings keep their own flags, so they are invalidated separately;
        // executeBindings runs them through executeBindingsOn at its end.
        toolbarBinding.invalidateAll();
        scrollBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 25 is the only one this layout accepts; any other id returns false so the
        // caller knows the value was not applied. The value is cast without a check, so a
        // non-ReportViewModel passed with id 25 throws ClassCastException.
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
        // Throughout the class, mDirtyFlags is read and written only inside synchronized(this)
        // blocks.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, so the result covers the whole
        // screen.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (scrollBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Each onChange handler reacts only to fieldId 0 and sets the single flag bit for its source.
     * Any other fieldId is ignored and returns false, which tells the caller that nothing was
     * marked.
     */
    private boolean onChangeViewModelIsShowFailBtn(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowFailBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x8 and 0x10 are in no mask inside executeBindings. They only make hasPendingBindings
     * true, and both included bindings are run at the end of every pass anyway.
     */
    private boolean onChangeScrollBinding(com.ralvanix.oa.databinding.AtyReportSubmitScrollBinding ScrollBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBinding(com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUpdateView(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsUpdateView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowSuccessBtn(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowSuccessBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowSuccessView(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowSuccessView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.ralvanix.oa.model.vm.ReportViewModel ViewModel) {
        // Bit 0x80 is part of every per-field mask in executeBindings, so all four Boolean fields
        // are re-read and re-registered against the new model. A null model is accepted.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slots 0, 1, 2 and 5 are the model
        // fields registered in executeBindings, and slots 3 and 4 are the included bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowFailBtn((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsUpdateView((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowSuccessBtn((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeScrollBinding((com.ralvanix.oa.databinding.AtyReportSubmitScrollBinding) object, fieldId);
            case 4 :
                return onChangeToolbarBinding((com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding) object, fieldId);
            case 5 :
                return onChangeViewModelIsShowSuccessView((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so any change that arrives while
            // views are being updated sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsUpdateViewViewGONEViewVISIBLE = 0;
        java.lang.String submitNameViewText = null;
        int viewModelIsUpdateViewViewVISIBLEViewGONE = 0;
        int viewModelIsShowFailBtnViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsShowFailBtnGet = null;
        boolean viewModelIsShowFailBtnBoolean = false;
        java.lang.String titleViewText = null;
        java.lang.String viewModelIsShowSuccessViewTitleText = null;
        int viewModelIsShowSuccessBtnViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsShowSuccessBtnGet = null;
        boolean viewModelIsShowSuccessBtnBoolean = false;
        com.ralvanix.oa.model.vm.ReportViewModel viewModel = mViewModel;
        com.ralvanix.oa.databinding.AtyReportSubmitScrollBinding scrollBinding = this.scrollBinding;
        java.lang.Boolean viewModelIsUpdateViewGet = null;
        boolean viewModelIsUpdateViewBoolean = false;
        java.lang.Boolean viewModelIsShowSuccessViewGet = null;
        boolean viewModelIsShowSuccessViewBoolean = false;
        boolean viewModelIsShowSuccessViewGetJavaLangObjectNull = false;
        com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding toolbarBinding = this.toolbarBinding;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsShowFailBtn = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsUpdateView = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsShowSuccessBtn = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsShowSuccessView = null;

        // 0x1a7 combines the four model-field bits with 0x80 (new model) and 0x100 (full
        // invalidation); when none of these is set, no model field is read.
        if ((dirtyFlags & 0x1a7L) != 0) {


            // 0x181 is full invalidation, a new model, or a change to isShowFailBtn.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowFailBtn
                        viewModelIsShowFailBtn = viewModel.isShowFailBtn;
                    }
                    // updateRegistration moves the slot-0 listener to the current field object, or
                    // drops it when the model or the field is null, so later set() calls on that
                    // field reach onFieldChange.
                    updateRegistration(0, viewModelIsShowFailBtn);


                    if (viewModelIsShowFailBtn != null) {
                        // read viewModel.isShowFailBtn.get()
                        viewModelIsShowFailBtnGet = viewModelIsShowFailBtn.get();
                    }


                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.isShowFailBtn.get())
                    viewModelIsShowFailBtnBoolean = android.databinding.ViewDataBinding.safeUnbox(viewModelIsShowFailBtnGet);
                // The bits ORed here only record in the local copy which branch was taken; the
                // visibility itself comes from the ternary below. safeUnbox turns a null Boolean
                // into false, so a missing model or value hides both fail texts.
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelIsShowFailBtnBoolean) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.isShowFailBtn.get()) ? View.VISIBLE : View.GONE
                    viewModelIsShowFailBtnViewVISIBLEViewGONE = ((viewModelIsShowFailBtnBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x182 covers isUpdateView. True shows the Group and hides the scroll view; false or
            // null does the reverse, so exactly one of the two is visible.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isUpdateView
                        viewModelIsUpdateView = viewModel.isUpdateView;
                    }
                    updateRegistration(1, viewModelIsUpdateView);


                    if (viewModelIsUpdateView != null) {
                        // read viewModel.isUpdateView.get()
                        viewModelIsUpdateViewGet = viewModelIsUpdateView.get();
                    }


                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.isUpdateView.get())
                    viewModelIsUpdateViewBoolean = android.databinding.ViewDataBinding.safeUnbox(viewModelIsUpdateViewGet);
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelIsUpdateViewBoolean) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.isUpdateView.get()) ? View.VISIBLE : View.GONE
                    viewModelIsUpdateViewViewVISIBLEViewGONE = ((viewModelIsUpdateViewBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.isUpdateView.get()) ? View.GONE : View.VISIBLE
                    viewModelIsUpdateViewViewGONEViewVISIBLE = ((viewModelIsUpdateViewBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x184 covers isShowSuccessBtn, which alone controls the write-again button.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowSuccessBtn
                        viewModelIsShowSuccessBtn = viewModel.isShowSuccessBtn;
                    }
                    updateRegistration(2, viewModelIsShowSuccessBtn);


                    if (viewModelIsShowSuccessBtn != null) {
                        // read viewModel.isShowSuccessBtn.get()
                        viewModelIsShowSuccessBtnGet = viewModelIsShowSuccessBtn.get();
                    }


                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.isShowSuccessBtn.get())
                    viewModelIsShowSuccessBtnBoolean = android.databinding.ViewDataBinding.safeUnbox(viewModelIsShowSuccessBtnGet);
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelIsShowSuccessBtnBoolean) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.isShowSuccessBtn.get()) ? View.VISIBLE : View.GONE
                    viewModelIsShowSuccessBtnViewVISIBLEViewGONE = ((viewModelIsShowSuccessBtnBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a0 covers isShowSuccessView, and only null-ness is tested here. A null value sets
            // 0x1000 and 0x10000; a non-null value sets 0x800 and 0x8000, and those two bits gate
            // the string choice below.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowSuccessView
                        viewModelIsShowSuccessView = viewModel.isShowSuccessView;
                    }
                    updateRegistration(5, viewModelIsShowSuccessView);


                    if (viewModelIsShowSuccessView != null) {
                        // read viewModel.isShowSuccessView.get()
                        viewModelIsShowSuccessViewGet = viewModelIsShowSuccessView.get();
                    }


                    // read viewModel.isShowSuccessView.get() == null
                    viewModelIsShowSuccessViewGetJavaLangObjectNull = (viewModelIsShowSuccessViewGet) == (null);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelIsShowSuccessViewGetJavaLangObjectNull) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
        }

        // This runs only when isShowSuccessView held a non-null value. TRUE gives title
        // report_submit_success and hint report_submit_success_hint; FALSE gives
        // finish_submit_fail and report_submit_fail_hint.
        if ((dirtyFlags & 0x8800L) != 0) {

                // read android.databinding.ViewDataBinding.safeUnbox(viewModel.isShowSuccessView.get())
                viewModelIsShowSuccessViewBoolean = android.databinding.ViewDataBinding.safeUnbox(viewModelIsShowSuccessViewGet);
            if((dirtyFlags & 0x8000L) != 0) {
                if(viewModelIsShowSuccessViewBoolean) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x800L) != 0) {
                if(viewModelIsShowSuccessViewBoolean) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

            if ((dirtyFlags & 0x8000L) != 0) {

                    viewModelIsShowSuccessViewTitleText = ((viewModelIsShowSuccessViewBoolean) ? (titleView.getResources().getString(R.string.report_submit_success)) : (titleView.getResources().getString(R.string.finish_submit_fail)));
            }
            if ((dirtyFlags & 0x800L) != 0) {

                    submitNameViewText = ((viewModelIsShowSuccessViewBoolean) ? (submitNameView.getResources().getString(R.string.report_submit_success_hint)) : (submitNameView.getResources().getString(R.string.report_submit_fail_hint)));
            }
        }

        if ((dirtyFlags & 0x1a0L) != 0) {

                // a missing viewModel.isShowSuccessView value shows @string/kong
                submitNameViewText = ((viewModelIsShowSuccessViewGetJavaLangObjectNull) ? (submitNameView.getResources().getString(R.string.kong)) : (submitNameViewText));
                titleViewText = ((viewModelIsShowSuccessViewGetJavaLangObjectNull) ? (titleView.getResources().getString(R.string.kong)) : (viewModelIsShowSuccessViewTitleText));
        }
        else {
                submitNameViewText = null;
        }
        // The texts are written only in passes that re-read isShowSuccessView; every other pass
        // leaves both TextViews as they are.
        if ((dirtyFlags & 0x1a0L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.submitNameView, submitNameViewText);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleViewText);
        }
        // Example: with no model set, every Boolean read unboxes to false. The Group, the
        // write-again button and both fail texts are then GONE, and only the scroll view is
        // VISIBLE.
        if ((dirtyFlags & 0x182L) != 0) {

                this.mboundView2.setVisibility(viewModelIsUpdateViewViewVISIBLEViewGONE);
                this.scrollView.setVisibility(viewModelIsUpdateViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

                this.writeAgainButton.setVisibility(viewModelIsShowSuccessBtnViewVISIBLEViewGONE);
        }
        // Both fail-page buttons follow isShowFailBtn and so are always shown or hidden together.
        if ((dirtyFlags & 0x181L) != 0) {

                this.backToEditText.setVisibility(viewModelIsShowFailBtnViewVISIBLEViewGONE);
                this.resubmitText.setVisibility(viewModelIsShowFailBtnViewVISIBLEViewGONE);
        }
        // The included bindings run last, after this layout's own views, whichever bits were set.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(scrollBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowFailBtn
        flag 1 (0x2L): viewModel.isUpdateView
        flag 2 (0x4L): viewModel.isShowSuccessBtn
        flag 3 (0x8L): scrollBinding
        flag 4 (0x10L): toolbarBinding
        flag 5 (0x20L): viewModel.isShowSuccessView
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 11 (0x800L): viewModel.isShowSuccessView.get() != null (submitNameView text)
        flag 15 (0x8000L): viewModel.isShowSuccessView.get() != null (titleView text)
    flag mapping end*/
}
