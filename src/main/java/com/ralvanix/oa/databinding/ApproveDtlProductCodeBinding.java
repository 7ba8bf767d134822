/*
 * Abstract binding for a layout with a guideline, a code text view and a title text view, all
 * public, final and set once by the subclass constructor. It keeps an ApproveItemInfo in the
 * protected field mItemInfo, which subclasses store and bind through setItemInfo.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.TextView;

import com.ralvanix.oa.model.bean.ApproveItemInfo;

public abstract class ApproveDtlProductCodeBinding extends ViewDataBinding {
    protected ApproveItemInfo mItemInfo;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final TextView codeView;
    @NonNull
    public final TextView titleView;

    protected ApproveDtlProductCodeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                           Guideline guideline, TextView codeView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.codeView = codeView;
        this.titleView = titleView;
    }

    public abstract void setItemInfo(@Nullable ApproveItemInfo itemInfo);

}
