/*
 * Holds the three views of the form-group drop-down: the list, the confirm button and the space
 * view. There are no variables, so all content and listeners are set through these fields.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

/**
 * Form-group filter drop-down (top_approve_pre): the group list, a confirm button and the space
 * below that closes it.
 */
public abstract class TopApprovePreBinding extends ViewDataBinding {
    /**
     * The Impl class fills these from R.id.sureButton, R.id.swipe_target and R.id.viewSpace.
     */
    @NonNull
    public final Button sureButton;
    @NonNull
    public final RecyclerView swipeTarget;
    @NonNull
    public final View viewSpace;

    protected TopApprovePreBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button sureButton
        , RecyclerView swipeTarget
        , View viewSpace
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sureButton = sureButton;
        this.swipeTarget = swipeTarget;
        this.viewSpace = viewSpace;
    }
}
