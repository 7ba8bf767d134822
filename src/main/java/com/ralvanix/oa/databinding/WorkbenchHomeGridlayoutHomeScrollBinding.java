/*
 * Declares the typed view fields and variable setters of the workbench home scroll layout, the
 * binding that WorkbenchHomeGridlayoutHomeBinding holds as scrollBinding. A generated subclass
 * maps the inflated views and passes all twelve into the constructor, which only stores them. The
 * three protected fields hold state for that subclass, and the setters are abstract, so how each
 * value reaches the views is decided there.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.widget.recycler.MaxRecyclerView;
import com.ralvanix.oa.model.vm.WorkBenchViewModel;

/**
 * Workbench home: banner, the approve / sign / notice / library / report shortcuts and the grid of
 * frequent forms.
 */
public abstract class WorkbenchHomeGridlayoutHomeScrollBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bgImage;
    @NonNull
    public final ImageView ivReport;
    @NonNull
    public final MaxRecyclerView recyclerView;
    @NonNull
    public final TextView ttvbg;
    @NonNull
    public final TextView tvSign;
    @NonNull
    public final TextView tvNotice;
    @NonNull
    public final TextView tvReport;
    @NonNull
    public final TextView tvLibrary;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOtherApp;
    @NonNull
    public final TextView tvApprove;
    @NonNull
    public final View vBG;

    /**
     * Nullable and protected: stays null until a subclass assigns it.
     */
    @Nullable
    protected WorkBenchViewModel mViewModel;
    @Nullable
    protected Boolean mBadgeVisible;
    @Nullable
    protected Boolean mExtraFlag;

    protected WorkbenchHomeGridlayoutHomeScrollBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView bgImage
        , ImageView ivReport
        , MaxRecyclerView recyclerView
        , TextView ttvbg
        , TextView tvSign
        , TextView tvNotice
        , TextView tvReport
        , TextView tvLibrary
        , TextView tvName
        , TextView tvOtherApp
        , TextView tvApprove
        , View vBG
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgImage = bgImage;
        this.ivReport = ivReport;
        this.recyclerView = recyclerView;
        this.ttvbg = ttvbg;
        this.tvSign = tvSign;
        this.tvNotice = tvNotice;
        this.tvReport = tvReport;
        this.tvLibrary = tvLibrary;
        this.tvName = tvName;
        this.tvOtherApp = tvOtherApp;
        this.tvApprove = tvApprove;
        this.vBG = vBG;
    }

    /**
     * Abstract, so the subclass decides whether storing a model also marks fields dirty and
     * requests a rebind.
     */
    public abstract void setViewModel(@Nullable WorkBenchViewModel viewModel);

    /**
     * Same names as on WorkbenchHomeGridlayoutBinding, so callers holding either binding can pass
     * the same flags.
     */
    public abstract void setShowEdit(@Nullable Boolean showEdit);

    public abstract void setShowSearch(@Nullable Boolean showSearch);
}
