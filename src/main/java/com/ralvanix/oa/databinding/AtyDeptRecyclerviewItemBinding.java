/*
 * Declares the variables and views of a department list row: four nullable variables that the
 * subclass binds, and four view references that its constructor sets once. The generated subclass
 * implements each abstract setter and chooses which field each one fills.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.ralvanix.oa.model.bean.ContactsInfo;
import com.ralvanix.oa.model.vm.ContactViewModel;

public abstract class AtyDeptRecyclerviewItemBinding extends ViewDataBinding {
    @Nullable
    protected ContactViewModel viewModel;
    @Nullable
    protected View.OnClickListener allNameClickListener;
    @Nullable
    protected View.OnClickListener deptClickListener;
    @Nullable
    protected ContactsInfo contactsInfo;
    /**
     * The subclass's executeBindings reads this as the tvName click handler when multipleDept is
     * true.
     */
    @Nullable
    protected View.OnClickListener itemLongClickListener;
    // views
    @NonNull
    public final TextView tvAllName;
    @NonNull
    public final TextView tvDept;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final View divider;


    /**
     * The views arrive already cast from the subclass's mapBindings array and are stored once, so
     * these public fields never change after construction.
     */
    protected AtyDeptRecyclerviewItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView tvAllName, TextView tvDept, TextView tvName, View divider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvAllName = tvAllName;
        this.tvDept = tvDept;
        this.tvName = tvName;
        this.divider = divider;
    }
    public abstract void setViewModel(@Nullable ContactViewModel viewModel);
    public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
    public abstract void setContactsInfo(@Nullable ContactsInfo ContactsInfo);
    public abstract void setOnItemLongClickListener(@Nullable View.OnClickListener OnItemLongClickListener);
}
