/*
 * A view holder for data-binding rows whose bind call forwards only the binding to a subclass
 * hook.
 */
package com.jh.support.view.adapter.holder;

import android.databinding.ViewDataBinding;
import android.view.View;

public class BaseBindingViewHolder<T extends ViewDataBinding> extends BaseViewHolder {

    public BaseBindingViewHolder(View itemView) {
        super(itemView);
    }


    public void onBind(T mBinding) {
    }

    /**
     * The position argument isn't passed on to onBind.
     */
    public void bind(T mBinding, int postion) {
        onBind(mBinding);
    }
}
