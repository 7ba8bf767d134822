/*
 * Keeps the row's ten TextViews as public final fields, each assigned once from its constructor
 * parameter. The item is held in the protected mSignAdminSetting, which the subclass sets through
 * the abstract setSignAdminSetting. Adapter code reaches the views through these fields, so it
 * does not need to look anything up by id.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.ralvanix.oa.model.bean.SignAdminSettingInfo;

/**
 * Base binding for a row of the attendance groups the user is in charge of (item_sign_admin_setting):
 * group name, person in charge, members and work time bound from the item, the places text the
 * adapter sets, and the modify action.
 */
public abstract class ItemSignAdminSettingBinding extends ViewDataBinding {
    @NonNull
    public final TextView admin;
    @NonNull
    public final TextView mainPeopleView;
    @NonNull
    public final TextView groupNameView;
    @NonNull
    public final TextView people;
    @NonNull
    public final TextView userStringView;
    @NonNull
    public final TextView signlocal;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView signtimee;
    @NonNull
    public final TextView workTimeView;
    @NonNull
    public final TextView modifyView;
    /**
     * This is null until setSignAdminSetting runs, so subclass code reading it has to handle null.
     */
    @Nullable
    protected SignAdminSettingInfo mSignAdminSetting;

    /**
     * Every parameter is a TextView, so the compiler cannot catch a wrong order. A subclass that
     * swaps two arguments would still build but would put, for example, the work time in the group
     * name's field.
     */
    protected ItemSignAdminSettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView admin
        , TextView mainPeopleView
        , TextView groupNameView
        , TextView people
        , TextView userStringView
        , TextView signlocal
        , TextView contentText
        , TextView signtimee
        , TextView workTimeView
        , TextView modifyView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.admin = admin;
        this.mainPeopleView = mainPeopleView;
        this.groupNameView = groupNameView;
        this.people = people;
        this.userStringView = userStringView;
        this.signlocal = signlocal;
        this.contentText = contentText;
        this.signtimee = signtimee;
        this.workTimeView = workTimeView;
        this.modifyView = modifyView;
    }
    /**
     * Implemented by the concrete subclass; it must accept null.
     */
    public abstract void setSignAdminSetting(@Nullable SignAdminSettingInfo signAdminSetting);
}
