/*
 * Shows two ApproveItemFragment pages in a view pager, switched by two tab views, and keeps
 * currentType ("1" for the first page, "2" for the second) in step with the tab that was clicked.
 * currentType picks the search route type and which filter popup opens. Each popup is built once,
 * receives the form list that onFormGroupLoaded prefixed with an "all" entry, and passes its
 * choice to the matching page's applyFilter. onViewReady starts the form group and task amount
 * requests, and each TaskAmountChangeEvent rewrites the view model's taskAmount text.
 */
package com.ralvanix.oa.view.frg;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.view.adapter.BaseFragmentAdapter;
import com.jh.support.view.frg.BaseBindingFragment;
import com.jh.support.view.frg.BaseFragment;
import com.jh.tool.BarHelper;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.FrgApproveMineBinding;
import com.ralvanix.oa.model.bean.ApproveFormBean;
import com.ralvanix.oa.model.event.TaskAmountChangeEvent;
import com.ralvanix.oa.model.vm.ApproveViewModel;
import com.ralvanix.oa.view.dialog.ApproveMutipleDialog;
import com.ralvanix.oa.view.dialog.ApprovePreDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 审批首页——>审批Fragment
 */

public class ApproveMineFragment extends BaseBindingFragment<BaseEmptyViewModel, FrgApproveMineBinding> {

    /**
     * Holds the pages in the order first tab, second tab, so indexes 0 and 1 match the
     * setCurrentItem calls in the tab handlers.
     */
    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    private BaseFragmentAdapter<BaseFragment> pagerAdapter;
    /**
     * Null until the form group LiveData first emits; a filter popup built before that receives
     * null as its list.
     */
    ArrayList<ApproveFormBean> formList;
    /**
     * Built on the first filter click while the first tab is active, then reused for later clicks.
     */
    private ApprovePreDialog preDialog;
    /**
     * Built on the first filter click while the second tab is active, then reused for later
     * clicks.
     */
    private ApproveMutipleDialog multipleDialog;
    /**
     * Only the two tab click handlers assign it, so the value follows the clicked tab, not pages
     * reached by swiping.
     */
    private String currentType = "1";
    /**
     * True while a filter popup is open; it limits the drawable swap to once per showing, and the
     * popup's dismiss listener clears it.
     */
    private boolean pickerShowing; // 是否弹出筛选box

    private void openSearch(View view) {
        // Any value other than "1" maps to "approveEnd"; for example, currentType "2" opens search
        // with type "approveEnd".
        ARouter.getInstance().build("/approve/search/act").withString("type", "1".equals(currentType) ? "approveStart" : "approveEnd").navigation();
    }

    private void onFormGroupLoaded(BaseEmptyViewModel.DataTemplate template) {
        // Unchecked cast of the emitted list; the entry below is inserted into that same list.
        formList = (ArrayList<ApproveFormBean>) template.list;
        // A synthetic entry named "全部", marked selected, is put at index 0, so the loaded forms
        // start at index 1.
        ApproveFormBean bigForm = new ApproveFormBean();
        bigForm.setName("全部");
        bigForm.setSelected(true);
        formList.add(0, bigForm);
    }

    private void onSecondTabClick(View view) {
        // Pager page 1 and the selected flags change together, so exactly one tab looks selected.
        binding.viewPager.setCurrentItem(1);
        binding.pendingTab.setSelected(false);
        binding.approveEnd.setSelected(true);
        currentType = "2";
    }

    private void onFirstTabClick(View view) {
        // Mirror of onSecondTabClick: page 0, first tab selected, currentType "1".
        binding.viewPager.setCurrentItem(0);
        binding.pendingTab.setSelected(true);
        binding.approveEnd.setSelected(false);
        currentType = "1";
    }

    private void onTitleRightClick(View view) {
        closeActivity();
    }

