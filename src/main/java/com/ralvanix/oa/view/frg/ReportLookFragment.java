/*
 * Lists reports to view in time groups, with pull-to-refresh and paging through a fragment-scoped
 * ReportViewModel's filterReport. Pages arrive on the view model's report-group event and are
 * handled by handleReportData as on the commit tab: replace, merge into the last group, or append.
 * The filter button sends times, users, time list and states to the shared "/report/filter" page,
 * whose events are applied here only when not marked isCommitPage. A ReportListRefreshEvent marks
 * one shown report as read in place, or reloads when the report is not shown.
 */
package com.ralvanix.oa.view.frg;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding3.view.RxView;
import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.view.frg.BaseRefreshBindingFragment;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.AtyReportLookBinding;
import com.ralvanix.oa.model.bean.ReportGroupInfo;
import com.ralvanix.oa.model.bean.ReportInfo;
import com.ralvanix.oa.model.event.ReportFilterIsInitEvent;
import com.ralvanix.oa.model.event.ReportListRefreshEvent;
import com.ralvanix.oa.model.event.ReportSaveEvent;
import com.ralvanix.oa.model.event.ReportSubmitSuccessEvent;
import com.ralvanix.oa.model.vm.ReportViewModel;
import com.ralvanix.oa.view.adapter.ReportAdapter;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 查看报告列表
 */
public class ReportLookFragment extends BaseRefreshBindingFragment {

    /**
     * Created in onViewReady before the first onRefresh, which reads its hasItems().
     */
    private ReportAdapter reportAdapter;

    /**
     * True only when the last shown group and the page's first group share the same getGroupTime
     * string; an empty adapter or an empty page gives false.
     */
    private Boolean isSameGroupTime(List<ReportGroupInfo> list) {
        if (reportAdapter.getItems().isEmpty() || list.isEmpty()) {
            return false;
        }
        ReportGroupInfo reportGroupInfo = (ReportGroupInfo) reportAdapter.getItems().get(reportAdapter.getItems().size() - 1);
        String lastTime = reportGroupInfo.getGroupTime();
        String firstTime = list.get(0).getGroupTime();
        if (lastTime.equals(firstTime)) {
            return true;
        }
        return false;
    }

    /**
     * 取消按钮
     */
    private void onCancelButtonClick(View view) {
        getActivity().finish();
    }

    private void handleReportData(BaseEmptyViewModel.DataTemplate template) {
        // 加载总数据数
        int size = 0;
        // Sums reports across all groups, so the check below counts reports, not groups.
        for (ReportGroupInfo reportGroupInfo : (List<ReportGroupInfo>) template.list) {
            size += reportGroupInfo.getReportInfos().size();
        }

        if (template.isRefresh) {
            reportAdapter.setItems((List) template.list);
        } else {
            // 分组日期相同就进行插入，不相同就直接附加到后面
            if (isSameGroupTime(template.list)) {
                reportAdapter.appendGroups(template.list);
            } else {
                reportAdapter.addItems(template.list);
            }
        }

        // For example, groups of 30 and 20 reports make 50 and keep load-more on, while 30 and 19
        // turn it off.
        if (size >= 50) {
            swipeLayout.setLoadMoreEnabled(true);
        } else {
            swipeLayout.setLoadMoreEnabled(false);
        }

    }

