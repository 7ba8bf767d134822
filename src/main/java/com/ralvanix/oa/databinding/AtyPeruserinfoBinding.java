/*
 * Declares the views of the profile overview and two variables, a User and a PersonInfoViewModel,
 * each set through an abstract setter for a subclass. Caption and value TextViews are mixed with
 * six sapce views, an avatar, a gender image and a tappable detailItem layout. The included
 * toolbar binding is registered as contained and kept under a second name, toolbar. The
 * constructor does no lookup and only stores the references it receives.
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

import com.ralvanix.oa.model.bean.User;
import com.ralvanix.oa.model.vm.PersonInfoViewModel;

/**
 * Profile overview: the user card (opens the details) and the phone, email, landline, organisation,
 * department and duty rows.
 */
public abstract class AtyPeruserinfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView bumen;
    @NonNull
    public final TextView deptText;
    @NonNull
    public final TextView duty;
    @NonNull
    public final TextView dutyText;
    @NonNull
    public final TextView emailItem;
    @NonNull
    public final TextView homePhoneItem;
    @NonNull
    public final TextView homePhoneText;
    @NonNull
    public final ImageView genderImage;
    @NonNull
    public final ImageView headPic;
    @NonNull
    public final ConstraintLayout detailItem;
    @NonNull
    public final TextView phoneItem;
    /**
     * The six sapce fields are typed as plain View, so only View methods such as setVisibility
     * apply to them without a cast.
     */
    @NonNull
    public final View sapce1;
    @NonNull
    public final View sapce2;
    @NonNull
    public final View sapce3;
    @NonNull
    public final View sapce4;
    @NonNull
    public final View sapce5;
    @NonNull
    public final View sapce6;
    /**
     * Separate binding of the included toolbar, registered as contained in the constructor.
     */
    @NonNull
    public final ViewToolbarWhiteBgOfBackBinding includedToolbar;
    /** The same toolbar binding (includedToolbar), under the name the Impl uses. */
    public final ViewToolbarWhiteBgOfBackBinding toolbar;
    @NonNull
    public final TextView phoneNumberText;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final TextView realNameText;
    @NonNull
    public final TextView zuzhi;
    @NonNull
    public final TextView orgText;

    /**
     * Both variables are Nullable and start null until a subclass stores them.
     */
    @Nullable
    protected User mUser;
    @Nullable
    protected PersonInfoViewModel mViewModel;

    protected AtyPeruserinfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView bumen
        , TextView deptText
        , TextView duty
        , TextView dutyText
        , TextView emailItem
        , TextView homePhoneItem
        , TextView homePhoneText
        , ImageView genderImage
        , ImageView headPic
        , ConstraintLayout detailItem
        , TextView phoneItem
        , View sapce1
        , View sapce2
        , View sapce3
        , View sapce4
        , View sapce5
        , View sapce6
        , ViewToolbarWhiteBgOfBackBinding includedToolbar
        , TextView phoneNumberText
        , TextView emailText
        , TextView realNameText
        , TextView zuzhi
        , TextView orgText
    ) {
        // The base constructor runs first, then the 23 views are stored in parameter order. Many
        // share a type, so a swapped argument would compile and fill the wrong field.
        super(_bindingComponent, _root, _localFieldCount);
        this.bumen = bumen;
        this.deptText = deptText;
        this.duty = duty;
        this.dutyText = dutyText;
        this.emailItem = emailItem;
        this.homePhoneItem = homePhoneItem;
        this.homePhoneText = homePhoneText;
        this.genderImage = genderImage;
        this.headPic = headPic;
        this.detailItem = detailItem;
        this.phoneItem = phoneItem;
        this.sapce1 = sapce1;
        this.sapce2 = sapce2;
        this.sapce3 = sapce3;
        this.sapce4 = sapce4;
        this.sapce5 = sapce5;
        this.sapce6 = sapce6;
        this.includedToolbar = includedToolbar;
        // Ties the toolbar's rebinds to this binding, so its pending changes run together with
        // this one.
        setContainedBinding(this.includedToolbar);
        // Set after registration, so it is the same registered object as includedToolbar. It
        // carries no @NonNull annotation, yet it is non-null whenever includedToolbar is.
        this.toolbar = includedToolbar;
        this.phoneNumberText = phoneNumberText;
        this.emailText = emailText;
        this.realNameText = realNameText;
        this.zuzhi = zuzhi;
        this.orgText = orgText;
    }

    /**
     * The user shown; null is accepted.
     */
    public abstract void setUser(@Nullable User user);

    /**
     * The annotation accepts null.
     */
    public abstract void setViewModel(@Nullable PersonInfoViewModel viewModel);
}
