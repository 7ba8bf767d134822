package com.ralvanix.oa.databinding;

import android.support.annotation.NonNull;
import android.view.View;

import com.ralvanix.oa.model.bean.ApproveItemInfo;

/**
 * Base for a "more choose" row: title, prompt text and a required icon that depends on whether the item
 * is required.
 */
public abstract class ItemMoreChooseBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView marketWordsView;
    @NonNull
    public final android.widget.ImageView requiredIcon;
    @NonNull
    public final android.widget.TextView titleView;
    /**
     * No setter is declared here, so the Impl gets this value only by a direct write to the field.
     */
    protected ApproveItemInfo mApproveItem;

    protected ItemMoreChooseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView marketWordsView
        , android.widget.ImageView requiredIcon
        , android.widget.TextView titleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.marketWordsView = marketWordsView;
        this.requiredIcon = requiredIcon;
        this.titleView = titleView;
    }
}