    /**
     * 弹出筛选窗口，弹出期间切换筛选按钮的背景
     */
    private void showFilterDropdown(ApproveItemFragment firstTab, ApproveItemFragment secondTab, View placeHolder) {
        // The drawable switches to select_enable only on the first click while a popup is open, so
        // repeated clicks leave it alone.
        if (!pickerShowing) {
            pickerShowing = true;
            binding.toolbar.filterButton.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.select_enable));
        }
        // The first tab uses ApprovePreDialog and its choice reaches firstTab.applyFilter with an
        // empty type name; the second tab uses ApproveMutipleDialog, whose type and typeName reach
        // secondTab.
        if ("1".equals(currentType)) {
            if (null == preDialog) {
                // The listener captures the firstTab instance passed in from onViewReady's click
                // lambda.
                preDialog = new ApprovePreDialog(getContext(), (ApproveViewModel) viewModel, formList, new ApprovePreDialog.onSureClickListener() {
                    @Override
                    public void onSelect(String type) {
                        firstTab.applyFilter(type, "");
                    }
                });
            }
            // Anchored below the popupWindowHeight view, not the clicked button, with no offset.
            preDialog.showAsDropDown(binding.popupWindowHeight, 0, 0);
            // Set again after each showing; on dismiss it clears pickerShowing and restores the
            // select drawable so the next click can swap it again.
            preDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    pickerShowing = false;
                    binding.toolbar.filterButton.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.select));
                }
            });
        } else {
            if (null == multipleDialog) {
                // The popup reports type, typeName and beginTime; applyFilter forwards only the
                // first two.
                multipleDialog = new ApproveMutipleDialog(false, getContext(), (ApproveViewModel) viewModel, formList, (type, typeName, beginTime) -> ApproveMineFragment.this.applyFilter(secondTab, type, typeName, beginTime));
            }
            multipleDialog.showAsDropDown(binding.popupWindowHeight, 0, 0);
            multipleDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    pickerShowing = false;
                    binding.toolbar.filterButton.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.select));
                }
            });
        }
    }

    /**
     * Static forwarder to the page; beginTime is accepted but not passed on.
     */
    private static void applyFilter(ApproveItemFragment secondTab, String type, String typeName, String beginTime) {
        secondTab.applyFilter(type, typeName);
    }

    private void onTitleLeftClick(View view) {
        closeActivity();
    }

    protected ApproveViewModel obtainViewModel() {
        // Scoped to this fragment; createViewModel returns it, and every cast of viewModel to
        // ApproveViewModel in this class relies on that.
        return ViewModelProviders.of(this).get(ApproveViewModel.class);
    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        return obtainViewModel();
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        // Registered here and unregistered in onDestroy. A second onViewReady before onDestroy
        // finds it registered already.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        binding.setViewModel((ApproveViewModel)viewModel);
        // Sizes the navBar spacer to the status bar height so the toolbar sits below it.
        binding.navBar.getLayoutParams().height = BarHelper.getStatusBarHeight(getContext());
        binding.toolbar.rightButton.setOnClickListener(this::onTitleRightClick);
        binding.toolbar.leftButton.setOnClickListener(this::onTitleLeftClick);
        binding.toolbar.titleText.setText(R.string.approve);

        // Each page receives its tab number, 1 or 2, under the key equal to ApproveItemFragment's
        // simple class name.
        ApproveItemFragment firstTab = new ApproveItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ApproveItemFragment.class.getSimpleName(), 1);
        firstTab.setArguments(bundle);
        ApproveItemFragment secondTab = new ApproveItemFragment();
        // A fresh Bundle, so setting 2 does not overwrite the argument already handed to the first
        // page.
        bundle = new Bundle();
        bundle.putInt(ApproveItemFragment.class.getSimpleName(), 2);
        secondTab.setArguments(bundle);

        fragments.add(firstTab);
        fragments.add(secondTab);

        // Uses the child fragment manager, so both pages are owned by this fragment.
        binding.viewPager.setAdapter(pagerAdapter = new BaseFragmentAdapter<>(getChildFragmentManager()));
        pagerAdapter.setFragments(fragments);

        // The initial selection matches the pager's default page 0 and currentType "1".
        binding.pendingTab.setSelected(true);
        binding.pendingTab.setOnClickListener(this::onFirstTabClick);
        binding.approveEnd.setOnClickListener(this::onSecondTabClick);
        binding.toolbar.searchButton.setOnClickListener(this::openSearch);
        ((ApproveViewModel) viewModel).formGroupList();
        // the pending count reaches the first tab's button through TaskAmountChangeEvent
        ((ApproveViewModel) viewModel).queryTaskamount();
        ((ApproveViewModel) viewModel).getFormGroupEvent().observe(this, this::onFormGroupLoaded);

        // The lambda captures both page instances, so filters reach these exact fragments.
        binding.toolbar.filterButton.setOnClickListener(view -> showFilterDropdown(firstTab, secondTab, view));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_approve_mine;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register in onViewReady.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread; the count is turned into a string and put into wait_shenpi, so
     * an amount of 3 fills its placeholder with "3".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void taskAmountChangeEvent(TaskAmountChangeEvent event) {
        ((ApproveViewModel) viewModel).taskAmount.set(String.format(getString(R.string.wait_shenpi), String.valueOf(event.getTaskAmount())));
    }
}
