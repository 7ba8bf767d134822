/*
 * Declares the views of the approve-commit screen: two plain views, a RecyclerView and an included
 * toolbar binding. It also holds an ApproveViewModel set through setViewModel.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralvanix.oa.model.vm.ApproveViewModel;

public abstract class FrgApproveCommitBinding extends ViewDataBinding {
    /**
     * Only stored by the subclass's setViewModel.
     */
    protected ApproveViewModel mViewModel;
    // views
    @NonNull
    public final View lineView;
    @NonNull
    public final View nBarView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ViewToolbarWhiteBgOfBackBinding toolbarBinding;

    protected FrgApproveCommitBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , View lineView
            , View nBarView
            , RecyclerView recyclerView
            , ViewToolbarWhiteBgOfBackBinding toolbarBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineView = lineView;
        this.nBarView = nBarView;
        this.recyclerView = recyclerView;
        this.toolbarBinding = toolbarBinding;
        // Registers the toolbar as a child binding so that this binding's operations can reach it;
        // this must run after the field is assigned, because it reads this.toolbarBinding.
        setContainedBinding(this.toolbarBinding);
    }


    public abstract void setViewModel(@Nullable ApproveViewModel newVm);
}
