/*
 * Declares the views of the sign-in details layout that other code can reach, together with the
 * sign view model and user variables that a subclass binds to them. The subclass maps the layout
 * and passes each view to the constructor, which stores them and links the included toolbar
 * binding. setViewModel and setUser are left to the subclass.
 */
package com.ralvanix.oa.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class AtySignInDetailsBinding extends ViewDataBinding {
    @NonNull
    public final com.jh.widget.SimpleEmptyView emptyView;
    @NonNull
    public final android.widget.ImageView avatar;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView adminButton;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView signTimeView;
    @NonNull
    public final com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding toolbarBinding;
    @NonNull
    public final android.widget.TextView nameView;
    /**
     * Held here for the subclass to read during its binding pass. Both stay null until assigned.
     */
    protected com.ralvanix.oa.model.vm.SignViewModel signViewModel;
    protected com.ralvanix.oa.model.bean.User user;

    /**
     * localFieldCount is the number of observable fields the subclass watches. Views arrive in
     * parameter order, not in slot order.
     */
    protected AtySignInDetailsBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.jh.widget.SimpleEmptyView emptyView
        , android.widget.ImageView avatar
        , android.support.v7.widget.RecyclerView recyclerView
        , android.widget.TextView adminButton
        , android.view.View divider
        , android.widget.TextView signTimeView
        , com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding toolbarBinding
        , android.widget.TextView nameView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.avatar = avatar;
        this.recyclerView = recyclerView;
        this.adminButton = adminButton;
        this.divider = divider;
        this.signTimeView = signTimeView;
        this.toolbarBinding = toolbarBinding;
        // Registers the included toolbar binding as contained in this one, so the toolbar's rebind
        // requests are handled through this binding.
        setContainedBinding(this.toolbarBinding);
        this.nameView = nameView;
    }
    public abstract void setViewModel(@Nullable com.ralvanix.oa.model.vm.SignViewModel vm);
    public abstract void setUser(@Nullable com.ralvanix.oa.model.bean.User user);
}
