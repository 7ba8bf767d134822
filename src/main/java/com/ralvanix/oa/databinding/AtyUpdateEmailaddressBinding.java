/*
 * Base binding that holds a ClearEditText and an included toolbar binding, plus two nullable
 * variables, user and personInfoViewModel, whose setters subclasses implement. The constructor
 * stores the passed-in views and registers the toolbar as a contained binding.
 */
package com.ralvanix.oa.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class AtyUpdateEmailaddressBinding extends ViewDataBinding {
    @NonNull
    public final com.jh.widget.edittext.ClearEditText emailEdit;
    @NonNull
    public final com.ralvanix.oa.databinding.ViewToolbarWhiteUpdateBackBinding toolbar;
    /**
     * Unlike the other bases here, these variable fields carry no m prefix, and subclass code
     * reads them under these names.
     */
    @Nullable
    protected com.ralvanix.oa.model.bean.User user;
    @Nullable
    protected com.ralvanix.oa.model.vm.PersonInfoViewModel personInfoViewModel;
    protected AtyUpdateEmailaddressBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.jh.widget.edittext.ClearEditText edit
        , com.ralvanix.oa.databinding.ViewToolbarWhiteUpdateBackBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The constructor's parameter edit is stored as emailEdit.
        this.emailEdit = edit;
        this.toolbar = toolbar;
        // Registering the toolbar routes its rebind requests through this binding.
        setContainedBinding(this.toolbar);
    }
    public abstract void setUser(@Nullable com.ralvanix.oa.model.bean.User User);
    public abstract void setPersonInfoViewModel(@Nullable com.ralvanix.oa.model.vm.PersonInfoViewModel personInfoViewModel);
}
