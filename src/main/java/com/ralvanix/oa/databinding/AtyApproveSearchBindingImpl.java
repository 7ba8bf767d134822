/*
 * Binds a search layout: the view model's keyWord field is written into the search input, text
 * typed into that input is written back to keyWord, and the click handler is set on the search
 * button. The setters and the keyWord observer only set bits in dirtyFlags and request a rebind.
 * executeBindings later takes those bits and updates only the views they select. The bits are 0x1
 * for a keyWord change, 0x2 for a new click handler, 0x4 for a new view model and 0x8 for full
 * invalidation.
 */
package com.ralvanix.oa.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvanix.oa.R;

public class AtyApproveSearchBindingImpl extends AtyApproveSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        // Views that have no expression are found by id and placed in the slot given here, slots 4
        // to 8 of the 9-slot bindings array. Slots 1 to 3 are the views the layout tagged for
        // binding, and slot 0 is the root.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.swipe_refresh_header, 4);
        viewIds.put(R.id.swipe_load_more_footer, 5);
        viewIds.put(R.id.view, 6);
        viewIds.put(R.id.swipe_target, 7);
        viewIds.put(R.id.emptyView, 8);
    }
    private long dirtyFlags = -1;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    @SuppressWarnings("unchecked")
    public AtyApproveSearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
    }

    @SuppressWarnings({"unchecked", "RestrictedApi"})
    private AtyApproveSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which executeBindings fills with
        // viewModel.keyWord through updateRegistration(0, ...).
        super(bindingComponent, root, 1
                , (com.jh.widget.SimpleEmptyView) bindings[8]
                , (com.jh.widget.edittext.ClearRoundEditText) bindings[1]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[4]
                , (android.support.v7.widget.RecyclerView) bindings[7]
                , (com.aspsine.swipetoloadlayout.SwipeToLoadLayout) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[6]
                );
        // The tags only marked these views for mapBindings to find, so they are reset to null once
        // the views are mapped.
        this.searchInput.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swipeLayout.setTag(null);
        this.searchButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but every mask in executeBindings includes it. One pass
                // therefore sets the text, the watcher and the click listener.
                dirtyFlags = 0x8L;
        }
        requestRebind();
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
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.ralvanix.oa.model.vm.ApproveViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        } else if (25 == variableId) {
            setViewModel((com.ralvanix.oa.model.vm.ApproveViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onKeyWordChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onKeyWordChanged(android.databinding.ObservableField<java.lang.String> ViewModelKeyWord, int fieldId) {
        // Only fieldId 0, the id an ObservableField reports when its value changes, marks keyWord
        // dirty. Returning true asks the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // then sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        String viewModelKeyWordGet = null;
        com.ralvanix.oa.model.vm.ApproveViewModel viewModel = this.viewModel;
        android.databinding.ObservableField<java.lang.String> viewModelKeyWord = null;

        // 0xd is 0x1|0x4|0x8. For example, setClickHandler alone sets 0x2, which misses this mask,
        // so the input text is left alone.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.keyWord
                    viewModelKeyWord = viewModel.keyWord;
                }
                // When there is no view model, registering null drops the observer on the previous
                // keyWord.
                updateRegistration(0, viewModelKeyWord);


                if (viewModelKeyWord != null) {
                    // read viewModel.keyWord.get()
                    viewModelKeyWordGet = viewModelKeyWord.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Without a view model or keyWord the text is set to null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelKeyWordGet);
        }
        // The inverse text watcher is attached only on full invalidation, so it is installed once,
        // not on each keyword change.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextListener);
        }
        // 0xa is 0x2|0x8. A null handler clears the button's listener.
        if ((dirtyFlags & 0xaL) != 0) {

            this.searchButton.setOnClickListener(clickHandler);
        }
    }
    /**
     * On each text change this reads searchInput and stores the text in viewModel.keyWord, which
     * marks bit 0x1 through slot 0. If the view model or keyWord is null, the typed text is
     * dropped.
     */
    private InverseBindingListener searchTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.keyWord.get()
            //         is viewModel.keyWord.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.keyWord != null
            boolean viewModelKeyWordJavaLangObjectNull = false;
            // viewModel
            com.ralvanix.oa.model.vm.ApproveViewModel viewModel = AtyApproveSearchBindingImpl.this.viewModel;
            // viewModel.keyWord
            android.databinding.ObservableField<java.lang.String> viewModelKeyWord = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelKeyWord = viewModel.keyWord;

                viewModelKeyWordJavaLangObjectNull = (viewModelKeyWord) != (null);
                if (viewModelKeyWordJavaLangObjectNull) {




                    viewModelKeyWord.set(((String) (callbackArg_0)));
                }
            }
        }
    };
}
