/*
 * Declares the views of a contact card and two variables, a ContactViewModel and a
 * ContactsUserInfo, each set through an abstract setter. Most rows are a label TextView next to a
 * value TextView, such as deptLabel with deptText. The included toolbar has its own binding, which
 * the constructor registers as contained. Every other view reference is stored unchanged.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvanix.oa.model.bean.ContactsUserInfo;
import com.ralvanix.oa.model.vm.ContactViewModel;

/**
 * Binding base for a contact's card: head image, name, phone with its call button, email,
 * organisation, department and duties, under the white back toolbar.
 */
public abstract class AtyContactUserinfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView headImage;
    @NonNull
    public final ImageView callButton;
    /**
     * Separate binding of the included toolbar; it is registered in the constructor so it rebinds
     * with this card.
     */
    @NonNull
    public final ViewToolbarWhiteBgOfBackBinding toolbarBinding;
    @NonNull
    public final TextView deptText;
    @NonNull
    public final TextView deptLabel;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final TextView emailLabel;
    @NonNull
    public final TextView realNameText;
    @NonNull
    public final TextView telephoneText;
    @NonNull
    public final TextView telLabel;
    @NonNull
    public final TextView zhiWuText;
    @NonNull
    public final TextView zhiWuLabel;
    @NonNull
    public final TextView zuZhiText;
    @NonNull
    public final TextView zuZhiLabel;
    @NonNull
    public final View divider;
    /**
     * Both variables are Nullable and start null.
     */
    @Nullable
    protected ContactViewModel mViewModel;
    @Nullable
    protected ContactsUserInfo mUserInfo;

    protected AtyContactUserinfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView headImage, ImageView callButton, ViewToolbarWhiteBgOfBackBinding toolbarBinding
        , TextView deptText, TextView deptLabel, TextView emailText, TextView emailLabel
        , TextView realNameText, TextView telephoneText, TextView telLabel, TextView zhiWuText
        , TextView zhiWuLabel, TextView zuZhiText, TextView zuZhiLabel, View divider) {
        // Several parameters share a line but still map one-to-one onto the fields. With this many
        // TextViews, a swapped argument would compile without error.
        super(bindingComponent, root, localFieldCount);
        this.headImage = headImage;
        this.callButton = callButton;
        this.toolbarBinding = toolbarBinding;
        // Ties the toolbar binding's rebinds to this binding. It is called after the assignment so
        // it receives the stored reference.
        setContainedBinding(this.toolbarBinding);
        this.deptText = deptText;
        this.deptLabel = deptLabel;
        this.emailText = emailText;
        this.emailLabel = emailLabel;
        this.realNameText = realNameText;
        this.telephoneText = telephoneText;
        this.telLabel = telLabel;
        this.zhiWuText = zhiWuText;
        this.zhiWuLabel = zhiWuLabel;
        this.zuZhiText = zuZhiText;
        this.zuZhiLabel = zuZhiLabel;
        this.divider = divider;
    }

    /**
     * The annotation accepts null.
     */
    public abstract void setViewModel(@Nullable ContactViewModel viewModel);

    /**
     * The contact shown; null is accepted.
     */
    public abstract void setUserInfo(@Nullable ContactsUserInfo userInfo);
}
