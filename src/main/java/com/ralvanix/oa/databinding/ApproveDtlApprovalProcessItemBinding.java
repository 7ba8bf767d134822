package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jh.widget.mui.round.RoundTextView;
import com.ralvanix.oa.model.bean.ProcessNodesInfo;

/**
 * Base binding for one row of the approval process. nodesInfo supplies the task name and state
 * text, and the Boolean flags drive divider visibility and colour, the bold label and the extra
 * view.
 */
public abstract class ApproveDtlApprovalProcessItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView boldLabel;
    @NonNull
    public final TextView visibilityView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView taskNameView;
    @NonNull
    public final RoundTextView stateView;
    // Bindable Item 
    protected ProcessNodesInfo nodesInfo;
    /**
     * All flags are nullable Booleans; safeUnbox in the implementation treats null as false.
     */
    protected Boolean rVisibleFlag;
    protected Boolean sVisibleFlag;
    protected Boolean boldFlag;
    protected Boolean sHighlightFlag;
    protected Boolean rHighlightFlag;
    protected Boolean dVisibleFlag;

    protected ApproveDtlApprovalProcessItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView boldLabel
        , TextView visibilityView
        , RecyclerView recyclerView
        , TextView taskNameView
        , RoundTextView stateView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.boldLabel = boldLabel;
        this.visibilityView = visibilityView;
        this.recyclerView = recyclerView;
        this.taskNameView = taskNameView;
        this.stateView = stateView;
    }

	/**
	 * Each setter marks its own dirty bit and then requests a rebind.
	 */
	public abstract void setNodesInfo(@Nullable ProcessNodesInfo nodesInfo);
	public abstract void setRVisibleFlag(@Nullable Boolean rVisibleFlag);
	public abstract void setSVisibleFlag(@Nullable Boolean sVisibleFlag);
	public abstract void setBoldFlag(@Nullable Boolean boldFlag);
	public abstract void setSHighlightFlag(@Nullable Boolean sHighlightFlag);
	public abstract void setRHighlightFlag(@Nullable Boolean rHighlightFlag);
	public abstract void setDVisibleFlag(@Nullable Boolean dVisibleFlag);

}
