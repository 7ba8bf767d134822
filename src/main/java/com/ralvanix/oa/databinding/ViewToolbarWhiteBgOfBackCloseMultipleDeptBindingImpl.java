/*
 * Sets both the visibility and the count text of tvCount in a white back/close toolbar from a
 * ContactViewModel's department fields. Three observable slots watch deptCount (0), selectedDept
 * (1) and multipleDept (2). Their callbacks, together with setViewModel and invalidateAll, OR bits
 * 0x1, 0x2, 0x4, 0x8 and 0x10 into dirtyFlags and request a rebind. executeBindings takes and
 * clears those flags, then uses two masks so that the text (0x1b) and the visibility (0x1c) are
 * each recomputed only when their own inputs changed.
 */
package com.ralvanix.oa.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvanix.oa.R;

public class ViewToolbarWhiteBgOfBackCloseMultipleDeptBindingImpl extends ViewToolbarWhiteBgOfBackCloseMultipleDeptBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        // Slot 1 is not in this map; the constructor casts it as the count label tvCount and
        // clears its tag, along with the toolbar's tag in slot 0.
        viewIds.put(R.id.ivBack, 2);
        viewIds.put(R.id.tvBack, 3);
        viewIds.put(R.id.tvClose, 4);
        viewIds.put(R.id.tvTitle, 5);
    }
    private long dirtyFlags = -1L;

    public ViewToolbarWhiteBgOfBackCloseMultipleDeptBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }
    private ViewToolbarWhiteBgOfBackCloseMultipleDeptBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves the three listener slots that onFieldChange dispatches on.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (android.support.v7.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.toolbar.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 24 is the only accepted variable; the value must be a ContactViewModel, or the cast
        // throws.
        if (24 == variableId) {
            setViewModel((com.ralvanix.oa.model.vm.ContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 lies in both masks, so the constructor's first pass sets both the visibility
            // and the text.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.ralvanix.oa.model.vm.ContactViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is also in both masks, so a new or null model refreshes both the visibility and
            // the text.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls in executeBindings; returning true asks
        // for a rebind, and only fieldId 0 is acted on.
        switch (localFieldId) {
            case 0 :
                return onDeptCountChanged((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onSelectedDeptChanged((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onMultipleDeptChanged((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onDeptCountChanged(android.databinding.ObservableField<java.lang.Integer> ViewModelDeptCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSelectedDeptChanged(android.databinding.ObservableField<java.lang.Boolean> ViewModelSelectedDept, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onMultipleDeptChanged(android.databinding.ObservableField<java.lang.Boolean> ViewModelMultipleDept, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // ViewModel
        com.ralvanix.oa.model.vm.ContactViewModel ViewModel = mViewModel;
        // ViewModel.selectedDept.get()
        boolean ViewModelSelectedDeptGetJavaLangBooleanFalseJavaLangBooleanTrue;
        // ViewModel.multipleDept.get() ? View.VISIBLE : View.GONE
        int ViewModelMultipleDeptGetViewVISIBLEViewGONE;

        // 0x1f is the union of all input bits; with none of them set, the defaults below (visible,
        // not selected) are assigned, but neither mask matches later, so no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x1b covers deptCount, selectedDept, the model and invalidate, and leaves out
                // multipleDept because the text does not depend on it. For example, a multipleDept
                // change alone gives 0x4, which skips this block.
                if ((dirtyFlags & 0x1bL) != 0) {

                        // ViewModel.selectedDept
                        android.databinding.ObservableField<java.lang.Boolean> ViewModelSelectedDept;
                        if (ViewModel != null) {
                            // read ViewModel.selectedDept
                            ViewModelSelectedDept = ViewModel.selectedDept;
                        }
                        else {
                            ViewModelSelectedDept = null;
                        }
                        updateRegistration(1, ViewModelSelectedDept);

                        // read ViewModel.selectedDept.get()
                        ViewModelSelectedDeptGetJavaLangBooleanFalseJavaLangBooleanTrue = ViewDataBinding.safeUnbox(ViewModelSelectedDept != null ? ViewModelSelectedDept.get() : null);
                        if((dirtyFlags & 0x1bL) != 0) {
                            if(ViewModelSelectedDeptGetJavaLangBooleanFalseJavaLangBooleanTrue) {
                                    // 0x40 marks a selected department and is the only condition
                                    // under which deptCount is read and its listener updated; 0x20
                                    // marks the unselected branch.
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }
                }
                else {
                        ViewModelSelectedDeptGetJavaLangBooleanFalseJavaLangBooleanTrue = false;
                }

                // 0x1c covers multipleDept, the model and invalidate. For example, a deptCount
                // change alone gives 0x1, which skips visibility and redoes only the text.
                if ((dirtyFlags & 0x1cL) != 0) {

                        // ViewModel.multipleDept
                        android.databinding.ObservableField<java.lang.Boolean> ViewModelMultipleDept;
                        if (ViewModel != null) {
                            // read ViewModel.multipleDept
                            ViewModelMultipleDept = ViewModel.multipleDept;
                        }
                        else {
                            ViewModelMultipleDept = null;
                        }
                        updateRegistration(2, ViewModelMultipleDept);

                        // read ViewModel.multipleDept.get()
                        boolean ViewModelMultipleDeptGetJavaLangBooleanFalseJavaLangBooleanTrue = ViewDataBinding.safeUnbox(ViewModelMultipleDept != null ? ViewModelMultipleDept.get() : null);
                        if((dirtyFlags & 0x1cL) != 0) {
                            if(ViewModelMultipleDeptGetJavaLangBooleanFalseJavaLangBooleanTrue) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }

                        // read ViewModel.multipleDept.get() ? View.VISIBLE : View.GONE
                        ViewModelMultipleDeptGetViewVISIBLEViewGONE = (ViewModelMultipleDeptGetJavaLangBooleanFalseJavaLangBooleanTrue) ? (View.VISIBLE) : (View.GONE);
                }
                else {
                        // This value is only a placeholder and is never applied, because
                        // setVisibility below runs under the same 0x1c mask.
                        ViewModelMultipleDeptGetViewVISIBLEViewGONE = View.VISIBLE;
                }
        }
        else {
            ViewModelMultipleDeptGetViewVISIBLEViewGONE = View.VISIBLE;
            ViewModelSelectedDeptGetJavaLangBooleanFalseJavaLangBooleanTrue = false;
        }

        // @string/select_user_count formatted with ViewModel.deptCount.get(), only read while a department is selected
        java.lang.String ViewModelDeptCountText;
        if ((dirtyFlags & 0x40L) != 0) {
            // ViewModel.deptCount
            android.databinding.ObservableField<java.lang.Integer> ViewModelDeptCount;
            if (ViewModel != null) {
                // read ViewModel.deptCount
                ViewModelDeptCount = ViewModel.deptCount;
            }
            else {
                ViewModelDeptCount = null;
            }
            // While no department is selected, slot 0 is not re-registered, so whatever listener
            // it held on deptCount stays as it was.
            updateRegistration(0, ViewModelDeptCount);

            // read ViewModel.deptCount.get()
            java.lang.Integer ViewModelDeptCountGetJavaLangI = ViewModelDeptCount != null ? ViewModelDeptCount.get() : null;
            // Department counts reuse the user count string; for example, deptCount 2 formats
            // select_user_count with 2.
            ViewModelDeptCountText = tvCount.getResources().getString(R.string.select_user_count, ViewModelDeptCountGetJavaLangI);
        }
        else {
            ViewModelDeptCountText = null;
        }

        // ViewModel.selectedDept.get() ? @string/select_user_count : @string/select_user_no_count
        java.lang.String ViewModelSelectedDeptGetTextViewViewStringSelectUserCountTextViewViewStringSelectUserNoCount = (dirtyFlags & 0x1bL) != 0 ? (!ViewModelSelectedDeptGetJavaLangBooleanFalseJavaLangBooleanTrue ? tvCount.getResources().getString(R.string.select_user_no_count) : ViewModelDeptCountText) : null;
        // Visibility and text are written independently, each only under its own mask.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.tvCount.setVisibility(ViewModelMultipleDeptGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, ViewModelSelectedDeptGetTextViewViewStringSelectUserCountTextViewViewStringSelectUserNoCount);
        }
    }
}
