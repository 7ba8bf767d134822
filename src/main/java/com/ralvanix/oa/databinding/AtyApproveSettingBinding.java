/*
 * Holds the views of a settings layout, plus a view model reference: a divider, three text views,
 * two switches and an included toolbar binding. The constructor stores the views it is given and
 * links the toolbar as a child binding. setViewModel is left to the subclass.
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

public abstract class AtyApproveSettingBinding extends ViewDataBinding {

    /**
     * Set through setViewModel; nothing in this class reads it.
     */
    protected HomeViewModel viewModel;
    @NonNull
    public final TextView jumpToApp;
    @NonNull
    public final View line;
    @NonNull
    public final Switch switchTs;
    @NonNull
    public final Switch switchZd;
    @NonNull
    public final ViewToolbarWhiteBgOfBackBinding toolbar;
    @NonNull
    public final TextView tvXxts;
    @NonNull
    public final TextView tvZd;

    protected AtyApproveSettingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView jumpToApp
            , View line
            , Switch switchTs
            , Switch switchZd
            , ViewToolbarWhiteBgOfBackBinding toolbar
            , TextView tvXxts
            , TextView tvZd
            ) {
        super(bindingComponent, root, localFieldCount);
        this.jumpToApp = jumpToApp;
        this.line = line;
        this.switchTs = switchTs;
        this.switchZd = switchZd;
        this.toolbar = toolbar;
        // Makes the toolbar binding a contained binding, so its rebind requests are forwarded to
        // this binding.
        setContainedBinding(this.toolbar);
        this.tvXxts = tvXxts;
        this.tvZd = tvZd;
    }
    public abstract void setViewModel(@Nullable HomeViewModel viewModel);
}
