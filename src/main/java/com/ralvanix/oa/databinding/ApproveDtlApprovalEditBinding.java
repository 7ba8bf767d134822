/*
 * Exposes a layout's single text view as a public final field; because this binding declares no
 * variables or setters, callers work with that view directly.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class ApproveDtlApprovalEditBinding extends ViewDataBinding {

    protected ApproveDtlApprovalEditBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    @NonNull

    public final TextView textView;

}
