/*
 * Binds the sign list screen, whose layout has no includes and no observed fields. The constructor
 * maps eleven slots, hands the views to the base class, creates two click callbacks with ids 1 and
 * 2, and schedules a first pass. executeBindings only attaches those callbacks, and only on the
 * full-rebind bit 0x2. setViewModel sets bit 0x1, which no branch tests, so the model is used only
 * in onItemClick, which reads it at click time and calls close on it.
 */
package com.ralvanix.oa.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvanix.oa.R;

public class AtySignListBindingImpl extends AtySignListBinding implements com.ralvanix.oa.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 3 are the root, back button, back text and swipe layout. Slots 4 to 10 come
        // from the ids listed here.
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
    @Nullable
    private final android.view.View.OnClickListener backButtonClickListener;
    @Nullable
    private final android.view.View.OnClickListener backTextClickListener;

    public AtySignListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AtySignListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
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
        // Clears the mapping tags of the views that take listeners or that the base class keeps.
        this.backButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swipeToLoadLayout.setTag(null);
        this.backText.setTag(null);
        setRootTag(root);
        // listeners
        backButtonClickListener = new com.ralvanix.oa.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 come back as sourceId in onItemClick, so the two views can be told apart.
        backTextClickListener = new com.ralvanix.oa.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and the only bit executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((com.ralvanix.oa.model.vm.SignViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no child bindings to ask, so only this binding's own bits count.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.ralvanix.oa.model.vm.SignViewModel ViewModel) {
        this.signViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 leads to a pass that changes no view. Clicks read signViewModel directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvanix.oa.model.vm.SignViewModel viewModel = this.signViewModel;
        // The listeners are fixed objects and are attached once per full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(backButtonClickListener);
            this.backText.setOnClickListener(backTextClickListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // Both ids, back button (1) and back text (2), call close on the current model. With no
        // model, the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.ralvanix.oa.model.vm.SignViewModel viewModel = this.signViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.close();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.ralvanix.oa.model.vm.SignViewModel viewModel = this.signViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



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
}
