package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * Home (messages) tab: title bar with the search box and the "+" menu, the "logged in on a computer"
 * banner and the message floors.
 */
public abstract class FrgHomeBinding extends ViewDataBinding {
    @NonNull
    public final TextView loginStateText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView addText;
    @NonNull
    public final TextView searchText;

    protected FrgHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView loginStateText
        , RecyclerView recyclerView
        , TextView addText
        , TextView searchText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginStateText = loginStateText;
        this.recyclerView = recyclerView;
        this.addText = addText;
        this.searchText = searchText;
    }
}
