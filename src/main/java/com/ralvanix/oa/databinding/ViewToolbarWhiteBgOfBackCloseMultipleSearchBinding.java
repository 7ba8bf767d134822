package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvanix.oa.model.vm.SearchVM;

/**
 * White toolbar of the multiple contact search: back icon, back label, close label, title and the confirm text showing the selected count.
 */
public abstract class ViewToolbarWhiteBgOfBackCloseMultipleSearchBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvClose;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvTitle;

    // The screens name these views in several ways.
    /** The back icon (ivBack). */
    public final ImageView headerCloseButton;
    /** The back label (tvBack). */
    public final TextView backButton;
    /** The close label (tvClose). */
    public final TextView cancelButton;
    /** The confirm text (tvCount). */
    public final TextView closeButton;

    @Nullable
    protected SearchVM mViewModel;

    protected ViewToolbarWhiteBgOfBackCloseMultipleSearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , Toolbar toolbar
        , TextView tvBack
        , TextView tvClose
        , TextView tvCount
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.toolbar = toolbar;
        this.tvBack = tvBack;
        this.tvClose = tvClose;
        this.tvCount = tvCount;
        this.tvTitle = tvTitle;
        headerCloseButton = ivBack;
        backButton = tvBack;
        cancelButton = tvClose;
        closeButton = tvCount;
    }

    public abstract void setViewModel(@Nullable SearchVM viewModel);
}
