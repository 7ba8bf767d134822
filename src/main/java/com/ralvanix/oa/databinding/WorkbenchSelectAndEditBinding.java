/*
 * Holds typed references to the views of the frequent-form editing layout so screen code can reach
 * them without view lookups: the frequent-form list with its empty view, the toolbar with back,
 * save and title views, and the nested binding of the included all-forms layout. The constructor
 * passes the root view and the observed-field count to ViewDataBinding, stores each view, then
 * registers the nested binding as contained. The select-mode variable is set only through
 * setSelectMode, which a concrete subclass has to implement.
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

import com.jh.widget.SimpleEmptyView;

/**
 * Frequent-form editor: the frequent forms on top and all forms (the included detail) below.
 */
public abstract class WorkbenchSelectAndEditBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvOftenForm;
    @NonNull
    public final SimpleEmptyView emptyView;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final Toolbar titleBar;
    @NonNull
    public final TextView tvALLTitle;
    @NonNull
    public final TextView backText;
    @NonNull
    public final TextView btnSave;
    @NonNull
    public final TextView tvInputY;
    @NonNull
    public final TextView tvTX;
    @NonNull
    public final TextView tvTitle;
    /**
     * Registered as a contained binding in the constructor, so it is tied to this parent binding
     * rather than bound on its own.
     */
    @NonNull
    public final WorkbenchSelectAndEditDetailBinding detailBinding;

    /** The included all-forms list (detailBinding), under the name the screen uses. */
    public final WorkbenchSelectAndEditDetailBinding includeAllForm;

    /**
     * Backing value for setSelectMode; it stays null until a value is set.
     */
    @Nullable
    protected Boolean mSelectMode;

    protected WorkbenchSelectAndEditBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvOftenForm
        , SimpleEmptyView emptyView
        , ImageView backImage
        , Toolbar titleBar
        , TextView tvALLTitle
        , TextView backText
        , TextView btnSave
        , TextView tvInputY
        , TextView tvTX
        , TextView tvTitle
        , WorkbenchSelectAndEditDetailBinding detailBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvOftenForm = rvOftenForm;
        this.emptyView = emptyView;
        this.backImage = backImage;
        this.titleBar = titleBar;
        this.tvALLTitle = tvALLTitle;
        this.backText = backText;
        this.btnSave = btnSave;
        this.tvInputY = tvInputY;
        this.tvTX = tvTX;
        this.tvTitle = tvTitle;
        this.detailBinding = detailBinding;
        setContainedBinding(this.detailBinding);
        includeAllForm = detailBinding;
    }

    public abstract void setSelectMode(@Nullable Boolean selectMode);
}
