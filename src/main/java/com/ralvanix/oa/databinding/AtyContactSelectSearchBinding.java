/*
 * Declares a contact selection search screen: a search edit field, a result list, a divider, left
 * and right text views, a bottom spacer and an included toolbar binding. Its SearchVM and click
 * listener are set through setters the concrete binding supplies.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jh.widget.edittext.ClearRoundEditText;
import com.ralvanix.oa.model.vm.SearchVM;

public abstract class AtyContactSelectSearchBinding extends ViewDataBinding {
    @NonNull
    public final ClearRoundEditText searchEdit;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View divider;
    @NonNull
    public final ViewToolbarWhiteBgOfBackCloseBinding toolbarBinding;
    @NonNull
    public final TextView leftText;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final View bottomSpace;
    // variables
    protected SearchVM mViewModel;
    protected View.OnClickListener mClickListener;

    /**
     * The parameter order here is the order a concrete subclass must pass the mapped views in.
     */
    protected AtyContactSelectSearchBinding(DataBindingComponent bindingComponent, View root,
        int localFieldCount, ClearRoundEditText searchEdit, RecyclerView recyclerView, View divider, ViewToolbarWhiteBgOfBackCloseBinding toolbarBinding, TextView leftText, TextView rightText, View bottomSpace
    ) {
        super(bindingComponent, root, localFieldCount);
        this.searchEdit = searchEdit;
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.toolbarBinding = toolbarBinding;
        // Registers the included toolbar binding as a child, so it is driven together with this
        // binding.
        setContainedBinding(this.toolbarBinding);
        this.leftText = leftText;
        this.rightText = rightText;
        this.bottomSpace = bottomSpace;
    }
    /**
     * Concrete bindings receive the SearchVM through this setter and the click listener through
     * the next one.
     */
    public abstract void setViewModel(@Nullable SearchVM viewModel);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
