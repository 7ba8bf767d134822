/*
 * Base binding for the sign-rules layout. It holds final references to its views and to two
 * included bindings, toolbar and scroll, plus the User variable that a subclass renders. The
 * subclass finds the views, passes them to the constructor and implements setUser.
 */
package com.ralvanix.oa.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class AtySignRulesBinding extends ViewDataBinding {
    @NonNull
    public final com.jh.widget.SimpleEmptyView emptyView;
    @NonNull
    public final android.widget.TextView groupText;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding toolbar;
    @NonNull
    public final com.ralvanix.oa.databinding.AtySignRulesScrollBinding scroll;
    @NonNull
    public final android.widget.TextView txtName;
    /**
     * Set only through setUser and read by the subclass's executeBindings. Null is allowed.
     */
    @Nullable
    protected com.ralvanix.oa.model.bean.User mUser;
    protected AtySignRulesBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.jh.widget.SimpleEmptyView emptyView
        , android.widget.TextView groupText
        , android.widget.ImageView icon
        , android.widget.ScrollView scrollView
        , com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding toolbar
        , com.ralvanix.oa.databinding.AtySignRulesScrollBinding scroll
        , android.widget.TextView txtName
    ) {
        // _localFieldCount sizes the parent's table of observed objects. The subclass passes 2,
        // one slot for each include.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.groupText = groupText;
        this.icon = icon;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        // setContainedBinding makes this binding the parent of the include, so the include's
        // rebind requests are routed through this binding.
        setContainedBinding(this.toolbar);
        this.scroll = scroll;
        setContainedBinding(this.scroll);
        this.txtName = txtName;
    }
    public abstract void setUser(@Nullable com.ralvanix.oa.model.bean.User User);
}
