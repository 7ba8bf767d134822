/*
 * Base binding for the "Me" tab layout. Its constructor takes 23 views from the concrete subclass
 * and keeps each one in a public final field, so tab code reaches them directly instead of looking
 * them up by id. The layout's single variable is a User, which is held in the protected user field
 * and set through the abstract setUser.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.widget.mui.round.RoundConstraintLayout;
import com.jh.widget.mui.round.RoundTextView;
import com.ralvanix.oa.model.bean.User;

/**
 * "Me" tab: the user card and the account safety, message notice, about, clear cache and logout rows.
 */
public abstract class FrgMeBinding extends ViewDataBinding {
    @NonNull
    public final RoundTextView checkVersionLayout;
    @NonNull
    public final RoundTextView accountSafeLayout;
    @NonNull
    public final TextView departmentView;
    @NonNull
    public final RoundTextView clearCacheView;
    @NonNull
    public final TextView diverder;
    @NonNull
    public final TextView dutyName;
    @NonNull
    public final TextView dutyNameView;
    @NonNull
    public final RoundTextView logoutLayout;
    @NonNull
    public final TextView jobNumView;
    @NonNull
    public final TextView gongsiName;
    @NonNull
    public final TextView orgView;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView userIcon;
    @NonNull
    public final ImageView sexIconView;
    /**
     * RoundConstraintLayout and RoundTextView come from the com.jh.widget.mui.round library, so
     * these fields are typed by that library and not by plain Android views.
     */
    @NonNull
    public final RoundConstraintLayout userInfoLayout;
    @NonNull
    public final RoundTextView messageNoticeLayout;
    @NonNull
    public final View sapce1;
    @NonNull
    public final View sapce2;
    @NonNull
    public final View sapce3;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView cacheSizeText;
    @NonNull
    public final TextView versionText;
    @NonNull
    public final TextView userNameView;

    /**
     * This stays null until a user is set, so any subclass code that reads it has to handle null.
     */
    @Nullable
    protected User user;

    /**
     * The parameters are positional, so a subclass must pass the views in exactly this order. Many
     * of them share a type (RoundTextView, TextView, View), which means swapping two would still
     * compile but would put the wrong view behind a field name.
     */
    protected FrgMeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RoundTextView checkVersionLayout
        , RoundTextView accountSafeLayout
        , TextView departmentView
        , RoundTextView clearCacheView
        , TextView diverder
        , TextView dutyName
        , TextView dutyNameView
        , RoundTextView logoutLayout
        , TextView jobNumView
        , TextView gongsiName
        , TextView orgView
        , ImageView ivBg
        , ImageView userIcon
        , ImageView sexIconView
        , RoundConstraintLayout userInfoLayout
        , RoundTextView messageNoticeLayout
        , View sapce1
        , View sapce2
        , View sapce3
        , NestedScrollView scrollView
        , TextView cacheSizeText
        , TextView versionText
        , TextView userNameView
    ) {
        // _localFieldCount is forwarded unchanged to ViewDataBinding, which uses it to size its
        // tracking of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkVersionLayout = checkVersionLayout;
        this.accountSafeLayout = accountSafeLayout;
        this.departmentView = departmentView;
        this.clearCacheView = clearCacheView;
        this.diverder = diverder;
        this.dutyName = dutyName;
        this.dutyNameView = dutyNameView;
        this.logoutLayout = logoutLayout;
        this.jobNumView = jobNumView;
        this.gongsiName = gongsiName;
        this.orgView = orgView;
        this.ivBg = ivBg;
        this.userIcon = userIcon;
        this.sexIconView = sexIconView;
        this.userInfoLayout = userInfoLayout;
        this.messageNoticeLayout = messageNoticeLayout;
        this.sapce1 = sapce1;
        this.sapce2 = sapce2;
        this.sapce3 = sapce3;
        this.scrollView = scrollView;
        this.cacheSizeText = cacheSizeText;
        this.versionText = versionText;
        this.userNameView = userNameView;
    }

    public abstract void setUser(@Nullable User user);
}
