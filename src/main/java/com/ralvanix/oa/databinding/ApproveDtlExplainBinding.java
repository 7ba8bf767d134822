/*
 * Abstract base for a binding that shows one approval item: it keeps the ApproveItemInfo in a
 * protected field, which subclasses fill and bind through the setItemInfo they must implement.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvanix.oa.model.bean.ApproveItemInfo;

public abstract class ApproveDtlExplainBinding extends ViewDataBinding {
    protected ApproveItemInfo itemInfo;

    protected ApproveDtlExplainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItemInfo(@Nullable ApproveItemInfo itemInfo);

}
