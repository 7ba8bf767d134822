/*
 * Abstract base for a two-text row that keeps the type and values TextViews passed in at
 * construction and hands the root and field count to ViewDataBinding.
 */
package com.ralvanix.oa.databinding;

import android.support.annotation.NonNull;
import android.view.View;

public abstract class ItemApproveBaseBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView typeView;
    @NonNull
    public final android.widget.TextView valuesView;
    protected ItemApproveBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView typeView
        , android.widget.TextView valuesView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.typeView = typeView;
        this.valuesView = valuesView;
    }
}
