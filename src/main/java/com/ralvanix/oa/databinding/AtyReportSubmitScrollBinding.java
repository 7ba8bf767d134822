/*
 * Holds the view references and the model slot for the report form's scroll section; the concrete
 * subclass fills them from its binding array and implements setViewModel.
 */
package com.ralvanix.oa.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jh.widget.mui.round.RoundTextView;
import com.jh.widget.textview.RequiredTextView;
import com.ralvanix.oa.model.vm.ReportViewModel;

public abstract class AtyReportSubmitScrollBinding extends android.databinding.ViewDataBinding {

    /**
     * The current model. The subclass's setViewModel writes it, and each bind pass and each
     * text-change callback reads it again, so it can be null until a model is set.
     */
    protected ReportViewModel mViewModel;

    protected AtyReportSubmitScrollBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView addCsrRecyclerView
        , android.support.constraint.ConstraintLayout constraintTj
        , android.widget.EditText contentEditText
        , android.widget.EditText titleEditText
        , RequiredTextView tvBT
        , RequiredTextView tvContent
        , RequiredTextView tvCsr
        , RoundTextView tvTj
        , android.widget.TextView tvUpLoad
        , android.support.v7.widget.RecyclerView upLoadRecyclerView
        , android.view.View vEditBottom
    ) {
        // _localFieldCount is the number of observable slots the subclass may register; the
        // subclass passes 2, one for title and one for content.
        super(_bindingComponent, _root, _localFieldCount);
        this.addCsrRecyclerView = addCsrRecyclerView;
        this.constraintTj = constraintTj;
        this.contentEditText = contentEditText;
        this.titleEditText = titleEditText;
        this.tvBT = tvBT;
        this.tvContent = tvContent;
        this.tvCsr = tvCsr;
        this.tvTj = tvTj;
        this.tvUpLoad = tvUpLoad;
        this.upLoadRecyclerView = upLoadRecyclerView;
        this.vEditBottom = vEditBottom;
    }
    @NonNull
    public final android.support.v7.widget.RecyclerView addCsrRecyclerView;
    @NonNull
    public final android.support.constraint.ConstraintLayout constraintTj;
    @NonNull
    public final android.widget.EditText contentEditText;
    @NonNull
    public final android.widget.EditText titleEditText;
    @NonNull
    public final RequiredTextView tvBT;
    @NonNull
    public final RequiredTextView tvContent;
    @NonNull
    public final RequiredTextView tvCsr;
    @NonNull
    public final RoundTextView tvTj;
    @NonNull
    public final android.widget.TextView tvUpLoad;
    @NonNull
    public final android.support.v7.widget.RecyclerView upLoadRecyclerView;
    @NonNull
    public final android.view.View vEditBottom;
    /**
     * The implementation stores the model, accepts null and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable com.ralvanix.oa.model.vm.ReportViewModel viewModel);
}
