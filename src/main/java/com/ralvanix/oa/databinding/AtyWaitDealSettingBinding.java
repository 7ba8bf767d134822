/*
 * Abstract binding for the wait-deal settings screen. It holds a Switch, a TextView and the
 * binding of the included white toolbar, and it declares a HomeViewModel variable that subclasses
 * set through setViewModel().
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.ralvanix.oa.model.vm.HomeViewModel;

public abstract class AtyWaitDealSettingBinding extends ViewDataBinding {
    @NonNull
    public final Switch zdSwitch;
    @NonNull
    public final ViewToolbarWhiteBgOfBackBinding toolbarBinding;
    @NonNull
    public final TextView tvZd;
    protected HomeViewModel mViewModel;

    protected AtyWaitDealSettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Switch zdSwitch
        , ViewToolbarWhiteBgOfBackBinding toolbarBinding
        , TextView tvZd
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.zdSwitch = zdSwitch;
        this.toolbarBinding = toolbarBinding;
        // Registers the toolbar as a contained binding, so its rebinds are driven from this parent
        // binding.
        setContainedBinding(this.toolbarBinding);
        this.tvZd = tvZd;
    }
    /**
     * Implementations decide whether setting the view model schedules a rebind.
     */
    public abstract void setViewModel(@Nullable HomeViewModel viewModel);
}
