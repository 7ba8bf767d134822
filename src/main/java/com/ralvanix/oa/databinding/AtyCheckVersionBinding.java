/*
 * Declares the views of the about screen and one SplashViewModel variable, whose setter a subclass
 * implements. The toolbar comes from an included layout with its own binding. The constructor
 * registers that binding as contained, so it updates together with this one.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvanix.oa.model.vm.SplashViewModel;

/**
 * About screen: logo, version text, check-update row and the two help links, under the white toolbar.
 */
public abstract class AtyCheckVersionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView logo;
    /**
     * Binding of the included white toolbar, a separate ViewDataBinding reached through this
     * field.
     */
    @NonNull
    public final ViewToolbarWhiteBgOfBackBinding toolbar;
    @NonNull
    public final TextView version;
    @NonNull
    public final TextView helpText;
    @NonNull
    public final TextView helpLink;
    @NonNull
    public final TextView checkUpdate;
    @NonNull
    public final LinearLayout viewProtocol;

    /**
     * Marked Nullable, and null until a view model is stored.
     */
    @Nullable
    protected SplashViewModel viewModel;

    protected AtyCheckVersionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView logo
        , ViewToolbarWhiteBgOfBackBinding toolbar
        , TextView version
        , TextView helpText
        , TextView helpLink
        , TextView checkUpdate
        , LinearLayout viewProtocol
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logo = logo;
        this.toolbar = toolbar;
        // Registering the toolbar right after assigning it ties the toolbar's rebinds to this
        // binding; it needs the field set first because that field is what gets passed.
        setContainedBinding(this.toolbar);
        this.version = version;
        this.helpText = helpText;
        this.helpLink = helpLink;
        this.checkUpdate = checkUpdate;
        this.viewProtocol = viewProtocol;
    }

    /**
     * The annotation accepts null.
     */
    public abstract void setViewModel(@Nullable SplashViewModel viewModel);
}
