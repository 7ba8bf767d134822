/*
 * Binds the scrolling body of an approval detail. It covers the applicant and status, the
 * submitted form, its detail rows, the copied users and the process steps. For an approver it adds
 * inputs for an opinion, photos and extra copiers. It keeps four protected variable fields and
 * declares four abstract setters for a subclass to implement. The constructor stores every view it
 * is handed and does no lookup. ApproveDtlScrollBinding holds an instance of this class as its
 * included content.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.widget.edittext.ClearEditText;
import com.ralvanix.oa.model.bean.ApproveDetailInfo;
import com.ralvanix.oa.model.vm.ApproveDetailViewModel;
import com.ralvanix.oa.view.adapter.AddPhotoAdapter;

/**
 * Content of the approval detail (approve_dtl): applicant and status, the form fields, detail
 * rows, copied users, the process, and the approver's opinion, attachments and added copiers.
 */
public abstract class ApproveDtlBinding extends ViewDataBinding {
    /** copiers the approver adds */
    @NonNull
    public final RecyclerView copierList;
    /**
     * A ConstraintLayout Group: changing its visibility changes every view it references together,
     * so those views show and hide as one.
     */
    @NonNull
    public final Group csrGroup;
    /** users the form is copied to */
    @NonNull
    public final RecyclerView ccList;
    @NonNull
    public final ClearEditText opinionEdit;
    /**
     * Another Group, so its member views share one visibility setting.
     */
    @NonNull
    public final Group submittedGroup;
    /**
     * A Guideline is an invisible positioning line; it holds no data and only anchors other views.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView userAvatar;
    @NonNull
    public final ImageView ivLeaveNext;
    @NonNull
    public final RecyclerView mxList;
    /** the form fields */
    @NonNull
    public final RecyclerView detailList;
    @NonNull
    public final RecyclerView processList;
    /** opinion, attachments and copiers, shown to an approver */
    @NonNull
    public final Group approveLayout;
    @NonNull
    public final TextView tvBhHistory;
    @NonNull
    public final TextView tvLeaveList;
    @NonNull
    public final TextView tvCsr;
    @NonNull
    public final TextView tvEdit;
    /** title of the process section */
    @NonNull
    public final TextView processTitle;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUpLoad;
    @NonNull
    public final TextView tvYj;
    /** attachments the approver adds */
    @NonNull
    public final RecyclerView photoList;
    @NonNull
    public final ConstraintLayout applicantLayout;

    /**
     * Variable fields for the subclass, all starting null. Because mSubmitted is a boxed Boolean,
     * unboxing it while it is null throws a NullPointerException.
     */
    protected ApproveDetailViewModel mViewModel;
    protected AddPhotoAdapter mAdapter;
    protected Boolean mSubmitted;
    protected ApproveDetailInfo mDetailInfo;

    protected ApproveDtlBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView copierList
        , Group csrGroup
        , RecyclerView ccList
        , ClearEditText opinionEdit
        , Group submittedGroup
        , Guideline guideline
        , ImageView userAvatar
        , ImageView ivLeaveNext
        , RecyclerView mxList
        , RecyclerView detailList
        , RecyclerView processList
        , Group approveLayout
        , TextView tvBhHistory
        , TextView tvLeaveList
        , TextView tvCsr
        , TextView tvEdit
        , TextView processTitle
        , TextView tvStatus
        , TextView tvSubtitle
        , TextView tvTitle
        , TextView tvUpLoad
        , TextView tvYj
        , RecyclerView photoList
        , ConstraintLayout applicantLayout
    ) {
        // The base constructor runs first, then the 24 views are stored in parameter order. Many
        // share the TextView or RecyclerView type, so a swapped argument would compile and
        // silently fill the wrong field.
        super(_bindingComponent, _root, _localFieldCount);
        this.copierList = copierList;
        this.csrGroup = csrGroup;
        this.ccList = ccList;
        this.opinionEdit = opinionEdit;
        this.submittedGroup = submittedGroup;
        this.guideline = guideline;
        this.userAvatar = userAvatar;
        this.ivLeaveNext = ivLeaveNext;
        this.mxList = mxList;
        this.detailList = detailList;
        this.processList = processList;
        this.approveLayout = approveLayout;
        this.tvBhHistory = tvBhHistory;
        this.tvLeaveList = tvLeaveList;
        this.tvCsr = tvCsr;
        this.tvEdit = tvEdit;
        this.processTitle = processTitle;
        this.tvStatus = tvStatus;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.tvUpLoad = tvUpLoad;
        this.tvYj = tvYj;
        this.photoList = photoList;
        this.applicantLayout = applicantLayout;
    }

    /**
     * The annotation allows null; the subclass decides how a missing detail is shown.
     */
    public abstract void setDetailInfo(@Nullable ApproveDetailInfo detailInfo);

    /**
     * The view model the layout reads; null is allowed by the annotation.
     */
    public abstract void setViewModel(@Nullable ApproveDetailViewModel viewModel);

    /**
     * Adapter for the approver's photo list; null is allowed.
     */
    public abstract void setPhotoAdapter(@Nullable AddPhotoAdapter photoAdapter);

    /** Shows the rejection-history link group. */
    public abstract void setShowResubmit(@Nullable Boolean showResubmit);
}
