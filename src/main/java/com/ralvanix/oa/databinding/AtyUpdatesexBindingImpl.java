/*
 * Shows or hides two TextViews from viewModel.jedgeSex. When jedgeSex holds true, the first is
 * VISIBLE and the second INVISIBLE; false, null or no view model flips them. setViewModel and the
 * jedgeSex callback OR bits into mDirtyFlags and request a rebind. executeBindings takes the bits
 * under the lock, reapplies visibility when jedgeSex, viewModel or a full invalidate is flagged,
 * then runs the included toolbar's pass. Using INVISIBLE rather than GONE keeps each label's space
 * in the layout.
 */
package com.ralvanix.oa.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvanix.oa.R;

public class AtyUpdatesexBindingImpl extends AtyUpdatesexBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sparseViewIds;
    static {
        // Eight slots: the root at 0, the two bound labels at 1 and 2, the included toolbar at 3,
        // and ids 4 to 7 from sparseViewIds, holding gentleView, a spacer, ladyView and a spacer.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(0, new String[] {"view_toolbar_white_bg_of_back"}, new int[] {3},
                new int[] {R.layout.view_toolbar_white_bg_of_back});
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.gentle, 4);
        sparseViewIds.put(R.id.sapce1, 5);
        sparseViewIds.put(R.id.lady, 6);
        sparseViewIds.put(R.id.sapce2, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Bound label made visible when jedgeSex is true.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Bound label made visible when jedgeSex is false or unset.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public AtyUpdatesexBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, sparseViewIds));
    }
    private AtyUpdatesexBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2: slot 0 for viewModel.jedgeSex and slot 1 for the toolbar binding,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding) bindings[3]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is inside mask 0x31, so the first pass sets both visibilities; the toolbar
                // is invalidated too.
                mDirtyFlags = 0x20L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 25 matches the id setViewModel passes to notifyPropertyChanged; ids other than 47 and 25
        // return false.
        if (47 == variableId) {
            setUser((com.ralvanix.oa.model.bean.User) variable);
        }
        else if (25 == variableId) {
            setViewModel((com.ralvanix.oa.model.vm.PersonInfoViewModel) variable);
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
        // Pending toolbar changes alone also count as pending here.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelJedgeSex((android.databinding.ObservableField<java.lang.Boolean>) variable, fieldId);
            case 1 :
                return onChangeToolbarBinding((com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelJedgeSex(android.databinding.ObservableField<java.lang.Boolean> ViewModelJedgeSex, int fieldId) {
        // fieldId 0 is what the ObservableField reports when its Boolean is set, and the 0x1 bit
        // then opens the visibility block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBinding(com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setUser(@Nullable com.ralvanix.oa.model.bean.User User) {
        this.mUser = User;
    }

    @Override
    public void setViewModel(@Nullable com.ralvanix.oa.model.vm.PersonInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in mask 0x31, so swapping view models rereads jedgeSex and moves the slot 0
            // registration to the new model's field.
            mDirtyFlags |= 0x10L;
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
        // field names
        boolean viewModelJedgeSexGetViewModelJavaLangBooleanDynamicVersion = false;
        java.lang.Boolean viewModelJedgeSexGetViewModelJavaLangBoolean = null;
        com.ralvanix.oa.model.vm.PersonInfoViewModel viewModel = mViewModel;
        int viewINVISIBLEViewVISIBLE = 0;
        int viewVISIBLEInvisible = 0;
        android.databinding.ObservableField<java.lang.Boolean> viewModelJedgeSex = null;

        // 0x31 covers jedgeSex, viewModel and invalidateAll; a toolbar-only change (0x2) goes
        // straight to executeBindingsOn.
        if ((dirtyFlags & 0x31L) != 0) {




                if (viewModel != null) {
                    // read viewModel.jedgeSex
                    viewModelJedgeSex = viewModel.jedgeSex;
                }
                // Passing null when there is no view model unregisters slot 0 from the previous
                // model's field.
                updateRegistration(0, viewModelJedgeSex);


                if (viewModelJedgeSex != null) {
                    // read viewModel.jedgeSex.get()
                    viewModelJedgeSexGetViewModelJavaLangBoolean = viewModelJedgeSex.get();
                }


                // read ViewModel.getViewModelJedgeSex().get()
                viewModelJedgeSexGetViewModelJavaLangBooleanDynamicVersion = safeUnbox(viewModelJedgeSexGetViewModelJavaLangBoolean);
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelJedgeSexGetViewModelJavaLangBooleanDynamicVersion) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
                // read ViewModel.getViewModelJedgeSex().get() ? View.INVISIBLE : View.VISIBLE
                viewINVISIBLEViewVISIBLE = ((viewModelJedgeSexGetViewModelJavaLangBooleanDynamicVersion) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read ViewModel.getViewModelJedgeSex().get() ? View.VISIBLE : View.INVISIBLE
                viewVISIBLEInvisible = ((viewModelJedgeSexGetViewModelJavaLangBooleanDynamicVersion) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Worked example: setting jedgeSex to false gives dirtyFlags 0x1, and 0x1 & 0x31 is
        // non-zero. The unboxed value is false, so mboundView1 becomes INVISIBLE and mboundView2
        // VISIBLE.
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView1.setVisibility(viewVISIBLEInvisible);
            this.mboundView2.setVisibility(viewINVISIBLEViewVISIBLE);
        }
        // Runs every pass after this binding's own views and applies any pending toolbar changes.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.jedgeSex
        0x2L: toolbarBinding
        0x10L: viewModel
        0x20L: invalidateAll
        0x40L - 0x200L: branches of viewModel.jedgeSex.get()
    flag mapping end*/
}
