/*
 * Keeps pendingTab's text in step with viewModel.taskAmount in both directions and forwards
 * rebinding to the included toolbar. setViewModel() sets bit 0x4, a change in the registered
 * ObservableField sets 0x2, and a toolbar change sets 0x1; each leads to a rebind.
 * executeBindings() clears the flags, re-registers local field 1 on the current taskAmount, copies
 * its value into pendingTab, attaches a text watcher on a full refresh, and rebinds the toolbar.
 * When pendingTab's text changes, the watcher calls taskAmountInverseBinding, which writes the
 * text back into the field when the model and field are non-null.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.ralvanix.oa.R;
import com.ralvanix.oa.model.vm.ApproveViewModel;

/**
 * Binds the task amount text two ways to pendingTab and watches the toolbar include.
 */
public class FrgApproveMineBindingImpl extends FrgApproveMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 9 slots: 0 root, 1 ConstraintLayout, 2 pendingTab (tag-mapped), 3 toolbar include, 4
        // to 8 id-mapped.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
            1, new String[] {"view_toolbar_white_bg_of_back_white_state_search"},
            new int[] {3}, new int[] {R.layout.view_toolbar_white_bg_of_back_white_state_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nBar, 4);
        sViewsWithIds.put(R.id.vPopupWindowHeight, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.approve_end, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
    }
    @NonNull
    private final LinearLayout mLinearRoot;
    @NonNull
    private final ConstraintLayout mConstraintRoot;

    public FrgApproveMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FrgApproveMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves field 0 for the toolbar and field 1 for the taskAmount
        // ObservableField registered in executeBindings(); onFieldChange() dispatches on these
        // ids. approve_end (slot 7) becomes approveEnd.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            , (com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackWhiteStateSearchBinding) bindings[3]
            , (android.view.View) bindings[5]
            , (com.jh.widget.viewpager.NoScrollViewPager) bindings[8]
            , (android.widget.Button) bindings[2]
            );
        this.mLinearRoot = (android.widget.LinearLayout) bindings[0];
        this.mLinearRoot.setTag(null);
        this.mConstraintRoot = (android.support.constraint.ConstraintLayout) bindings[1];
        this.mConstraintRoot.setTag(null);
        // pendingTab has no id entry and is found by its tag, cleared here once mapped.
        this.pendingTab.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvanix.oa.model.vm.ApproveViewModel viewModel = mViewModel;
        java.lang.String viewModelTaskAmountGet = null;
        ObservableField<java.lang.String> viewModelTaskAmount = null;

        // Mask 0xe covers taskAmount (0x2), viewModel (0x4) and the full refresh (0x8), so a
        // toolbar-only change (0x1) skips the text. For example, setViewModel(null) gives 0x4:
        // registration 1 moves to null and pendingTab gets null text.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.taskAmount
                    viewModelTaskAmount = viewModel.taskAmount;
                }
                // Runs even when the field is null, so the previous model's field stops triggering
                // rebinds once the model is replaced.
                updateRegistration(1, viewModelTaskAmount);


                if (viewModelTaskAmount != null) {
                    // read viewModel.taskAmount.get()
                    viewModelTaskAmountGet = viewModelTaskAmount.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.pendingTab, viewModelTaskAmountGet);
        }
        // 0x8 is set only by invalidateAll() and the initial all-ones value, so the watcher is attached once,
        // not on each text change.
        if ((dirtyFlags & 0x8L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pendingTab
                , (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                , (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                , (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , taskAmountInverseBinding);
        }
        // Runs on every pass whatever the flags, so the toolbar applies its own pending changes
        // here.
        executeBindingsOn(toolbar);
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Because the mask 0xe includes 0x8, a full refresh rebinds the text as well as
            // attaching the watcher.
            mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 25 is accepted and routed to setViewModel(); any other id returns false.
        if (25 == variableId) {
            setViewModel((ApproveViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackWhiteStateSearchBinding) localFieldObj, fieldId);
            case 1 :
                // The unchecked cast holds because executeBindings() registers local field 1 only
                // with viewModel.taskAmount.
                return onChangeViewModelTaskAmount((ObservableField<java.lang.String>) localFieldObj, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackWhiteStateSearchBinding toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTaskAmount(ObservableField<java.lang.String> ViewModelTaskAmount, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets 0x2 and returns true, so the next pass re-reads taskAmount.get() and
            // resets the text.
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ApproveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies id 25 so observers of this binding see the new model, then schedules the pass
        // that reads bit 0x4.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Called from the text watcher attached under bit 0x8. It reads mViewModel at call time, so it
     * always writes to the model that is current then.
     */
    private InverseBindingListener taskAmountInverseBinding = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.taskAmount.get()
            //         is viewModel.taskAmount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(pendingTab);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.taskAmount != null
            boolean viewModelTaskAmountJavaLangObjectNull = false;
            // viewModel
            com.ralvanix.oa.model.vm.ApproveViewModel viewModel = mViewModel;
            // viewModel.taskAmount
            ObservableField<java.lang.String> viewModelTaskAmount = null;



            // A null model or a null taskAmount turns the edit into a no-op rather than an error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTaskAmount = viewModel.taskAmount;

                viewModelTaskAmountJavaLangObjectNull = (viewModelTaskAmount) != (null);
                if (viewModelTaskAmountJavaLangObjectNull) {




                    // Setting the field fires its callback, which sets 0x2 and leads to a rebind
                    // that writes the same text back; TextViewBindingAdapter.setText() skips text
                    // equal to what is shown, so this does not loop.
                    viewModelTaskAmount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.taskAmount
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
