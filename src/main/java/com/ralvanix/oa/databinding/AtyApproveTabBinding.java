/*
 * Holds a bottom navigation bar and a view pager for a tab layout, plus a view model reference
 * that subclasses set. The constructor only stores the two views.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.jh.widget.viewpager.NoScrollAndAnimViewPager;
import com.ralvanix.oa.model.vm.ApproveViewModel;

public abstract class AtyApproveTabBinding extends ViewDataBinding {

    /**
     * Written through setViewModel; not read in this class.
     */
    protected ApproveViewModel viewModel;
    @NonNull
    public final BottomNavigationBar bar;
    @NonNull
    public final NoScrollAndAnimViewPager viewPager;

    protected AtyApproveTabBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , BottomNavigationBar bar
            , NoScrollAndAnimViewPager viewPager
            ) {
        super(bindingComponent, root, localFieldCount);
        this.bar = bar;
        this.viewPager = viewPager;
    }
    public abstract void setViewModel(@Nullable ApproveViewModel viewModel);
}
