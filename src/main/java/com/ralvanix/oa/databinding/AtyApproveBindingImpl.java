/*
 * Connects the approval list layout to an ApproveViewModel. The constructor maps eleven views,
 * creates two click callbacks with source ids 1 and 2, and invalidates, so the first
 * executeBindings attaches them to backButton and countText. setViewModel only stores the model
 * and raises bit 0x1. That bit attaches nothing again, because the callbacks read mViewModel when
 * a click arrives, not when binding runs.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvanix.oa.R;
import com.ralvanix.oa.generated.callback.OnClickListener;
import com.ralvanix.oa.model.vm.ApproveViewModel;

/**
 * Sends clicks on the back button and the count text to the view model through generated click
 * callbacks.
 */
public class AtyApproveBindingImpl extends AtyApproveBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views without expressions are found by these ids at indexes 4 to 10. The root is index
        // 0, and the back button, count text and swipe layout fill indexes 1, 2 and 3.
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
    private final android.widget.LinearLayout rootLayout;

    public AtyApproveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private AtyApproveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 6 is the toolbar found by titleBar, 7 the title text found by tvTitle, and 8 the
        // state text found by tvState; 9 is swipe_target, passed as recyclerView.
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
        this.backButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swipeLayout.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Source ids 1 and 2 match the two cases that onItemClick switches on.
        mCallback2 = new OnClickListener(this, 2);
        // The callbacks are created first, so they exist by the time the requested binding pass
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only bit executeBindings tests, so the listeners are attached only
            // after an invalidate.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ApproveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 24 matches setVariable. Observers are told the model changed even though no view is
        // rewritten for it.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((ApproveViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.ralvanix.oa.model.vm.ApproveViewModel viewModel = mViewModel;

        // Example: after setViewModel alone, dirtyFlags is 0x1 and 0x1 & 0x2 = 0, so nothing is
        // re-attached. The initial invalidate gives 0x2 and attaches both listeners.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
            this.countText.setOnClickListener(mCallback2);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ralvanix.oa.model.vm.ApproveViewModel viewModel = mViewModel;


        // The model is read at click time, so clicks before setViewModel, or after it is set to
        // null, do nothing.
        switch (sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.close();
                }
                break;
            }
            // The count text currently does the same as the back button: close.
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
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    @Nullable
    private final View.OnClickListener mCallback1, mCallback2;
}
