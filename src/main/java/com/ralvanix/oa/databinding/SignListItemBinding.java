/*
 * Holds the eight views of a sign reminder row as public final fields, which an implementing
 * subclass's constructor hands in, along with the two variables that subclass sets. The abstract
 * setters are where clickListener and signItemInfo arrive. The fields are protected so the
 * subclass can read them when it binds.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvanix.oa.model.bean.SignItemInfo;

/**
 * Base binding for a sign reminder row (sign_list_item): type, content, detail and action texts
 * bound from a SignItemInfo, the time label the adapter sets, and a click listener for the row.
 */
public abstract class SignListItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final View line;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView typeText;
    @Nullable
    protected View.OnClickListener clickListener;
    @Nullable
    protected SignItemInfo signItemInfo;

    /**
     * Each view is stored in the field of the same name and no view is changed here. content is
     * the row's ConstraintLayout and line is a plain View; the rest are an ImageView and five
     * TextViews.
     */
    protected SignListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout content
        , ImageView ivLogo
        , View line
        , TextView actionText
        , TextView contentText
        , TextView detailText
        , TextView timeView
        , TextView typeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.ivLogo = ivLogo;
        this.line = line;
        this.actionText = actionText;
        this.contentText = contentText;
        this.detailText = detailText;
        this.timeView = timeView;
        this.typeText = typeText;
    }
    /**
     * Both setters accept null for their variable.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    public abstract void setSignItemInfo(@Nullable SignItemInfo signItemInfo);
}
