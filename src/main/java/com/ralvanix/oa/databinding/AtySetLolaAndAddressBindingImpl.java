/*
 * Binds a screen with lo and la inputs, an address label, a commit button and an included toolbar
 * to a SetLoLaAndAddressViewModel. Setting the view model, or a change in one of its four
 * observable fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and
 * clears those bits under the lock, reads only the fields whose bits are set, and pushes their
 * values into the views. It then runs the toolbar binding's own pending work. Typed text flows
 * back into viewModel.la and viewModel.lo through the two inverse listeners, and after-change
 * events go to the view model's onTextChanged. A click on the commit button reaches onItemClick,
 * which calls toDK.
 */
package com.ralvanix.oa.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvanix.oa.R;

public class AtySetLolaAndAddressBindingImpl extends AtySetLolaAndAddressBinding implements com.ralvanix.oa.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts(9) matches the nine slots passed to mapBindings. The toolbar layout is
        // included under the root in slot 0, and its binding object lands in slot 5.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar_white_bg_of_back"},
            new int[] {5},
            new int[] {com.ralvanix.oa.R.layout.view_toolbar_white_bg_of_back});
        // The three labels go into slots 6 to 8, which the constructor casts to TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.textView2, 7);
        sViewsWithIds.put(R.id.textView4, 8);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mRootLayout;
    /**
     * Created once in the constructor. It is attached to commitButton only on a pass that has flag
     * 0x40 set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCommitClickListener;
    // listeners
    private AfterTextChangedImpl mViewModelAfterTextChanged;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener laListener = new android.databinding.InverseBindingListener() {
        // Runs when laEditText's text changes. It reads the text as a String and stores it in
        // viewModel.la.
        @Override
        public void onChange() {
            // Inverse of viewModel.la.get()
            //         is viewModel.la.set((java.lang.String) text)
            java.lang.String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(laEditText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.la != null
            boolean viewModelLaJavaLangObjectNull = false;
            // viewModel
            com.ralvanix.oa.model.vm.SetLoLaAndAddressViewModel viewModel = mViewModel;
            // viewModel.la
            android.databinding.ObservableField<java.lang.String> viewModelLa = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // This checks viewModel.la directly before copying it into a local. The effect is
                // the same as the lo listener: a null view model or field drops the text.
                viewModelLaJavaLangObjectNull = (viewModel.la) != (null);
                if (viewModelLaJavaLangObjectNull) {




                    viewModelLa = viewModel.la;

                    viewModelLa.set(((java.lang.String) (text)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener loListener = new android.databinding.InverseBindingListener() {
        // Runs when loEditText's text changes. It stores the text in viewModel.lo, and a null view
        // model or field drops it.
        @Override
        public void onChange() {
            // Inverse of viewModel.lo.get()
            //         is viewModel.lo.set((java.lang.String) text)
            java.lang.String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(loEditText);
            // viewModel
            com.ralvanix.oa.model.vm.SetLoLaAndAddressViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.lo != null
            boolean viewModelLoJavaLangObjectNull = false;
            // viewModel.lo
            android.databinding.ObservableField<java.lang.String> viewModelLo = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelLo = viewModel.lo;
                viewModelLoJavaLangObjectNull = (viewModelLo) != (null);
                if (viewModelLoJavaLangObjectNull) {

                    // Setting lo notifies its observer, which sets flag 0x1. The following setText
                    // leaves the box alone because its text already matches.
                    viewModelLo.set(((java.lang.String) (text)));
                }
            }
        }
    };

    // dirty flags
    private long mDirtyFlags = -1L;
    
    public AtySetLolaAndAddressBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slots are: 0 the root layout, 1 loEditText, 2 laEditText, 3 addressTextView, 4
        // commitButton, 5 the toolbar binding, and 6 to 8 the labels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AtySetLolaAndAddressBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 5 local fields: ids 0 to 3 are lo, address, canDK and la, and id 4 is the
        // toolbar.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.commitButton.setTag(null);
        this.laEditText.setTag(null);
        this.loEditText.setTag(null);
        this.mRootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // addressTextView only receives text from the view model. It has no watcher and no inverse
        // listener, so it is one-way.
        this.addressTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCommitClickListener = new com.ralvanix.oa.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every view-model mask, so this forces a full pass. The toolbar
                // child is invalidated as well so that both redraw together.
                mDirtyFlags = 0x40L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 25 is accepted, and it goes to setViewModel. Any other id returns
        // false.
        if (25 == variableId) {
            setViewModel((com.ralvanix.oa.model.vm.SetLoLaAndAddressViewModel) variable);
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
        // Pending work in the included toolbar counts as pending here, because executeBindings
        // ends by running it.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.ralvanix.oa.model.vm.SetLoLaAndAddressViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Flag 0x20 is part of the masks 0x61, 0x62, 0x64, 0x68 and 0x60, so a new view model
            // refreshes every field, the enabled state and the watchers.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch maps each observer slot to its flag: 0 lo to 0x1, 1 address to 0x2, 2 canDK
        // to 0x4, 3 la to 0x8, and 4 toolbar to 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCanDK((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelLa((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeToolbar((com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLo(android.databinding.ObservableField<java.lang.String> viewModelLo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * This sets 0x10, which no mask in executeBindings tests. The toolbar is updated by
     * executeBindingsOn at the end of every pass anyway.
     */
    private boolean onChangeToolbar(com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(android.databinding.ObservableField<java.lang.String> viewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanDK(android.databinding.ObservableField<java.lang.Boolean> viewModelCanDK, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLa(android.databinding.ObservableField<java.lang.String> viewModelLa, int fieldId) {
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
        synchronized(this) {
            // The flags are read and cleared together under the lock, so a change made during this
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLoGet = null;
        java.lang.String viewModelAddressGet = null;
        boolean viewModelCanDKGet = false;
        java.lang.String viewModelLaGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelLa = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelCanDK = null;
        com.ralvanix.oa.model.vm.SetLoLaAndAddressViewModel viewModel = mViewModel;
        com.ralvanix.oa.databinding.AtySetLolaAndAddressBindingImpl.AfterTextChangedImpl viewModelAfterTextChanged = null;
        android.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        android.databinding.ObservableField<java.lang.String> viewModelLo = null;

        // 0x6f is every flag except the toolbar's 0x10, so a change to the toolbar alone skips all
        // view-model reads.
        if ((dirtyFlags & 0x6fL) != 0) {


            // 0x61 is lo 0x1, view model 0x20 and invalidateAll 0x40. When the user types in
            // loEditText, only 0x1 is set, so this branch runs and the la, address and canDK
            // branches do not.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.lo
                    viewModelLo = viewModel.lo;
                }
                // Passing null when there is no view model drops the observer from the field
                // previously held in slot 0.
                updateRegistration(0, viewModelLo);
                if (viewModelLo != null) {
                    // read viewModel.lo.get()
                    viewModelLoGet = viewModelLo.get();
                }
            }
            // 0x62 covers the address field, a new view model or a full invalidate.
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.address;
                }
                updateRegistration(1, viewModelAddress);
                if (viewModelAddress != null) {
                    // read viewModel.address.get()
                    viewModelAddressGet = viewModelAddress.get();
                }
            }
            // 0x64 covers canDK, a new view model or a full invalidate.
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.canDK
                    viewModelCanDK = viewModel.canDK;
                }
                updateRegistration(2, viewModelCanDK);
                // read viewModel.canDK.get()
                viewModelCanDKGet = safeUnbox(viewModelCanDK != null ? viewModelCanDK.get() : null);
            }
            // 0x68 covers la, a new view model or a full invalidate.
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.la
                    viewModelLa = viewModel.la;
                }
                updateRegistration(3, viewModelLa);
                if (viewModelLa != null) {
                    // read viewModel.la.get()
                    viewModelLaGet = viewModelLa.get();
                }
            }
            // 0x60 covers only the view model and invalidateAll, because the watcher depends on
            // which view model is set and not on field values.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // the listener instance is created once and reused
                if (mViewModelAfterTextChanged == null) {
                    mViewModelAfterTextChanged = new com.ralvanix.oa.databinding.AtySetLolaAndAddressBindingImpl.AfterTextChangedImpl();
                }
                viewModelAfterTextChanged = mViewModelAfterTextChanged.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.commitButton.setEnabled(viewModelCanDKGet);
        }
        // Only invalidateAll (0x40) attaches the click listener again. A new view model needs no
        // new listener, because onItemClick reads mViewModel at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.commitButton.setOnClickListener(mCommitClickListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.laEditText, viewModelLaGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Both inputs share one AfterTextChangedImpl, so the view model's onTextChanged runs
            // for edits in either box. The inverse listeners are installed even when the handler
            // is null.
            android.widget.EditText laEditText1 = this.laEditText;
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(laEditText1, ((android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null), ((android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null), viewModelAfterTextChanged, laListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loEditText, ((android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null), ((android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null), viewModelAfterTextChanged, loListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.loEditText, viewModelLoGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressTextView, viewModelAddressGet);
        }
        // Runs the included toolbar's pending bindings after this binding's own, on every pass.
        executeBindingsOn(toolbarBinding);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // viewModel
        com.ralvanix.oa.model.vm.SetLoLaAndAddressViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click with no view model does nothing. Otherwise toDK runs on whatever view model is
        // set when the click happens.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.toDK();
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * Holds the view model that after-change events go to. executeBindings sets it before the
         * watchers are attached.
         */
        private com.ralvanix.oa.model.vm.SetLoLaAndAddressViewModel value;
        public AfterTextChangedImpl setValue(com.ralvanix.oa.model.vm.SetLoLaAndAddressViewModel value) {
            this.value = value;
            // Returning null for a null view model means no after-change handler is attached.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) { 
            // This is the after-change callback, but it calls the view model's onTextChanged.
            this.value.onTextChanged(editable);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.lo
        flag 1 (0x2L): viewModel.address
        flag 2 (0x4L): viewModel.canDK
        flag 3 (0x8L): viewModel.la
        flag 4 (0x10L): Toolbar
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
