/*
 * Declares the public view fields of a report screen, a bottom navigation bar and a view pager,
 * plus the ReportViewModel slot that the generated subclass fills through setViewModel().
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.jh.widget.viewpager.NoScrollAndAnimViewPager;
import com.ralvanix.oa.model.vm.ReportViewModel;

public abstract class AtyReportBinding extends ViewDataBinding {

    @NonNull
    public final BottomNavigationBar bar;
    @NonNull
    public final NoScrollAndAnimViewPager viewPager;

    /**
     * Set through setViewModel(); the subclass shown stores it but never reads it back.
     */
    protected ReportViewModel mViewModel;

    protected AtyReportBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , BottomNavigationBar bar
            , NoScrollAndAnimViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bar = bar;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable ReportViewModel viewModel);

}
