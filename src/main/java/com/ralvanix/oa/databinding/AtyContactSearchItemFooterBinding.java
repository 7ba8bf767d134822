/*
 * Declares the footer row under the search results: a single moreText view plus a SearchVM and a
 * click listener, whose setters the concrete binding supplies.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.ralvanix.oa.model.vm.SearchVM;

public abstract class AtyContactSearchItemFooterBinding extends ViewDataBinding {
    @NonNull
    public final TextView moreText;
    // variables
    protected SearchVM mViewModel;
    protected View.OnClickListener mClickListener;

    /**
     * The footer's only view is handed in by the subclass, which also reports how many observables
     * it tracks.
     */
    protected AtyContactSearchItemFooterBinding(DataBindingComponent bindingComponent, View root,
        int localFieldCount, TextView moreText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.moreText = moreText;
    }
    public abstract void setViewModel(@Nullable SearchVM viewModel);

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
