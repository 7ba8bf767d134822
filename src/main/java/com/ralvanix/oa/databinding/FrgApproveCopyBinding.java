package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.jh.widget.SimpleEmptyView;

/**
 * Base binding for the approval-copy list: a search toolbar, a status-bar spacer, a divider, a
 * popup anchor, a swipe-to-load list with its header and footer, and an empty state.
 */
public abstract class FrgApproveCopyBinding extends ViewDataBinding {
    // views
    @NonNull
    public final SimpleEmptyView emptyView;
    @NonNull
    public final View line;
    @NonNull
    public final View navBar;
    @NonNull
    public final View loadMoreFooter;
    @NonNull
    public final View refreshHeader;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeToLoadLayout swipeLayout;
    @NonNull
    public final ViewToolbarWhiteBgOfBackWhiteStateSearchBinding toolbarBinding;
    @NonNull
    public final View popupWindowHeight;

    /**
     * Parameters follow the generated subclass's slot order. toolbarBinding is an included layout
     * binding.
     */
    protected FrgApproveCopyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , SimpleEmptyView emptyView
            , View line
            , View navBar
            , View loadMoreFooter
            , View refreshHeader
            , RecyclerView recyclerView
            , SwipeToLoadLayout swipeLayout
            , ViewToolbarWhiteBgOfBackWhiteStateSearchBinding toolbarBinding
            , View popupWindowHeight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.line = line;
        this.navBar = navBar;
        this.loadMoreFooter = loadMoreFooter;
        this.refreshHeader = refreshHeader;
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
        this.toolbarBinding = toolbarBinding;
        // The child binding is registered before popupWindowHeight is assigned. Order does not matter
        // here because registration reads only the toolbar.
        setContainedBinding(this.toolbarBinding);
        // A final field, so it has to be assigned in the constructor.
        this.popupWindowHeight = popupWindowHeight;
    }
}
