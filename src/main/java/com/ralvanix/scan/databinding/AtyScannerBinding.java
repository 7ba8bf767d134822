package com.ralvanix.scan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.SurfaceView;
import android.view.View;

/**
 * Base binding for the scanner screen (aty_scanner): the toolbar and the camera preview surface.
 * No variables.
 */
public abstract class AtyScannerBinding extends ViewDataBinding {
    @NonNull
    public final SurfaceView previewView;

    protected AtyScannerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , SurfaceView previewView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewView = previewView;
    }
}
