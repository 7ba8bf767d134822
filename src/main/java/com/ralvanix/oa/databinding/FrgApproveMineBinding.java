/*
 * Declares the public view handles for a layout with two Button tabs, a divider, a nav bar, an
 * included toolbar binding, a popup-height spacer and a NoScrollViewPager, plus a protected
 * ApproveViewModel slot. The constructor stores each view and links the toolbar as a child
 * binding. setViewModel() is left to the subclass, which binds the model's task amount text.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import com.jh.widget.viewpager.NoScrollViewPager;
import com.ralvanix.oa.model.vm.ApproveViewModel;

public abstract class FrgApproveMineBinding extends ViewDataBinding {

    @NonNull
    public final Button approveEnd;
    @NonNull
    public final View line;
    @NonNull
    public final View navBar;
    @NonNull
    public final ViewToolbarWhiteBgOfBackWhiteStateSearchBinding toolbar;
    @NonNull
    public final View popupWindowHeight;
    @NonNull
    public final NoScrollViewPager viewPager;
    @NonNull
    public final Button pendingTab;
    /**
     * Read by the subclass in executeBindings() and in its inverse-binding listener, and set
     * through setViewModel().
     */
    protected ApproveViewModel mViewModel;

    /**
     * Argument order must match the subclass casts; pendingTab and approveEnd are both Buttons.
     */
    protected FrgApproveMineBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button approveEnd
        , View line
        , View navBar
        , ViewToolbarWhiteBgOfBackWhiteStateSearchBinding toolbar
        , View popupWindowHeight
        , NoScrollViewPager viewPager
        , Button pendingTab
        ) {
        super(bindingComponent, root, localFieldCount);
        this.approveEnd = approveEnd;
        this.line = line;
        this.navBar = navBar;
        this.toolbar = toolbar;
        // Must come after the toolbar assignment, because it registers that field's value as a
        // child binding.
        setContainedBinding(this.toolbar);
        this.popupWindowHeight = popupWindowHeight;
        this.viewPager = viewPager;
        this.pendingTab = pendingTab;
    }
    public abstract void setViewModel(@Nullable ApproveViewModel viewModel);
}
