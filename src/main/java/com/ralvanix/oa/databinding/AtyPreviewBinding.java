package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.widget.viewpager.PhotoViewPager;

/**
 * Image preview (aty_preview): the pager, a top bar with back and the "n/N" counter, and the
 * bottom save/forward group shown on a long press. No variables.
 */
public abstract class AtyPreviewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ImageView backButton;
    /** Save button. */
    @NonNull
    public final ImageView saveButton;
    /** Forward button (not available yet). */
    @NonNull
    public final ImageView forwardButton;
    /** The save/forward buttons. */
    @NonNull
    public final Group controlGroup;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final TextView pageCounter;
    @NonNull
    public final PhotoViewPager viewPager;

    protected AtyPreviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout bottomLayout
        , ImageView backButton
        , ImageView saveButton
        , ImageView forwardButton
        , Group controlGroup
        , ConstraintLayout topLayout
        , TextView pageCounter
        , PhotoViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.backButton = backButton;
        this.saveButton = saveButton;
        this.forwardButton = forwardButton;
        this.controlGroup = controlGroup;
        this.topLayout = topLayout;
        this.pageCounter = pageCounter;
        this.viewPager = viewPager;
    }
}
