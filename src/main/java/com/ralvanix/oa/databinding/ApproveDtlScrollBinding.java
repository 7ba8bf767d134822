/*
 * Binds the whole approval detail screen. It holds a toolbar, an included ApproveDtlBinding body,
 * an empty-state view and four bottom action bars, each a ConstraintLayout. Groups switch sets of
 * these views together. Five protected variable fields sit beside five abstract setters that a
 * subclass implements. The constructor registers the content binding with setContainedBinding
 * before storing the remaining views, so the body is tied to this binding from construction
 * onward.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.widget.SimpleEmptyView;
import com.jh.widget.mui.round.RoundTextView;
import com.ralvanix.oa.model.bean.ApproveDetailInfo;
import com.ralvanix.oa.model.vm.ApproveDetailViewModel;

/**
 * Approval detail screen (approve_dtl_scroll): toolbar, the scrolled approve_dtl content and the
 * bottom action bars (draft delete/edit, withdraw/urge, reject/agree, resubmit).
 */
public abstract class ApproveDtlScrollBinding extends ViewDataBinding {
    /**
     * Binding of the included detail body; it has its own variables and setters, separate from
     * this class's.
     */
    @NonNull
    public final ApproveDtlBinding content;
    /**
     * A Group toggles every view it references in one step.
     */
    @NonNull
    public final Group bhAndTyGroup;
    /** reject / agree bar */
    @NonNull
    public final ConstraintLayout rejectAgreeLayout;
    /** withdraw / urge bar */
    @NonNull
    public final ConstraintLayout withdrawUrgeLayout;
    /** resubmit bar */
    @NonNull
    public final ConstraintLayout sendAgainLayout;
    /** draft delete / edit bar */
    @NonNull
    public final ConstraintLayout deleteEditLayout;
    /**
     * Three more Groups, each switching its referenced views together.
     */
    @NonNull
    public final Group cxAndCbGroup;
    @NonNull
    public final Group cxtjGroup;
    @NonNull
    public final Group delAndEditGroup;
    @NonNull
    public final SimpleEmptyView emptyView;
    @NonNull
    public final ImageView backView;
    @NonNull
    public final Toolbar titleBar;
    @NonNull
    public final TextView rejectButton;
    @NonNull
    public final TextView tvCb;
    @NonNull
    public final TextView closeView;
    @NonNull
    public final TextView cxButton;
    @NonNull
    public final RoundTextView resubmitButton;
    @NonNull
    public final TextView deleteView;
    @NonNull
    public final TextView editView;
    /** the "more" button */
    @NonNull
    public final TextView moreText;
    @NonNull
    public final TextView tvSubUser;
    @NonNull
    public final TextView agreeButton;
    @NonNull
    public final View bottomLayout;

    /**
     * Variable fields for the subclass. Two are boxed Booleans and one is a String, so each starts
     * null rather than false or empty. Unboxing mEditable or mCbFlag while it is null throws.
     */
    protected ApproveDetailViewModel mViewModel;
    protected ApproveDetailInfo mInfo;
    protected Boolean mEditable;
    protected String mCbValue;
    protected Boolean mCbFlag;

    protected ApproveDtlScrollBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ApproveDtlBinding content
        , Group bhAndTyGroup
        , ConstraintLayout rejectAgreeLayout
        , ConstraintLayout withdrawUrgeLayout
        , ConstraintLayout sendAgainLayout
        , ConstraintLayout deleteEditLayout
        , Group cxAndCbGroup
        , Group cxtjGroup
        , Group delAndEditGroup
        , SimpleEmptyView emptyView
        , ImageView backView
        , Toolbar titleBar
        , TextView rejectButton
        , TextView tvCb
        , TextView closeView
        , TextView cxButton
        , RoundTextView resubmitButton
        , TextView deleteView
        , TextView editView
        , TextView moreText
        , TextView tvSubUser
        , TextView agreeButton
        , View bottomLayout
    ) {
        // Java requires the base constructor to run first.
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        // Links the included body binding to this one, so its rebind requests go through this
        // binding. It follows the assignment because it is passed the stored field.
        setContainedBinding(this.content);
        // The rest are stored in parameter order. Many share the TextView type, so a swapped
        // argument would compile and fill the wrong field.
        this.bhAndTyGroup = bhAndTyGroup;
        this.rejectAgreeLayout = rejectAgreeLayout;
        this.withdrawUrgeLayout = withdrawUrgeLayout;
        this.sendAgainLayout = sendAgainLayout;
        this.deleteEditLayout = deleteEditLayout;
        this.cxAndCbGroup = cxAndCbGroup;
        this.cxtjGroup = cxtjGroup;
        this.delAndEditGroup = delAndEditGroup;
        this.emptyView = emptyView;
        this.backView = backView;
        this.titleBar = titleBar;
        this.rejectButton = rejectButton;
        this.tvCb = tvCb;
        this.closeView = closeView;
        this.cxButton = cxButton;
        this.resubmitButton = resubmitButton;
        this.deleteView = deleteView;
        this.editView = editView;
        this.moreText = moreText;
        this.tvSubUser = tvSubUser;
        this.agreeButton = agreeButton;
        this.bottomLayout = bottomLayout;
    }

    /**
     * The annotation allows null. The included body declares its own setViewModel in
     * ApproveDtlBinding.
     */
    public abstract void setViewModel(@Nullable ApproveDetailViewModel viewModel);

    /** The detail shown; edit and delete act on it. */
    public abstract void setDetailInfo(@Nullable ApproveDetailInfo info);

    /** Shows the "more" button (moreText). */
    public abstract void setShowMore(@Nullable Boolean showMore);

    /** The form instance id the urge button (tvCb) sends. */
    public abstract void setFormInstId(@Nullable String formInstId);

    /**
     * A boxed Boolean, so null is a third value besides true and false; how the subclass reads it
     * decides what null means.
     */
    public abstract void setIsFirstStart(@Nullable Boolean isFirstStart);
}
