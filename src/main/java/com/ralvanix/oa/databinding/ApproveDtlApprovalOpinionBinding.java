/*
 * Abstract base for the approval opinion layout. It holds the ClearEditText opinionInput and the
 * TextView approvalLabel, both fixed at construction, and the ApproveDetailViewModel whose opinion
 * text the subclass shows and writes back.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.jh.widget.edittext.ClearEditText;
import com.ralvanix.oa.model.vm.ApproveDetailViewModel;

public abstract class ApproveDtlApprovalOpinionBinding extends ViewDataBinding {
    @NonNull
    public final ClearEditText opinionInput;
    @NonNull
    public final TextView approvalLabel;
    // Bindable Item 
    protected ApproveDetailViewModel viewModel;

    protected ApproveDtlApprovalOpinionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ClearEditText opinionInput
        , TextView approvalLabel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.opinionInput = opinionInput;
        this.approvalLabel = approvalLabel;
    }

}
