/*
 * Binds the library search layout to a FileLiabraryViewModel and a click listener. The text in
 * keyWordEdit stays in two-way sync with viewModel.keyWord, and the click listener is attached to
 * tvInfo. Setters and field-change callbacks only OR bits into dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and touches only the views
 * whose bits are set. The bits are 0x1 for a keyWord value change, 0x2 for a new click listener,
 * 0x4 for a new view model and 0x8 for a full rebind.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvanix.oa.R;

public class AtyLiabrarySearchBindingImpl extends AtyLiabrarySearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Layout ids without binding expressions go to slots 4–8 of the bindings array, so the
        // base class can still expose them; slots 0–3 hold the root and the bound views.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.swipe_refresh_header, 4);
        viewIds.put(R.id.swipe_load_more_footer, 5);
        viewIds.put(R.id.view, 6);
        viewIds.put(R.id.swipe_target, 7);
        viewIds.put(R.id.emptyView, 8);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener keyWordListener;

    /**
     * Pending-work bit set as listed above; it starts at -1 (every bit set) and the constructor
     * replaces it with 0x8 through invalidateAll.
     */
    private long dirtyFlags = -1L;

    public AtyLiabrarySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 9-entry array (indices 0–8) that the
        // private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
    }
    private AtyLiabrarySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding tracks, here only viewModel.keyWord
        // in slot 0; the casts must stay in the order of the superclass constructor parameters.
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
        // Removes the binding tags that mapBindings used to find these views once they are mapped.
        this.keyWordEdit.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swipeToLoadLayout.setTag(null);
        this.tvInfo.setTag(null);
        setRootTag(root);
        // listeners
        keyWordListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // writes the edited text back into viewModel.keyWord
                java.lang.String text = TextViewBindingAdapter.getTextString(keyWordEdit);
                // localize variables for thread safety
                com.ralvanix.oa.model.vm.FileLiabraryViewModel viewModel = mViewModel;
                // With no view model, or a view model whose keyWord field is null, the edited text
                // is dropped and not stored anywhere.
                if (viewModel != null) {
                    // viewModel.keyWord
                    android.databinding.ObservableField<java.lang.String> viewModelKeyWord = viewModel.keyWord;
                    if (viewModelKeyWord != null) {
                        viewModelKeyWord.set(text);
                    }
                }
            }
        };
        // Sets the full-rebind bit so the first pass pushes keyWord into the edit and installs the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: every mask tested in executeBindings (0xd, 0x8, 0xa)
                // contains 0x8, so this bit alone covers all pending work.
                this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 6 is the clickListener variable and 25 the viewModel variable; any other id returns
        // false to tell the caller this layout has no such variable.
        if (6 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (25 == variableId) {
            setViewModel((com.ralvanix.oa.model.vm.FileLiabraryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has work left; the bits are cleared only at
            // the start of that method.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered in executeBindings() through updateRegistration(0, ...).
                return onChangeViewModelKeyWord((android.databinding.ObservableField<java.lang.String>) variable, fieldId);
        }
        // Slots other than 0 are never registered, so they report no change and request no rebind.
        return false;
    }
    private boolean onChangeViewModelKeyWord(android.databinding.ObservableField<java.lang.String> ViewModelKeyWord, int fieldId) {
        // Only fieldId 0, the notification an ObservableField sends when its value is set, marks
        // keyWord dirty; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that variable 6 changed, then schedules
        // executeBindings; the 0x2 bit limits that pass to tvInfo's listener.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ralvanix.oa.model.vm.FileLiabraryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change that arrives while the views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        com.ralvanix.oa.model.vm.FileLiabraryViewModel viewModel = mViewModel;

        // viewModel.keyWord
        android.databinding.ObservableField<java.lang.String> viewModelKeyWord = null;
        // viewModel.keyWord.get()
        java.lang.String viewModelKeyWordGet = null;

        // 0xd is keyWord (0x1), view model (0x4) and full (0x8); a click-listener change alone
        // (0x2) skips this. Example: setViewModel gives 0x4, and 0x4 & 0xd is nonzero, so the new
        // model's field is read.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.keyWord
                    viewModelKeyWord = viewModel.keyWord;
                }
                // Moves the slot-0 observer to the current keyWord field, or drops it when that is
                // null, so a previous view model's field no longer marks this binding dirty.
                updateRegistration(0, viewModelKeyWord);

                if (viewModelKeyWord != null) {
                    // read viewModel.keyWord.get()
                    viewModelKeyWordGet = viewModelKeyWord.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With no view model or no keyWord field the text passed here is null.
            TextViewBindingAdapter.setText(this.keyWordEdit, viewModelKeyWordGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // keyWordListener is created once in the constructor, so the watcher only needs
            // installing on a full rebind.
            TextViewBindingAdapter.setTextWatcher(this.keyWordEdit, (TextViewBindingAdapter.BeforeTextChanged)null, null, null, keyWordListener);
        }
        // 0xa is the click listener bit (0x2) plus the full-rebind bit (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            this.tvInfo.setOnClickListener(clickListener);
        }
    }
}
