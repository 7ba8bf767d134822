/*
 * Binds the wait-deal screen: it maps eleven view slots from the inflated root and wires two back
 * controls, an ImageView and a TextView, to click callbacks that call close() on the
 * WaitDealViewModel. The constructor builds both callbacks and then calls invalidateAll(), which
 * sets the full-rebind flag 0x2, so the first executeBindings() pass attaches the listeners.
 * setViewModel() only sets flag 0x1, and executeBindings() never tests that flag, so a new view
 * model causes no view updates. Clicks read mViewModel when they happen, so a view model set later
 * is still used. Every read and write of the dirty flags is guarded by synchronized(this).
 */
package com.ralvanix.oa.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvanix.oa.R;
import com.ralvanix.oa.model.vm.WaitDealViewModel;

public class AtyWaitDealBindingImpl extends AtyWaitDealBinding implements com.ralvanix.oa.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have ids but no bindings fill slots 4 to 10 of the bindings array. Slots 0 to
        // 3 hold the root, backImage, backText and swipeLayout, whose tags the constructor clears.
        sViewsWithIds.put(R.id.swipe_refresh_header, 4);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 5);
        sViewsWithIds.put(R.id.titleBar, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.tvState, 8);
        sViewsWithIds.put(R.id.swipe_target, 9);
        sViewsWithIds.put(R.id.emptyView, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public AtyWaitDealBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the number of slots, indexes 0 through 10, and it must cover the highest index
        // used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AtyWaitDealBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here means no observable local fields, so onFieldChange() below has no cases to handle.
        super(bindingComponent, root, 0
            , (com.jh.widget.SimpleEmptyView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (com.aspsine.swipetoloadlayout.SwipeToLoadLayout) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tags on the views in slots 0 to 3 lets the views be used normally once
        // mapping is done, since mapBindings() uses those tags to find them. setRootTag() then
        // ties the root to this binding.
        this.backImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeLayout.setTag(null);
        this.backText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralvanix.oa.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.ralvanix.oa.generated.callback.OnClickListener(this, 1);
        // Runs after the callbacks are built, because the first executeBindings() pass attaches them to the
        // views.
        invalidateAll();
    }

    /**
     * Replaces the flags with exactly 0x2 instead of OR-ing it in, then schedules a pass through
     * requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag, including the full-rebind flag left by the constructor, counts as pending
     * work until executeBindings() clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 24 is the variable id for the view model, the same one setVariable() checks. The flag and
     * notification are sent even when the same object is passed again.
     */
    @Override
    public void setViewModel(@Nullable WaitDealViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Only id 24 is accepted, and any other id returns false without a change. A value of the
     * wrong type for id 24 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((WaitDealViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * The flags are copied and reset inside the lock, so anything set while the pass runs is kept
     * for the next pass. Listeners are attached only when the full-rebind flag 0x2 was set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WaitDealViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {
            this.backImage.setOnClickListener(mCallback2);
            this.backText.setOnClickListener(mCallback1);
        }
    }
    // callbacks
    @Override
    public final void onItemClick(int index, View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        WaitDealViewModel viewModel = mViewModel;

        // index is the id given when the callback was built: 1 is a backImage click and 2 is a
        // backText click. When mViewModel is null, either click does nothing.
        switch(index) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.close();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.close();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
