/*
 * Binds the notice settings screen to a HomeViewModel: tapping noticeListItem calls
 * jumpToNoticeList on the current model. Every binding pass is also handed on to the included
 * toolbar. mDirtyFlags is set by invalidateAll, setViewModel and toolbar changes, and
 * executeBindings clears it in one step. invalidateAll, hasPendingBindings and executeBindings are
 * all forwarded to the toolbar, which keeps it in step.
 */
package com.ralvanix.oa.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvanix.oa.R;

public class AtyNoticeSettingBindingImpl extends AtyNoticeSettingBinding implements com.ralvanix.oa.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total; the root at slot 0 includes view_toolbar_white_bg_of_back, whose
        // binding sits at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
            0, new String[] {"view_toolbar_white_bg_of_back"},
            new int[] {2}, new int[] {R.layout.view_toolbar_white_bg_of_back});
        // Views at slots 3 to 7 are found by id only, and slot 1 is noticeListItem.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvXxts, 3);
        sViewsWithIds.put(R.id.switchTs, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.tvZd, 6);
        sViewsWithIds.put(R.id.switchZd, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public AtyNoticeSettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AtyNoticeSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observer slot, and onFieldChange treats slot 0 as the
        // toolbar binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.Switch) bindings[4]
            , (android.widget.Switch) bindings[7]
            , (com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.noticeListItem.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralvanix.oa.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the toolbar, so a full rebind here redraws the included layout too.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((com.ralvanix.oa.model.vm.HomeViewModel) variable);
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
        // The binding counts as pending while the toolbar still has changes to run, even when this
        // binding's own flags are zero.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.ralvanix.oa.model.vm.HomeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // executeBindings acts only on bit 0x4, so this bit alone changes no view. Taps still
            // reach the new model because onItemClick reads the field at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1 when the toolbar reports field id 0. No step in executeBindings
                    // tests this bit, because the toolbar binds through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvanix.oa.model.vm.HomeViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x4L) != 0) {

            this.noticeListItem.setOnClickListener(mCallback1);
        }
        // Runs the toolbar's pending bindings after this binding's own, on every pass whichever
        // bits were set.
        executeBindingsOn(includedToolbar);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.ralvanix.oa.model.vm.HomeViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no model set the tap is dropped. sourceId is not checked, because mCallback1 is the
        // only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.jumpToNoticeList();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): all bindings
    flag mapping end*/
}
