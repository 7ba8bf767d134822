/*
 * Holds, as public final fields fixed at construction, the views of a department list layout,
 * including a search edit text, several recycler views, a layout that can be shown or hidden, and
 * an included toolbar binding. A subclass implements setViewModel and fills mViewModel with the
 * ContactViewModel the layout reads.
 */
package com.ralvanix.oa.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class AtyDeptRecyclerviewBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final com.jh.widget.SimpleEmptyView emptyView;
    @NonNull
    public final com.jh.widget.edittext.ClearRoundEditText searchEditText;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerViewTitle;
    @NonNull
    public final android.support.v7.widget.RecyclerView searchRecyclerView;
    @NonNull
    public final android.support.constraint.ConstraintLayout multipleDeptLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView selectedRecyclerView;
    @NonNull
    public final android.widget.TextView textViewTitle;
    @NonNull
    public final com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackCloseMultipleDeptBinding toolbarBinding;
    @NonNull
    public final android.widget.TextView tvBm;
    // variables
    protected com.ralvanix.oa.model.vm.ContactViewModel mViewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding and sizes its observer slots. The view
     * arguments arrive already cast from the subclass's bindings array.
     */
    protected AtyDeptRecyclerviewBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.jh.widget.SimpleEmptyView emptyView
        , com.jh.widget.edittext.ClearRoundEditText searchEditText
        , android.support.v7.widget.RecyclerView recyclerView
        , android.support.v7.widget.RecyclerView recyclerViewTitle
        , android.support.v7.widget.RecyclerView searchRecyclerView
        , android.support.constraint.ConstraintLayout multipleDeptLayout
        , android.support.v7.widget.RecyclerView selectedRecyclerView
        , android.widget.TextView textViewTitle
        , com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackCloseMultipleDeptBinding toolbarBinding
        , android.widget.TextView tvBm
    ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.searchEditText = searchEditText;
        this.recyclerView = recyclerView;
        this.recyclerViewTitle = recyclerViewTitle;
        this.searchRecyclerView = searchRecyclerView;
        this.multipleDeptLayout = multipleDeptLayout;
        this.selectedRecyclerView = selectedRecyclerView;
        this.textViewTitle = textViewTitle;
        this.toolbarBinding = toolbarBinding;
        // Links the included toolbar binding to this one. The subclass then invalidates, checks
        // and executes it along with its own bindings.
        setContainedBinding(this.toolbarBinding);
        this.tvBm = tvBm;
    }
    /**
     * The subclass stores the value in mViewModel and schedules a rebind; null is allowed.
     */
    public abstract void setViewModel(@Nullable com.ralvanix.oa.model.vm.ContactViewModel viewModel);
}
