package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Banner row of the workbench list. No views or variables are bound.
 */
public abstract class WorkbenchHomeBannerBinding extends ViewDataBinding {

    protected WorkbenchHomeBannerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
