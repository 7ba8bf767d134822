package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.jh.widget.SimpleEmptyView;

/**
 * Base binding for the approval-copy list: a search toolbar, filter bars, a swipe-to-load list and
 * an empty state.
 */
public abstract class FrgApproveCopyBinding extends ViewDataBinding {
    // views
    @NonNull
    public final SimpleEmptyView emptyView;
    @NonNull
    public final View headerView;
    @NonNull
    public final View listHeaderView;
    @NonNull
    public final View filterView;
    @NonNull
    public final View filterBarView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeToLoadLayout swipeLayout;
    @NonNull
    public final ViewToolbarWhiteBgOfBackWhiteStateSearchBinding toolbarBinding;
    @NonNull
    public final View footerView;

    /**
     * Parameters follow the generated subclass's slot order. toolbarBinding is an included layout
     * binding.
     */
    protected FrgApproveCopyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , SimpleEmptyView emptyView
            , View headerView
            , View listHeaderView
            , View filterView
            , View filterBarView
            , RecyclerView recyclerView
            , SwipeToLoadLayout swipeLayout
            , ViewToolbarWhiteBgOfBackWhiteStateSearchBinding toolbarBinding
            , View footerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.headerView = headerView;
        this.listHeaderView = listHeaderView;
        this.filterView = filterView;
        this.filterBarView = filterBarView;
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
        this.toolbarBinding = toolbarBinding;
        // The child binding is registered before footerView is assigned. Order does not matter
        // here because registration reads only the toolbar.
        setContainedBinding(this.toolbarBinding);
        // A final field, so it has to be assigned in the constructor.
        this.footerView = footerView;
    }
}
