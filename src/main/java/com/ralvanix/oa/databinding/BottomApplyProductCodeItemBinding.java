/*
 * Abstract binding for one row of the product code list. It holds a TextView for the code and a
 * divider view, and declares a ProductCodeInfo variable that the implementation shows in the
 * TextView.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.ralvanix.oa.model.bean.ProductCodeInfo;

public abstract class BottomApplyProductCodeItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView projCodeText;
    @NonNull
    public final View divider;
    protected ProductCodeInfo mProductInfo;

    protected BottomApplyProductCodeItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView projCodeText
        , View divider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.projCodeText = projCodeText;
        this.divider = divider;
    }
    /**
     * Implementations store the value, mark it dirty and schedule a rebind.
     */
    public abstract void setProductInfo(@Nullable ProductCodeInfo productInfo);
}
