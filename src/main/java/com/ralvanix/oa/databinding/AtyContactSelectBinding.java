/*
 * Declares the contact select screen: a list, a query area, a title spacer and an included toolbar
 * binding, plus a ContactViewModel variable that the concrete class sets.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jh.widget.mui.round.RoundTextView;
import com.ralvanix.oa.model.vm.ContactViewModel;

public abstract class AtyContactSelectBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View titleSpace;
    @NonNull
    public final ViewToolbarWhiteBgOfBackCloseBinding toolbarBinding;
    @NonNull
    public final RoundTextView queryButton;
    @NonNull
    public final TextView qyText;
    @NonNull
    public final View queryView;
    // variables
    protected ContactViewModel mViewModel;

    /**
     * The toolbar arrives as an already built child binding rather than a plain view.
     */
    protected AtyContactSelectBinding(DataBindingComponent bindingComponent, View root,
        int localFieldCount, RecyclerView recyclerView, View titleSpace, ViewToolbarWhiteBgOfBackCloseBinding toolbarBinding, RoundTextView queryButton, TextView qyText, View queryView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleSpace = titleSpace;
        this.toolbarBinding = toolbarBinding;
        // Registers the toolbar binding as a child of this binding, tying the toolbar's rebinding
        // to this one.
        setContainedBinding(this.toolbarBinding);
        this.queryButton = queryButton;
        this.qyText = qyText;
        this.queryView = queryView;
    }
    /**
     * The concrete binding decides whether setting this also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable ContactViewModel viewModel);
}
