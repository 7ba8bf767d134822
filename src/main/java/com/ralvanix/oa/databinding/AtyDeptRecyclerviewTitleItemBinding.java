/*
 * Declares the two variables of a department list title row, a ContactsInfo and an Integer
 * department count, each with an abstract setter that the generated subclass implements to refresh
 * the title text.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvanix.oa.model.bean.ContactsInfo;

public abstract class AtyDeptRecyclerviewTitleItemBinding extends ViewDataBinding {
    @Nullable
    protected ContactsInfo contactsInfo;
    @Nullable
    protected Integer deptCount;

    protected AtyDeptRecyclerviewTitleItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setContactsInfo(@Nullable ContactsInfo ContactsInfo);
    public abstract void setDeptCount(@Nullable Integer DeptCount);
}
