/*
 * Declares a filter list row bound to an IdAndNameInfo: the subclass stores the item through
 * setInfo and copies its name and selected flag onto nameText when bindings run.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.ralvanix.oa.model.bean.IdAndNameInfo;

public abstract class ReportFilterItemBinding extends ViewDataBinding {

    /**
     * Last item passed to setInfo; may be null.
     */
    protected IdAndNameInfo info;
    @NonNull
    public final TextView nameText;

    protected ReportFilterItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
    }

    public abstract void setInfo(@Nullable IdAndNameInfo info);
}
