/*
 * Holds the two views of a form-group row and two nullable flags; the generated subclass fills the
 * views from its mapped slots.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.jh.widget.recycler.MaxRecyclerView;

/**
 * One form group of the frequent-form editor: the group name and the grid of its forms.
 */
public abstract class WorkbenchHomeGridlayoutBinding extends ViewDataBinding {
    /**
     * Filled from the view whose id is tvName; the field name and the id differ.
     */
    @NonNull
    public final TextView nameView;
    @NonNull
    public final MaxRecyclerView recyclerView;

    /**
     * Null until the matching setter runs; a Boolean, so unset and false stay distinct.
     */
    @Nullable
    protected Boolean mShowEdit;
    @Nullable
    protected Boolean mShowSearch;

    protected WorkbenchHomeGridlayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView nameView
        , MaxRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.recyclerView = recyclerView;
    }

    public abstract void setShowEdit(@Nullable Boolean showEdit);

    public abstract void setShowSearch(@Nullable Boolean showSearch);
}
