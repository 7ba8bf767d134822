/*
 * Declares the binding type for a list row whose only exposed view is a single TextView; a
 * subclass supplies that view and the rebinding logic.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class PopNoticeSelectItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;

    protected PopNoticeSelectItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
    }
}
