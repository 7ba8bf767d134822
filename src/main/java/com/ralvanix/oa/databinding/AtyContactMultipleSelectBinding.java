/*
 * Holds the views of a multi-select list layout, plus the view model reference. The views are two
 * recycler views, a constraint container and a group, text views, two rounded buttons, three
 * dividers and an included toolbar binding. The constructor only copies the given views into final
 * fields and links the toolbar as a child binding. setViewModel is supplied by the subclass.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jh.widget.mui.round.RoundTextView;
import com.jh.widget.mui.round.RoundTextViewAuto;
import com.ralvanix.oa.model.vm.ContactViewModel;

public abstract class AtyContactMultipleSelectBinding extends ViewDataBinding {

    /**
     * Written through setViewModel in the subclass; nothing here reads it.
     */
    protected ContactViewModel viewModel;
    @NonNull
    public final TextView selectAllCheck;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final RecyclerView contactList;
    @NonNull
    public final Group group;
    @NonNull
    public final RecyclerView selectedList;
    @NonNull
    public final View divider;
    /**
     * A nested binding for an included layout rather than a plain view; it is the argument passed
     * to setContainedBinding.
     */
    @NonNull
    public final ViewToolbarWhiteBgOfBackCloseMultipleBinding toolbar;
    @NonNull
    public final TextView selectAllText;
    @NonNull
    public final RoundTextViewAuto smallSearchButton;
    @NonNull
    public final RoundTextView searchButton;
    @NonNull
    public final TextView qyText;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;

    protected AtyContactMultipleSelectBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView selectAllCheck
            , ConstraintLayout container
            , RecyclerView contactList
            , Group group
            , RecyclerView selectedList
            , View divider
            , ViewToolbarWhiteBgOfBackCloseMultipleBinding toolbar
            , TextView selectAllText
            , RoundTextViewAuto smallSearchButton
            , RoundTextView searchButton
            , TextView qyText
            , View topDivider
            , View bottomDivider
            ) {
        // localFieldCount is the number of observable slots the subclass may register.
        super(bindingComponent, root, localFieldCount);
        this.selectAllCheck = selectAllCheck;
        this.container = container;
        this.contactList = contactList;
        this.group = group;
        this.selectedList = selectedList;
        this.divider = divider;
        this.toolbar = toolbar;
        // The toolbar's rebind requests are forwarded to this binding.
        setContainedBinding(this.toolbar);
        this.selectAllText = selectAllText;
        this.smallSearchButton = smallSearchButton;
        this.searchButton = searchButton;
        this.qyText = qyText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }
    public abstract void setViewModel(@Nullable ContactViewModel viewModel);
}
