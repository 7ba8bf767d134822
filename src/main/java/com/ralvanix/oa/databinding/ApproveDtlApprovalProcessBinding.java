/*
 * Abstract base for the approval process section. It holds the RecyclerView lcxList and the title
 * TextView supplied by the subclass constructor, and it declares no bindable variables.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public abstract class ApproveDtlApprovalProcessBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView lcxList;
    @NonNull
    public final TextView titleView;

    protected ApproveDtlApprovalProcessBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView lcxList
        , TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.lcxList = lcxList;
        this.titleView = titleView;
    }

}
