package com.ralvanix.oa.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Base binding for the sign map screen: a map view, search input, marker, distance text, and two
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
    public final android.widget.TextView confirmText;
    @NonNull
    public final android.widget.EditText searchInput;
    @NonNull
    public final android.view.View markerView;
    @NonNull
    public final android.widget.TextView distanceText;
    @NonNull
    public final com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding toolbarBinding;
    @NonNull
    public final android.widget.TextView saveText;
    protected com.ralvanix.oa.model.vm.SignViewModel mViewModel;

    /**
     * localFieldCount sizes the observer slots for the subclass, which covers the two includes.
     */
    protected AtySignMapBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.amap.api.maps.MapView mapView
        , com.ralvanix.oa.databinding.PhotoDeletemItemBinding photoDeleteBinding
        , android.widget.TextView positionText
        , android.widget.TextView confirmText
        , android.widget.EditText searchInput
        , android.view.View markerView
        , android.widget.TextView distanceText
        , com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding toolbarBinding
        , android.widget.TextView saveText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.mapView = mapView;
        this.photoDeleteBinding = photoDeleteBinding;
        // Each include is registered as a child, so its rebinds and invalidation follow this
        // binding.
        setContainedBinding(this.photoDeleteBinding);
        this.positionText = positionText;
        this.confirmText = confirmText;
        this.searchInput = searchInput;
        this.markerView = markerView;
        this.distanceText = distanceText;
        this.toolbarBinding = toolbarBinding;
        setContainedBinding(this.toolbarBinding);
        this.saveText = saveText;
    }
    /**
     * Implementations store the view model; null is allowed.
     */
    public abstract void setViewModel(@Nullable com.ralvanix.oa.model.vm.SignViewModel vm);
}
