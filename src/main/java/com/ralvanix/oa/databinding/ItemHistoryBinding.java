/*
 * Abstract base for a history row that exposes its root layout, status, title and time texts and a
 * nested RecyclerView, and holds the click listener and approve item its subclass binds. The five
 * view fields are filled once through the constructor, and the two setters are left to the
 * subclass.
 */
package com.ralvanix.oa.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvanix.oa.model.bean.ApproveItemBean;

public abstract class ItemHistoryBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView statusView;
    @NonNull
    public final android.support.v7.widget.RecyclerView historyList;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView timeView;
    /**
     * Protected so the subclass can read them during a bind; both start null until a setter runs.
     */
    protected View.OnClickListener mClickListener;
    protected ApproveItemBean mApproveItem;

    protected ItemHistoryBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.constraint.ConstraintLayout rootLayout
        , android.widget.TextView statusView
        , android.support.v7.widget.RecyclerView historyList
        , android.widget.TextView titleView
        , android.widget.TextView timeView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.statusView = statusView;
        this.historyList = historyList;
        this.titleView = titleView;
        this.timeView = timeView;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
    public abstract void setApproveItem(@Nullable ApproveItemBean approveItem);
}
