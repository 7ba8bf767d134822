/*
 * Abstract base for the notice list layout binding, holding four views that the subclass finds:
 * the load-more footer, refresh header, recycler view and SwipeToLoadLayout. It declares no
 * variables or setters, so callers use it only for typed access to those views.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public abstract class FrgNoticeListBinding extends ViewDataBinding {
    @NonNull
    public final View loadMoreFooter;
    @NonNull
    public final View refreshHeader;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeToLoadLayout swipeLayout;

    /**
     * Each view is assigned once here from the subclass's bindings array and, being final, never
     * changes afterward.
     */
    protected FrgNoticeListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , View loadMoreFooter
            , View refreshHeader
            , RecyclerView recyclerView
            , SwipeToLoadLayout swipeLayout) {
        super(bindingComponent, root, localFieldCount
        );
        this.loadMoreFooter = loadMoreFooter;
        this.refreshHeader = refreshHeader;
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
    }
}
