/*
 * Abstract base for the admin-edit screen's binding. It holds a SignRuleViewModel and exposes the
 * add text, empty view, recycler view, spacer and the included toolbar's binding as final fields
 * set in the constructor. AtyModifyAdminBindingImpl maps the layout onto them and implements
 * setViewModel.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.ralvanix.oa.model.vm.SignRuleViewModel;

public abstract class AtyModifyAdminBinding extends ViewDataBinding {

    protected SignRuleViewModel mViewModel;
    @android.support.annotation.NonNull
    public final android.widget.TextView addText;
    @android.support.annotation.NonNull
    public final com.jh.widget.SimpleEmptyView emptyView;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @android.support.annotation.NonNull
    public final android.view.View spaceView;
    @android.support.annotation.NonNull
    public final com.ralvanix.oa.databinding.ViewToolbarWhiteUpdateBackBinding toolbarBinding;

    /**
     * localFieldCount is the number of observable slots the subclass tracks; the view arguments
     * must come in the order of the fields they fill.
     */
    protected AtyModifyAdminBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView addText
        , com.jh.widget.SimpleEmptyView emptyView
        , android.support.v7.widget.RecyclerView recyclerView
        , android.view.View spaceView
        , com.ralvanix.oa.databinding.ViewToolbarWhiteUpdateBackBinding toolbarBinding
    ) {
        super(bindingComponent, root, localFieldCount);
        this.addText = addText;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.spaceView = spaceView;
        this.toolbarBinding = toolbarBinding;
        // Marks the toolbar binding as contained by this one, so its rebind requests go through
        // this parent binding.
        setContainedBinding(this.toolbarBinding);
    }
    /**
     * AtyModifyAdminBindingImpl only stores the model.
     */
    public abstract void setViewModel(@android.support.annotation.Nullable SignRuleViewModel ViewModel);

}
