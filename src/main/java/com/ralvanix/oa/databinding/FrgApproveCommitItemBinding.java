/*
 * Declares the views of one approve-commit group row: a title layout with an arrow label, a nested
 * list and a group name label. It also holds the ApproveCommitInfo the row shows, and the concrete
 * subclass writes the group name into the label whenever setCommitInfo is called.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralvanix.oa.model.bean.ApproveCommitInfo;

public abstract class FrgApproveCommitItemBinding extends ViewDataBinding {
    protected ApproveCommitInfo mCommitInfo;
    // views
    @NonNull
    public final TextView arrowText;
    @NonNull
    public final ConstraintLayout titleLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView groupNameText;

    /**
     * The subclass passes slots 3, 2, 4 and 1 in that parameter order.
     */
    protected FrgApproveCommitItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , TextView arrowText
            , ConstraintLayout titleLayout
            , RecyclerView recyclerView
            , TextView groupNameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowText = arrowText;
        this.titleLayout = titleLayout;
        this.recyclerView = recyclerView;
        this.groupNameText = groupNameText;
    }


    public abstract void setCommitInfo(@Nullable ApproveCommitInfo newVm);
}
