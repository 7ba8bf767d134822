/*
 * Lists the user's submitted reports in time groups, with pull-to-refresh and paging through a
 * fragment-scoped ReportViewModel's filterCommitReport. Pages come back on the view model's
 * report-group event to handleReportData, which replaces the list, merges into the last group or
 * appends. The filter button sends the current commit-tab filter to the shared "/report/filter"
 * page. That page's ReportFilterIsInitEvent and ReportSaveEvent are applied here only when marked
 * isCommitPage, and a save or a ReportSubmitSuccessEvent reloads page 1.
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
import com.ralvanix.oa.databinding.AtyReportFinishBinding;
import com.ralvanix.oa.model.bean.ReportGroupInfo;
import com.ralvanix.oa.model.event.ReportFilterIsInitEvent;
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
 * 已提交报告列表
 */
public class ReportFinishFragment extends BaseRefreshBindingFragment {

    /**
     * Created in onViewReady before the first onRefresh, which reads its hasItems().
     */
    private ReportAdapter reportAdapter;

    /**
     * True only when the last shown group and the page's first group have equal getGroupTime
     * strings; an empty adapter or an empty page gives false.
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
        // Counts the reports inside all groups rather than the groups, so the threshold below
        // applies to reports.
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

        // For example, groups of 20, 20 and 12 reports sum to 52 and enable load-more, while a
        // page totalling 49 disables it.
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
        bundle.putBoolean("isCommitPage", true);
        bundle.putString("startTime", ((ReportViewModel) viewModel).startTime);
        bundle.putString("endTime", ((ReportViewModel) viewModel).endTime);
        bundle.putParcelableArrayList("timeList", ((ReportViewModel) viewModel).timeList);
        ARouter.getInstance().build("/report/filter").withBundle("bundle", bundle).navigation();
    }

    /**
     * filterCommitReport's first argument is true for a page-1 reload and false for the next page.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        ((ReportViewModel) viewModel).filterCommitReport(true, reportAdapter.hasItems());
    }

    @Override
    public void onLoadMore() {
        ((ReportViewModel) viewModel).filterCommitReport(false, reportAdapter.hasItems());
    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        // Fragment-scoped, so this tab's filter fields live in its own ReportViewModel instance.
        return getReportViewModel();
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        // Registered in onViewReady; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ((AtyReportFinishBinding) binding).setViewModel((ReportViewModel) viewModel);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setOnLoadMoreListener(this);
        // Off until a page holding 50 or more reports arrives.
        swipeLayout.setLoadMoreEnabled(false);
        //返回
        ((AtyReportFinishBinding) binding).toolbar.leftButton.setOnClickListener(this::onBackButtonClick);
        //取消
        ((AtyReportFinishBinding) binding).toolbar.rightButton.setOnClickListener(this::onCancelButtonClick);
        //标题设置
        ((AtyReportFinishBinding) binding).toolbar.titleView.setText(R.string.finish_report);

        ((AtyReportFinishBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        reportAdapter = new ReportAdapter((ReportViewModel) viewModel, false, true);
        ((AtyReportFinishBinding) binding).recyclerView.setAdapter(reportAdapter);

        // The adapter is already set at this point, as onRefresh reads it.
        onRefresh();

        ((ReportViewModel) viewModel).getReportGroupInfoSingleLiveEvent().observe(this, this::handleReportData);
        // throttleFirst lets only the first tap in each 2-second window open the filter page.
        addDisposable(RxView.clicks(((AtyReportFinishBinding) binding).toolbar.filterButton)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe((Consumer<Unit>) this::openFilterPage)
        );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_report_finish;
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
        // The filter page serves both report tabs, so only commit-tab events are applied here.
        if (event.isCommitPage()) {
            ((ReportViewModel) viewModel).isInit = event.isInit();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEvent(ReportSaveEvent event) {
        // The start time, end time and timeList replace this tab's filter before the reload.
        if (event.isCommitPage) {
            ((ReportViewModel) viewModel).startTime = event.getStartTime();
            ((ReportViewModel) viewModel).endTime = event.getEndTime();
            ((ReportViewModel) viewModel).timeList = event.getTimeList();
            // Filter changes reload the list from page 1.
            onRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEvent(ReportSubmitSuccessEvent event) {
        // Any successful submit reloads page 1.
        onRefresh();
    }
}