    /**
     * 过滤按钮
     */
    private void openFilterPage(Unit unit) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isInit", ((ReportViewModel) viewModel).isInit);
        bundle.putString("startTime", ((ReportViewModel) viewModel).startTime);
        bundle.putString("endTime", ((ReportViewModel) viewModel).endTime);
        bundle.putParcelableArrayList("selectUser", ((ReportViewModel) viewModel).selectUser);
        bundle.putParcelableArrayList("timeList", ((ReportViewModel) viewModel).timeList);
        bundle.putParcelableArrayList("stateList", ((ReportViewModel) viewModel).stateList);
        ARouter.getInstance().build("/report/filter").withBundle("bundle", bundle).navigation();
    }

    /**
     * filterReport's first argument is true for a page-1 reload and false for the next page, with
     * the current filter fields of this tab's view model.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        ((ReportViewModel) viewModel).filterReport(true, reportAdapter.hasItems());
    }

    @Override
    public void onLoadMore() {
        ((ReportViewModel) viewModel).filterReport(false, reportAdapter.hasItems());
    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        // Fragment-scoped, so this tab's filter fields are its own.
        return getReportViewModel();
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        // Registered in onViewReady; onDestroy unregisters.
        EventBus.getDefault().register(this);
        ((AtyReportLookBinding) binding).setViewModel((ReportViewModel) viewModel);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setOnLoadMoreListener(this);
        // Off until a page holding 50 or more reports arrives.
        swipeLayout.setLoadMoreEnabled(false);
        //返回
        ((AtyReportLookBinding) binding).toolbar.leftButton.setOnClickListener(this::onBackButtonClick);
        //取消
        ((AtyReportLookBinding) binding).toolbar.rightButton.setOnClickListener(this::onCancelButtonClick);
        //标题设置
        ((AtyReportLookBinding) binding).toolbar.titleView.setText(R.string.look_report);

        ((AtyReportLookBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Built with the two-argument ReportAdapter constructor, before onRefresh reads
        // hasItems().
        reportAdapter = new ReportAdapter((ReportViewModel) viewModel, false);
        ((AtyReportLookBinding) binding).recyclerView.setAdapter(reportAdapter);

        onRefresh();

        ((ReportViewModel) viewModel).getReportGroupInfoSingleLiveEvent().observe(this, this::handleReportData);
        // throttleFirst lets only the first tap in each 2-second window open the filter page.
        addDisposable(RxView.clicks(((AtyReportLookBinding) binding).toolbar.filterButton)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe((Consumer<Unit>) this::openFilterPage)
        );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_report_look;
    }

    protected ReportViewModel getReportViewModel() {
        return ViewModelProviders.of(this).get(ReportViewModel.class);
    }

    /**
     * 返回按钮
     */
    private void onBackButtonClick(View view) {
        getActivity().finish();
    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEvent(ReportFilterIsInitEvent event) {
        // Only events not marked isCommitPage belong to this tab.
        if (!event.isCommitPage()) {
            ((ReportViewModel) viewModel).isInit = event.isInit();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEvent(ReportListRefreshEvent event) {
        // groupIndex是组集合index，childIndex是子集合index
        int groupIndex = -1;
        int childIndex = -1;
        // The break leaves only the inner loop, so the scan goes on through later groups and the
        // indices end at the last group holding the id.
        for (int g = 0; g < reportAdapter.getItems().size(); g++) {
            ReportGroupInfo reportGroupInfo = (ReportGroupInfo) reportAdapter.getItems().get(g);
            for (int c = 0; c < reportGroupInfo.getReportInfos().size(); c++) {
                ReportInfo reportInfo = (ReportInfo) reportGroupInfo.getReportInfos().get(c);
                if (event.getReportId() == (reportInfo.getReportId())) {
                    groupIndex = g;
                    childIndex = c;
                    break;
                }
            }
        }

        // 进行局部刷新
        if (groupIndex >= 0 && childIndex >= 0) {
            ((ReportInfo) ((ReportGroupInfo) reportAdapter.getItems().get(groupIndex)).getReportInfos().get(childIndex)).setIsRead(1);
            reportAdapter.notifyItemChanged(groupIndex);
        } else {   // 进行全加载
            // An id not found in the shown list reloads page 1 instead.
            onRefresh();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEvent(ReportSaveEvent event) {
        // Besides the times, this tab also takes users, states and isRead from the save before
        // reloading page 1.
        if (!event.isCommitPage) {
            ((ReportViewModel) viewModel).startTime = event.getStartTime();
            ((ReportViewModel) viewModel).endTime = event.getEndTime();
            ((ReportViewModel) viewModel).selectUser = event.getSelectUser();
            ((ReportViewModel) viewModel).timeList = event.getTimeList();
            ((ReportViewModel) viewModel).stateList = event.getStateList();
            ((ReportViewModel) viewModel).isRead = event.getIsRead();
            onRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEvent(ReportSubmitSuccessEvent event) {
        // Any successful submit reloads page 1.
        onRefresh();
    }
}
