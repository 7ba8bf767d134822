/*
 * Hosts two ApproveItemFragment pages in a ViewPager, switched by two tabs, under one toolbar with
 * a filter button. currentType records the shown page, "2" for pager index 0 and "1" for index 1.
 * It picks the search type and which dialog opens: ApprovePreDialog for "1", ApproveMutipleDialog
 * otherwise. A chosen filter is handed to the shown page's applyFilter, which runs the query and
 * keeps the values. The form group list fetched at start becomes formList with a selected "全部"
 * entry first, and both dialogs are rebuilt on their next open to use it.
 */
package com.ralvanix.oa.view.frg;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.ViewDataBinding;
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
import com.ralvanix.oa.databinding.FrgApproveInitateBinding;
import com.ralvanix.oa.model.bean.ApproveFormBean;
import com.ralvanix.oa.model.vm.ApproveViewModel;
import com.ralvanix.oa.view.dialog.ApproveMutipleDialog;
import com.ralvanix.oa.view.dialog.ApprovePreDialog;

import java.util.ArrayList;

public class ApproveInitateFragment extends BaseBindingFragment {

    /**
     * Null until onFormGroupLoaded runs; it then holds the delivered list object itself, with the
     * extra entry inserted into it.
     */
    ArrayList<ApproveFormBean> formList;
    // this screen's names for the base class's binding and viewModel (set in onViewReady)
    private ViewDataBinding mBinding;
    private BaseEmptyViewModel mViewModel;
    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    private BaseFragmentAdapter<BaseFragment> pagerAdapter;
    /**
     * Each dialog is built on first use and kept until a form group list is delivered.
     */
    private ApprovePreDialog preDialog;
    private ApproveMutipleDialog multipleDialog;
    /**
     * True while the filter icon shows the enabled drawable; each dialog's dismiss listener resets
     * it.
     */
    private boolean filterChecked;
    //记录当前页, 默认发起
    private String currentType = "2";

    private void onSearchClick(View view) {
        // Search type is "approveEdit" while the page at index 1 is shown and "send" otherwise.
        ARouter.getInstance().build("/approve/search/act")
                .withString("type", "1".equals(currentType) ? "approveEdit" : "send").navigation();
    }

    /**
     * Puts a selected "全部" entry first; the dialogs are dropped so that the next open builds them
     * with this list.
     */
    private void onFormGroupLoaded(BaseEmptyViewModel.DataTemplate dataTemplate) {
        formList = dataTemplate.list;
        //更改成全部
        ApproveFormBean bean = new ApproveFormBean();
        bean.setName("全部");
        bean.setSelected(true);
        formList.add(0, bean);
        preDialog = null;
        multipleDialog = null;
    }

