/*
 * Declares the public view handles for a layout with two Button tabs, a divider, a nav bar, an
 * included toolbar binding, a popup-height spacer and a NoScrollViewPager, plus an
 * ApproveViewModel slot. The constructor only stores the views a subclass maps and links the
 * toolbar to this binding.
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

public abstract class FrgApproveInitateBinding extends ViewDataBinding {

    @NonNull
    public final Button draftTab;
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
    public final Button initiatedTab;
    /**
     * Set by the subclass's setViewModel(), which decides whether storing it triggers any
     * rebinding.
     */
    protected ApproveViewModel mViewModel;

    protected FrgApproveInitateBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button draftTab
        , View line
        , View navBar
        , ViewToolbarWhiteBgOfBackWhiteStateSearchBinding toolbar
        , View popupWindowHeight
        , NoScrollViewPager viewPager
        , Button initiatedTab
        ) {
        super(bindingComponent, root, localFieldCount);
        this.draftTab = draftTab;
        this.line = line;
        this.navBar = navBar;
        this.toolbar = toolbar;
        // Registers the stored toolbar as a child binding, so its rebinds are driven from this
        // parent; it needs the field assigned first.
        setContainedBinding(this.toolbar);
        this.popupWindowHeight = popupWindowHeight;
        this.viewPager = viewPager;
        this.initiatedTab = initiatedTab;
    }
    public abstract void setViewModel(@Nullable ApproveViewModel viewModel);
}
