/*
 * Base binding for the AtySignWorkerror layout. It holds final references to its views, an
 * included photo binding and an included toolbar binding, plus the SignViewModel that a subclass
 * binds. The subclass finds the views, passes them in, and implements setViewModel.
 */
package com.ralvanix.oa.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class AtySignWorkerrorBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView errorTipText;
    @NonNull
    public final android.widget.ImageView imgExample;
    @NonNull
    public final com.ralvanix.oa.databinding.PhotoDeletemItemBinding photoDeleteItem;
    @NonNull
    public final android.widget.TextView note;
    @NonNull
    public final android.widget.EditText noteEt;
    @NonNull
    public final android.view.View sapce1;
    @NonNull
    public final android.widget.TextView submit;
    @NonNull
    public final com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding toolbar;
    @NonNull
    public final android.widget.TextView txExample;
    /**
     * Read by the subclass's executeBindings and by its inverse text listener. Null is allowed.
     */
    @Nullable
    protected com.ralvanix.oa.model.vm.SignViewModel mViewModel;
    /**
     * The parameter named photoDelete is stored in the field photoDeleteItem.
     */
    protected AtySignWorkerrorBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView errorTipText
        , android.widget.ImageView imgExample
        , com.ralvanix.oa.databinding.PhotoDeletemItemBinding photoDelete
        , android.widget.TextView note
        , android.widget.EditText noteEt
        , android.view.View sapce1
        , android.widget.TextView submit
        , com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding toolbar
        , android.widget.TextView txExample
    ) {
        // The subclass passes 3: richText plus the two includes.
        super(_bindingComponent, _root, _localFieldCount);
        this.errorTipText = errorTipText;
        this.imgExample = imgExample;
        this.photoDeleteItem = photoDelete;
        // Both includes are registered as contained bindings, so their rebind requests are routed
        // through this binding.
        setContainedBinding(this.photoDeleteItem);
        this.note = note;
        this.noteEt = noteEt;
        this.sapce1 = sapce1;
        this.submit = submit;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
        this.txExample = txExample;
    }
    public abstract void setViewModel(@Nullable com.ralvanix.oa.model.vm.SignViewModel viewModel);
}
