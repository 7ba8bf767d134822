/*
 * Stores the views that its subclass maps from the sign map layout and passes in; the position,
 * example and note label texts sit alongside those the class comment lists. The constructor
 * registers both included bindings as contained ones, so their rebind requests are handled through
 * this binding. Setting the sign view model is left to the subclass.
 */
package com.ralvanix.oa.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Base binding for the sign map screen: a map view, note input, divider, submit text, and two
 * includes (photo delete item and toolbar).
 */
public abstract class AtySignMapBinding extends ViewDataBinding {
    @NonNull
    public final com.amap.api.maps.MapView mapView;
    @NonNull
    public final com.ralvanix.oa.databinding.PhotoDeletemItemBinding photoDeleteBinding;
    @NonNull
    public final android.widget.TextView positionText;
    @NonNull
    public final android.widget.TextView noteLabel;
    @NonNull
    public final android.widget.EditText noteEdit;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView submitText;
    @NonNull
    public final com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding toolbarBinding;
    @NonNull
    public final android.widget.TextView exampleText;
    /**
     * Read by the subclass during binding, and null until assigned.
     */
    protected com.ralvanix.oa.model.vm.SignViewModel mViewModel;

    /**
     * Arguments arrive in the same order as the fields are declared.
     */
    protected AtySignMapBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.amap.api.maps.MapView mapView
        , com.ralvanix.oa.databinding.PhotoDeletemItemBinding photoDeleteBinding
        , android.widget.TextView positionText
        , android.widget.TextView noteLabel
        , android.widget.EditText noteEdit
        , android.view.View divider
        , android.widget.TextView submitText
        , com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding toolbarBinding
        , android.widget.TextView exampleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.mapView = mapView;
        this.photoDeleteBinding = photoDeleteBinding;
        // Each include is linked on its own; the toolbar is registered the same way further down.
        setContainedBinding(this.photoDeleteBinding);
        this.positionText = positionText;
        this.noteLabel = noteLabel;
        this.noteEdit = noteEdit;
        this.divider = divider;
        this.submitText = submitText;
        this.toolbarBinding = toolbarBinding;
        setContainedBinding(this.toolbarBinding);
        this.exampleText = exampleText;
    }
    /**
     * The subclass decides which dirty bits a new model sets.
     */
    public abstract void setViewModel(@Nullable com.ralvanix.oa.model.vm.SignViewModel vm);
}
