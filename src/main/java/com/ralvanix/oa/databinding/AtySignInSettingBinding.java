/*
 * Declares the views of the sign-in setting layout: two switches with their labels, a divider, the
 * jumpToAppText view and the included toolbar, plus the home view model variable. The subclass
 * passes the mapped views to the constructor, which stores them and registers the toolbar as a
 * contained binding.
 */
package com.ralvanix.oa.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class AtySignInSettingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView jumpToAppText;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.Switch disturbSwitch;
    @NonNull
    public final android.widget.Switch topSwitch;
    @NonNull
    public final com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding toolbarBinding;
    @NonNull
    public final android.widget.TextView disturbLabel;
    @NonNull
    public final android.widget.TextView topLabel;
    /**
     * Stays null until a subclass setter assigns it.
     */
    protected com.ralvanix.oa.model.vm.HomeViewModel homeViewModel;

    /**
     * Views must be passed in this parameter order, whatever slot they come from.
     */
    protected AtySignInSettingBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView jumpToAppText
        , android.view.View divider
        , android.widget.Switch disturbSwitch
        , android.widget.Switch topSwitch
        , com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding toolbarBinding
        , android.widget.TextView disturbLabel
        , android.widget.TextView topLabel
        ) {
        super(bindingComponent, root, localFieldCount);
        this.jumpToAppText = jumpToAppText;
        this.divider = divider;
        this.disturbSwitch = disturbSwitch;
        this.topSwitch = topSwitch;
        this.toolbarBinding = toolbarBinding;
        // Makes the toolbar binding a child of this one, so its rebind requests are handled
        // through this binding.
        setContainedBinding(this.toolbarBinding);
        this.disturbLabel = disturbLabel;
        this.topLabel = topLabel;
    }
    public abstract void setHomeViewModel(@Nullable com.ralvanix.oa.model.vm.HomeViewModel homeViewModel);
}
