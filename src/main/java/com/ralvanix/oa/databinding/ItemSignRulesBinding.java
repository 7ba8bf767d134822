package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Base binding for one line of the attendance rules (item_sign_rules): a time, place or wifi
 * entry the adapter writes. No variables.
 */
public abstract class ItemSignRulesBinding extends ViewDataBinding {
    @NonNull
    public final TextView typeView;

    protected ItemSignRulesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView typeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.typeView = typeView;
    }
}
