/*
 * Shows a paged, filterable list of approval copies, loaded through
 * ApproveViewModel.queryApproveCopyList into an ApproveItemAdapter with swipe refresh and
 * load-more. The current filter lives in formId, statusFilter and typeFilter. A filter chosen in
 * the drop-down dialog is queried at once and then stored, and every later refresh, load-more or
 * ApproveListEvent reload reuses the stored values. The form group list fetched at start fills
 * formList, which the dialog reads. EventBus is registered in onViewReady and unregistered in
 * onDestroy, and its events either mark one row as read or reload the first page.
 */
package com.ralvanix.oa.view.frg;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.ViewDataBinding;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.view.adapter.decoration.HorizontalDecoration;
import com.jh.support.view.frg.BaseRefreshBindingFragment;
import com.jh.tool.BarHelper;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.FrgApproveCopyBinding;
import com.ralvanix.oa.model.bean.ApproveFormBean;
import com.ralvanix.oa.model.bean.ApproveItemBean;
import com.ralvanix.oa.model.event.ApproveCopyReadPosEvent;
import com.ralvanix.oa.model.event.ApproveListEvent;
import com.ralvanix.oa.model.vm.ApproveViewModel;
import com.ralvanix.oa.view.adapter.ApproveItemAdapter;
import com.ralvanix.oa.view.dialog.ApproveMutipleDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApproveCopyFragment extends BaseRefreshBindingFragment {

    /**
     * Created in onViewReady; the list callbacks and event handlers use it, so they rely on
     * onViewReady having run first.
     */
    ApproveItemAdapter adapter;
    // this screen's names for the base class's binding and viewModel (set in onViewReady)
    private ViewDataBinding mBinding;
    private BaseEmptyViewModel mViewModel;
    /**
     * One list object for the fragment's whole life: the dialog keeps a reference to it, and
     * onFormGroupLoaded refills it in place instead of replacing it.
     */
    ArrayList<ApproveFormBean> formList = new ArrayList<>();
    private ApproveMutipleDialog multipleDialog;
    /**
     * True while the filter icon shows the enabled drawable; the dialog's dismiss listener sets it
     * back to false.
     */
    private boolean filterChecked;
    /**
     * Current filter, read by onRefresh, onLoadMore and the ApproveListEvent handler; the defaults
     * "", "" and "2" are exactly the values applyFilter treats as no filter.
     */
    private String formId = "";
    //审批状态
    private String statusFilter = "";
    //审批类型
    private String typeFilter = "2";

    private void onFilterClick(View view) {
        // The drawable changes only on the first click after a dismiss, so clicks while the filter
        // is already marked change nothing here.
        if (!filterChecked) {
            filterChecked = true;
            ((FrgApproveCopyBinding) mBinding).toolbarBinding.filterIcon.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.select_enable));
        }
        // Built lazily on the first click; later clicks reuse the same dialog and the same dismiss
        // listener.
        if (multipleDialog == null) {
            // Built once with the formList held at this moment; a form group list that loads later
            // is copied into this same list.
            multipleDialog = new ApproveMutipleDialog(true, getContext(), (ApproveViewModel) mViewModel, formList,
                    (formId, status, type) -> onFilterSelected(formId, status, type));
            multipleDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Dismissal by any route clears the flag, so the next click sets the enabled
                    // drawable again.
                    filterChecked = false;
                    ((FrgApproveCopyBinding) mBinding).toolbarBinding.filterIcon.setBackground(ContextCompat.getDrawable(getContext(),
                            R.mipmap.select));
                }
            });
        }
        // Anchored under the popupWindowHeight view with no offset.
        multipleDialog.showAsDropDown(((FrgApproveCopyBinding) mBinding).popupWindowHeight, 0, 0);
    }

    /**
     * Copies the arrived list into formList and puts a selected "全部" entry at index 0, so the
     * filter always starts with "all" chosen.
     */
    private void onFormGroupLoaded(BaseEmptyViewModel.DataTemplate dataTemplate) {
        // Clearing first means a repeated delivery replaces the entries instead of adding to them;
        // two loads of 3 forms leave 4 entries, not 8.
        formList.clear();
        formList.addAll(dataTemplate.list);
        //更改成全部
        ApproveFormBean bean = new ApproveFormBean();
        bean.setName("全部");
        bean.setSelected(true);
        formList.add(0, bean);
    }

    private static void onSearchClick(View view) {
        // Opens the search screen through ARouter with type "sendCopy", the same tag this
        // fragment's adapter is built with.
        ARouter.getInstance().build("/approve/search/act").withString("type", "sendCopy").navigation();
    }

    private void onCopyListLoaded(BaseEmptyViewModel.DataTemplate dataTemplate) {
        // A refresh result replaces the rows and a later page is appended; load-more stays enabled
        // only while the template reports more pages.
        if (dataTemplate.isRefresh) {
            adapter.setItems((List) dataTemplate.list);
        } else {
            adapter.addItems(dataTemplate.list);
        }
        swipeLayout.setLoadMoreEnabled(dataTemplate.hasMore());
    }

    private void onFilterSelected(String formId, String status, String type) {
        // The query goes out with the new values before they are stored; the stored fields only
        // matter for later reloads.
        applyFilter(formId, status, type);

        // A null or empty formId is stored as "", the same as the default.
        this.formId = TextUtils.isEmpty(formId) ? "" : formId;
        statusFilter = status;
        typeFilter = type;
    }

    private void onCloseClick(View view) {
        closeActivity();
    }

    private void onBackClick(View view) {
        closeActivity();
    }

    @Override
    public void onLoadMore() {
        // After the base call, the next page is requested with the stored filters; the only
        // difference from onRefresh is the second argument, false here.
        super.onLoadMore();
        ((ApproveViewModel) mViewModel).queryApproveCopyList(false, false, adapter.getItemCount() > 0, "", statusFilter, formId, typeFilter);
    }

    /**
     * isClickFilter is false only for the default filter: no form group, empty status and type
     * "2".
     */
    public void applyFilter(String formGroup, String filter, String approveType) {
        //当formgroup为空，并且筛选条件为空时，就改为全部状态
        ((ApproveViewModel) mViewModel).isClickFilter = !TextUtils.isEmpty(formGroup) ||
                !"".equals(filter) || !"2".equals(approveType);
        ((ApproveViewModel) mViewModel).queryApproveCopyList(false, true, false, "", filter, formGroup, approveType);
    }

    /**
     * Pull-to-refresh and the first load both come here, so page 1 always uses the stored filter
     * fields.
     */
    @Override
    public void onRefresh() {
        ((ApproveViewModel) mViewModel).queryApproveCopyList(false, true,
                adapter.getItemCount() > 0, "", statusFilter, formId, typeFilter);
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        mBinding = binding;
        mViewModel = viewModel;
        // EventBus.register throws for a subscriber that is already registered, so the check keeps
        // a second onViewReady call from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ((FrgApproveCopyBinding) mBinding).navBar.getLayoutParams().height = BarHelper.getStatusBarHeight(getContext());
        ((FrgApproveCopyBinding) mBinding).toolbarBinding.closeView.setOnClickListener(this::onCloseClick);
        ((FrgApproveCopyBinding) mBinding).toolbarBinding.backView.setOnClickListener(this::onBackClick);
        ((FrgApproveCopyBinding) mBinding).toolbarBinding.titleView.setText(R.string.approve);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setOnLoadMoreListener(this);
        // Load-more stays off until onCopyListLoaded sees a result with more pages.
        swipeLayout.setLoadMoreEnabled(false);
        ((FrgApproveCopyBinding) mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ((FrgApproveCopyBinding) mBinding).recyclerView.addItemDecoration(new HorizontalDecoration(10));
        ((FrgApproveCopyBinding) mBinding).recyclerView.setAdapter(adapter = new ApproveItemAdapter((ApproveViewModel) mViewModel, "sendCopy"));

        ((FrgApproveCopyBinding) mBinding).toolbarBinding.searchView.setOnClickListener(ApproveCopyFragment::onSearchClick);
        ((ApproveViewModel) mViewModel).getTempleteCopyEvent().observe(this, this::onCopyListLoaded);
        ((ApproveViewModel) mViewModel).getFormGroupEvent().observe(this, this::onFormGroupLoaded);
        ((ApproveViewModel) mViewModel).formGroupList();
        ((FrgApproveCopyBinding) mBinding).toolbarBinding.filterIcon.setOnClickListener(this::onFilterClick);

        // First page is fetched through onRefresh so it uses the current filter fields.
        onRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_approve_copy;
    }

    protected ApproveViewModel createViewModel() {
        return ViewModelProviders.of(this).get(ApproveViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onViewReady, so no event reaches this fragment after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * event.getPos() must index the adapter's current items, and that item must be an
     * ApproveItemBean, or the get or the cast throws; only that row is redrawn after its ccStatus
     * becomes "0".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void taskAmountChangeEvent(ApproveCopyReadPosEvent event) {
        ((ApproveItemBean) adapter.getItems().get(event.getPos())).setCcStatus("0");
        adapter.notifyItemChanged(event.getPos());
    }

    /**
     * ApproveItemFragment.onRefresh posts ApproveListEvent(0), so a pull-to-refresh on those lists
     * also reloads this one while it is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void taskAmountChangeEvent(ApproveListEvent event) {

        // Status -1 means no reload; any other status refetches page 1 with the current filters.
        if (event.getStatus() != -1) {

            ((ApproveViewModel) mViewModel).queryApproveCopyList(false, true, adapter.getItemCount() > 0, "", statusFilter, formId, typeFilter);
        }
    }
}
