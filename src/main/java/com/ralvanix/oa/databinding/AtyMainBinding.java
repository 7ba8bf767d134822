/*
 * Abstract binding base for a layout with no variables or exposed views; it only forwards the
 * observable slot count to ViewDataBinding.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class AtyMainBinding extends ViewDataBinding {

    protected AtyMainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

}
