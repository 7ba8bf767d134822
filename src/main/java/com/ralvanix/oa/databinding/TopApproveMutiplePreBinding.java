/*
 * Holds the views of a filter drop-down: three lists, a read-state label, reset and confirm
 * buttons, and a space view. The layout has no variables, so nothing is bound, and any adapter,
 * text or click listener has to be set through these fields.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Status / form-group / read-state filter drop-down (top_approve_mutiple_pre), with reset and
 * confirm buttons and the space below that closes it.
 */
public abstract class TopApproveMutiplePreBinding extends ViewDataBinding {
    /**
     * The Impl class fills the three lists from ids: readRecyclerView from R.id.readRecyclerView,
     * statusRecyclerView from R.id.statusRecyclerView and swipeTarget from R.id.swipe_target.
     */
    @NonNull
    public final RecyclerView readRecyclerView;
    @NonNull
    public final TextView readText;
    @NonNull
    public final Button resetButton;
    @NonNull
    public final View spaceView;
    @NonNull
    public final RecyclerView statusRecyclerView;
    @NonNull
    public final Button sureButton;
    @NonNull
    public final RecyclerView swipeTarget;

    protected TopApproveMutiplePreBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView readRecyclerView
        , TextView readText
        , Button resetButton
        , View spaceView
        , RecyclerView statusRecyclerView
        , Button sureButton
        , RecyclerView swipeTarget
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.readRecyclerView = readRecyclerView;
        this.readText = readText;
        this.resetButton = resetButton;
        this.spaceView = spaceView;
        this.statusRecyclerView = statusRecyclerView;
        this.sureButton = sureButton;
        this.swipeTarget = swipeTarget;
    }
}
