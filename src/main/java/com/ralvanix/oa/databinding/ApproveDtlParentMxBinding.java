/*
 * Abstract binding for a layout made of a root constraint layout holding a recycler view; both
 * views are public, final and set once by the subclass constructor, and no variables are declared.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class ApproveDtlParentMxBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;

    protected ApproveDtlParentMxBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                        ConstraintLayout rootLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

}
