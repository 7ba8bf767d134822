package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Form row of the workbench list; all its content is the included home scroll layout.
 */
public abstract class WorkbenchHomeGridlayoutHomeBinding extends ViewDataBinding {
    @NonNull
    public final WorkbenchHomeGridlayoutHomeScrollBinding scrollBinding;

    protected WorkbenchHomeGridlayoutHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , WorkbenchHomeGridlayoutHomeScrollBinding scrollBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollBinding = scrollBinding;
        setContainedBinding(this.scrollBinding);
    }
}
