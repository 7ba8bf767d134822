/*
 * Declares the home screen's bottom navigation bar and non-swiping view pager, plus a
 * HomeViewModel slot whose setter the Impl subclass supplies.
 */
package com.ralvanix.oa.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvanix.oa.model.vm.HomeViewModel;

public abstract class AtyHomeBinding extends ViewDataBinding {

    @NonNull
    public final com.ashokvarma.bottomnavigation.BottomNavigationBar bar;
    @NonNull
    public final com.jh.widget.viewpager.NoScrollAndAnimViewPager viewPager;
    // Bound data
    protected HomeViewModel mViewModel;
    
    /**
     * localFieldCount comes from the subclass, which passes 0 because no observables are watched.
     */
    protected AtyHomeBinding(android.databinding.DataBindingComponent bindingComp, View root, int localFieldCount
        , com.ashokvarma.bottomnavigation.BottomNavigationBar bar
        , com.jh.widget.viewpager.NoScrollAndAnimViewPager viewPager
    ) {
        super(bindingComp, root, localFieldCount);
        this.bar = bar;
        this.viewPager = viewPager;
    }



    public abstract void setViewModel(@Nullable com.ralvanix.oa.model.vm.HomeViewModel ViewModel);
    
}