    /**
     * The caller passes the pages crosswise to these names: approveEditFragment receives the
     * type-4 page at pager index 1, and approveSendFragment the type-3 page at index 0. So with
     * currentType "1" the ApprovePreDialog filters index 1, and otherwise the ApproveMutipleDialog
     * filters index 0, which is the shown page in both cases.
     */
    private void onFilterClick(ApproveItemFragment approveEditFragment,
                               ApproveItemFragment approveSendFragment, View view) {
        if (!filterChecked) {
            filterChecked = true;
            ((FrgApproveInitateBinding) mBinding).toolbar.filterIcon.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.select_enable));
        }
        if ("1".equals(currentType)) {
            if (preDialog == null) {
                preDialog = new ApprovePreDialog(getContext(), (ApproveViewModel) mViewModel, formList, new ApprovePreDialog.onSureClickListener() {
                    @Override
                    public void onSelect(String data) {
                        // Only a form group is chosen here; the approveType argument is always "".
                        approveEditFragment.applyFilter(data, "");
                    }
                });
            }
            preDialog.showAsDropDown(((FrgApproveInitateBinding) mBinding).popupWindowHeight, 0, 0);

            // The listener is set again on every open, replacing the previous one with the same
            // reset.
            preDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    filterChecked = false;
                    ((FrgApproveInitateBinding) mBinding).toolbar.filterIcon.setBackground(ContextCompat.getDrawable(getContext(),
                            R.mipmap.select));
                }
            });
        } else {
            if (multipleDialog == null) {
                // Built once and reused until onFormGroupLoaded drops it; its result reaches the
                // index-0 page through the static applyFilter below.
                multipleDialog = new ApproveMutipleDialog(false, getContext(), (ApproveViewModel) mViewModel, formList,
                        (formId, status, type) -> applyFilter(approveSendFragment, formId, status, type));
            }
            multipleDialog.showAsDropDown(((FrgApproveInitateBinding) mBinding).popupWindowHeight, 0, 0);

            multipleDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    filterChecked = false;
                    ((FrgApproveInitateBinding) mBinding).toolbar.filterIcon.setBackground(ContextCompat.getDrawable(getContext(),
                            R.mipmap.select));
                }
            });
        }
    }

    /**
     * formId becomes the page's formGroup and status becomes its approveType; type is not passed
     * on.
     */
    private static void applyFilter(ApproveItemFragment approveSendFragment, String formId, String status, String type) {
        approveSendFragment.applyFilter(formId, status);
    }

    private void onTabEditClick(View view) {
        ((FrgApproveInitateBinding) mBinding).viewPager.setCurrentItem(1);
        ((FrgApproveInitateBinding) mBinding).initiatedTab.setSelected(false);
        ((FrgApproveInitateBinding) mBinding).draftTab.setSelected(true);
        // currentType follows the page, so filter and search clicks after this switch act on index
        // 1.
        currentType = "1";
    }

    private void onTabSendClick(View view) {
        ((FrgApproveInitateBinding) mBinding).viewPager.setCurrentItem(0);
        ((FrgApproveInitateBinding) mBinding).initiatedTab.setSelected(true);
        ((FrgApproveInitateBinding) mBinding).draftTab.setSelected(false);
        // Returns to the default page at index 0.
        currentType = "2";
    }

    private void onBackClick(View view) {
        closeActivity();
    }

    private void onCloseClick(View view) {
        closeActivity();
    }

    protected ApproveViewModel createViewModel() {
        return ViewModelProviders.of(this).get(ApproveViewModel.class);
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        mBinding = binding;
        mViewModel = viewModel;
        ((FrgApproveInitateBinding) mBinding).setViewModel((ApproveViewModel) mViewModel);
        ((FrgApproveInitateBinding) mBinding).navBar.getLayoutParams().height = BarHelper.getStatusBarHeight(getContext());
        ((FrgApproveInitateBinding) mBinding).toolbar.closeView.setOnClickListener(this::onCloseClick);
        ((FrgApproveInitateBinding) mBinding).toolbar.backView.setOnClickListener(this::onBackClick);
        ((FrgApproveInitateBinding) mBinding).toolbar.titleView.setText(R.string.approve);

        //添加两个fragment
        ApproveItemFragment approveEditFragment = new ApproveItemFragment();
        // The key is ApproveItemFragment's simple name, the same key that class reads in
        // onViewReady; the value is 3 here and 4 for the second page.
        Bundle approveEditBundle = new Bundle();
        //我发起的
        approveEditBundle.putInt(ApproveItemFragment.class.getSimpleName(), 3);
        approveEditFragment.setArguments(approveEditBundle);

        ApproveItemFragment approveSendFragment = new ApproveItemFragment();
        Bundle approveSendBundle = new Bundle();
        approveSendBundle.putInt(ApproveItemFragment.class.getSimpleName(), 4);
        approveSendFragment.setArguments(approveSendBundle);

        // The add order sets the pager index, approveEditFragment at 0 and approveSendFragment at
        // 1, which is what onTabSendClick and onTabEditClick rely on.
        fragments.add(approveEditFragment);
        fragments.add(approveSendFragment);

        ((FrgApproveInitateBinding) mBinding).viewPager.setAdapter(pagerAdapter = new BaseFragmentAdapter<>(getChildFragmentManager()));
        // The pages are attached through this fragment's child FragmentManager.
        pagerAdapter.setFragments(fragments);
        ((FrgApproveInitateBinding) mBinding).initiatedTab.setSelected(true);

        ((FrgApproveInitateBinding) mBinding).initiatedTab.setOnClickListener(this::onTabSendClick);
        ((FrgApproveInitateBinding) mBinding).draftTab.setOnClickListener(this::onTabEditClick);
        ((FrgApproveInitateBinding) mBinding).toolbar.searchView.setOnClickListener(this::onSearchClick);

        //加载formgroup
        ((ApproveViewModel) mViewModel).formGroupList();
        ((ApproveViewModel) mViewModel).getFormGroupEvent().observe(this, this::onFormGroupLoaded);
        ((FrgApproveInitateBinding) mBinding).toolbar.filterIcon.setOnClickListener(view -> onFilterClick(approveSendFragment, approveEditFragment, view));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_approve_initate;
    }

    /**
     * Only calls the base; unlike its pages, this fragment registers no EventBus subscriber.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
