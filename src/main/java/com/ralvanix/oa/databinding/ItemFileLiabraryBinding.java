/*
 * Base binding for one file library row. It keeps five views as public final fields, assigned once
 * in constructor order. It also declares two variables, the file bean and a click listener, which
 * the concrete subclass sets through the two abstract setters and stores in the protected fields.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvanix.oa.model.bean.FileLiabraryBean;

/**
 * A file library row (item_file_liabrary): type icon, file name, uploader, size and time.
 */
public abstract class ItemFileLiabraryBinding extends ViewDataBinding {
    @NonNull
    public final TextView createTimeView;
    /** The uploader's name. */
    @NonNull
    public final TextView realNameView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView fileSizeView;
    @NonNull
    public final TextView fileNameView;

    /**
     * This is null until setFileLiabrary runs.
     */
    @Nullable
    protected FileLiabraryBean mFileLiabrary;
    /**
     * This is null until setClickListener runs.
     */
    @Nullable
    protected View.OnClickListener mClickListener;

    /**
     * The views must be passed in this order. Four of them are TextViews, so swapping two would
     * still compile but would show, for example, the size where the name belongs.
     */
    protected ItemFileLiabraryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView createTimeView
        , TextView realNameView
        , ImageView iconView
        , TextView fileSizeView
        , TextView fileNameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createTimeView = createTimeView;
        this.realNameView = realNameView;
        this.iconView = iconView;
        this.fileSizeView = fileSizeView;
        this.fileNameView = fileNameView;
    }

    /**
     * Implemented by the concrete subclass; it must accept null.
     */
    public abstract void setFileLiabrary(@Nullable FileLiabraryBean fileLiabrary);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
