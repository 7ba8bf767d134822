/*
 * Declares the views and state of one approval process row for a concrete subclass to fill. It has
 * five final view references passed in at construction, a ProcessNodesInfo and six nullable
 * Boolean fields, with an abstract setter for each of those seven inputs. The fields are protected
 * so that the subclass's executeBindings reads them directly. In the shown subclass, each setter
 * stores its value, marks its own dirty bit and requests a rebind.
 */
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
 * text, and the Boolean flags drive the top and bottom lines' visibility and colour, the node dot's
 * weight and the in-progress text.
 */
public abstract class ApproveDtlApprovalProcessItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView nodeDot;
    @NonNull
    public final TextView inProgressText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView taskNameView;
    @NonNull
    public final RoundTextView stateView;
    // Bindable Item 
    protected ProcessNodesInfo nodesInfo;
    /**
     * Each Boolean may be null; the shown subclass unboxes null as false.
     */
    protected Boolean first;
    protected Boolean last;
    protected Boolean selected;
    protected Boolean downColor;
    protected Boolean upColor;
    protected Boolean inProgress;

    protected ApproveDtlApprovalProcessItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView nodeDot
        , TextView inProgressText
        , RecyclerView recyclerView
        , TextView taskNameView
        , RoundTextView stateView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.nodeDot = nodeDot;
        this.inProgressText = inProgressText;
        this.recyclerView = recyclerView;
        this.taskNameView = taskNameView;
        this.stateView = stateView;
    }

	/**
	 * Every setter accepts null. In the shown subclass, a null nodesInfo leaves taskNameView with
	 * null text and makes stateView INVISIBLE.
	 */
	public abstract void setNodesInfo(@Nullable ProcessNodesInfo nodesInfo);
	public abstract void setFirst(@Nullable Boolean first);
	public abstract void setLast(@Nullable Boolean last);
	public abstract void setSelected(@Nullable Boolean selected);
	public abstract void setDownColor(@Nullable Boolean downColor);
	public abstract void setUpColor(@Nullable Boolean upColor);
	public abstract void setInProgress(@Nullable Boolean inProgress);

}
