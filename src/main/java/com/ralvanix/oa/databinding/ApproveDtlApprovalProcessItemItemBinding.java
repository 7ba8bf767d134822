/*
 * Declares the eleven views and the single ApproveProcessInfo variable for a row that shows one
 * approver inside a process step. The views arrive already resolved through the constructor and
 * stay in final fields. The variable is written through an abstract setter that a concrete
 * subclass supplies. Two of the views are RecyclerViews, so each row carries its own nested lists.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvanix.oa.model.bean.ApproveProcessInfo;

/**
 * One approver of a process step (approve_dtl_approval_process_item_item): avatar, name, duty,
 * status, time, opinion, attachments and copied users.
 */
public abstract class ApproveDtlApprovalProcessItemItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayoutTime;
    @NonNull
    public final ImageView avatarImage;
    /** copied users */
    @NonNull
    public final RecyclerView ccRecycler;
    /** attachments */
    @NonNull
    public final RecyclerView picRecycler;
    @NonNull
    public final TextView tvCsr;
    @NonNull
    public final TextView tvFj;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView status;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView tvYj;
    @NonNull
    public final TextView tvOpinion;

    /**
     * The bound process entry. It starts null; subclasses reach it directly, while outside code
     * goes through setProcessInfo.
     */
    protected ApproveProcessInfo mProcessInfo;

    protected ApproveDtlApprovalProcessItemItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout constraintLayoutTime
        , ImageView avatarImage
        , RecyclerView ccRecycler
        , RecyclerView picRecycler
        , TextView tvCsr
        , TextView tvFj
        , TextView name
        , TextView status
        , TextView time
        , TextView tvYj
        , TextView tvOpinion
    ) {
        // Java requires the base constructor to run first. The eleven views are then stored in
        // parameter order. Most are TextViews, so a swapped argument would compile and land in the
        // wrong field.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayoutTime = constraintLayoutTime;
        this.avatarImage = avatarImage;
        this.ccRecycler = ccRecycler;
        this.picRecycler = picRecycler;
        this.tvCsr = tvCsr;
        this.tvFj = tvFj;
        this.name = name;
        this.status = status;
        this.time = time;
        this.tvYj = tvYj;
        this.tvOpinion = tvOpinion;
    }

    /**
     * The annotation accepts null; what an empty entry leaves on screen depends on the subclass.
     */
    public abstract void setProcessInfo(@Nullable ApproveProcessInfo processInfo);
}
