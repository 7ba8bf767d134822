/*
 * Declares the ten views of the approval list screen and its ApproveViewModel variable. The
 * subclass supplies the views to this constructor, which stores them in public final fields, and
 * implements setViewModel.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.jh.widget.SimpleEmptyView;
import com.ralvanix.oa.model.vm.ApproveViewModel;

/**
 * Approval list screen with a toolbar, pull-to-refresh and load-more list, an empty view, and
 * a back button and a count text.
 */
public abstract class AtyApproveBinding extends ViewDataBinding {
    /**
     * The subclass finds this by the emptyView id and passes it from index 10.
     */
    @NonNull
    public final SimpleEmptyView emptyView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final View swipeLoadMoreFooter;

    @NonNull
    public final View swipeRefreshHeader;

    /**
     * The subclass finds this by the swipe_target id and passes it here as the list.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeToLoadLayout swipeLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Clickable alongside backButton; in the subclass both clicks reach the model's close().
     */
    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView stateText;

    @NonNull
    public final TextView titleText;

    /**
     * Read when one of those clicks arrives; a null model makes the click do nothing.
     */
    protected ApproveViewModel mViewModel;

    /**
     * Only backButton, swipeLayout and countText have expressions; the other views are exposed
     * for the activity code to wire up.
     */
    protected AtyApproveBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                SimpleEmptyView emptyView, ImageView backButton, View swipeLoadMoreFooter, View swipeRefreshHeader,
                                RecyclerView recyclerView, SwipeToLoadLayout swipeLayout, Toolbar toolbar, TextView countText,
                                TextView stateText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.backButton = backButton;
        this.swipeLoadMoreFooter = swipeLoadMoreFooter;
        this.swipeRefreshHeader = swipeRefreshHeader;
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
        this.toolbar = toolbar;
        this.countText = countText;
        this.stateText = stateText;
        this.titleText = titleText;
    }

    /**
     * The subclass stores the model and requests a rebind; it does not re-attach listeners for it.
     */
    public abstract void setViewModel(@Nullable ApproveViewModel viewModel);

}
