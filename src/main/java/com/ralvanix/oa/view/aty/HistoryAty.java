/*
 * Lists earlier approval records for one applicant and form: either other submissions of the same
 * form or resubmissions after a rejection, as chosen by the isBohui extra. The intent extras are
 * read once in initToolbarView and passed unchanged to every queryHistory call. Results come back
 * through the view model's template history event and land in showHistory. Pull-to-refresh and
 * load-more both call queryHistory and differ only in the refresh flag. Load-more is switched on
 * only when a result reports more pages.
 */
package com.ralvanix.oa.view.aty;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.arch.lifecycle.ViewModelProviders;
import android.support.v7.widget.LinearLayoutManager;

import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.view.aty.BaseRefreshBindingActivity;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.AtyHistoryBinding;
import com.ralvanix.oa.model.vm.ApproveViewModel;
import com.ralvanix.oa.view.adapter.HistoryAdapter;

import java.util.List;

/**
 * 审批记录：申请人同一表单的其他审批单，或被驳回后重新提交的记录（isBohui）（路由 /approve/history）
 */
@Route(path = "/approve/history")
public class HistoryAty extends BaseRefreshBindingActivity<ApproveViewModel, AtyHistoryBinding> {
    private HistoryAdapter adapter;
    private boolean isBohui;
    private int applicantId;
    private String formId;
    private String formInstanceId;

    @Override
    public int getLayoutId() {
        return R.layout.aty_history;
    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        return ViewModelProviders.of(this).get(ApproveViewModel.class);
    }

    @Override
    protected void initToolbarView() {
        super.initToolbarView();
        isBohui = getIntent().getBooleanExtra("isBohui", false);
        applicantId = getIntent().getIntExtra("applicantId", 0);
        formId = getIntent().getStringExtra("formId");
        formInstanceId = getIntent().getStringExtra("formInstanceId");
        String title = getIntent().getStringExtra("title");
        binding.setViewModel(viewModel);
        // A missing title extra is formatted as an empty string rather than null.
        binding.toolbar.tvTitle.setText(getString(R.string.look_jl, title == null ? "" : title));
        binding.toolbar.ivBack.setOnClickListener(v -> finish());
        binding.toolbar.tvBack.setOnClickListener(v -> finish());

        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setOnLoadMoreListener(this);
        // Stays off until the first result arrives, so load-more cannot fire before any page is
        // shown.
        swipeLayout.setLoadMoreEnabled(false);
        binding.swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        binding.swipeTarget.setAdapter(adapter = new HistoryAdapter(viewModel, title, this));
        // Registered before the initial load below, so its result goes through showHistory like
        // every later one.
        viewModel.getTempleteHistoryEvent().observe(this, this::showHistory);
        onRefreshRequested();
    }

    private void showHistory(BaseEmptyViewModel.DataTemplate template) {
        // A refresh replaces the whole list, while a further page is appended to what is already
        // shown.
        if (template.isRefresh) {
            adapter.setItems((List) template.list);
        } else {
            adapter.addItems(template.list);
        }
        // Set again on every result, so the last page turns load-more off.
        swipeLayout.setLoadMoreEnabled(template.hasMore());
    }

    @Override
    public void onRefreshRequested() {
        viewModel.queryHistory(isBohui, true, adapter.hasItems(), applicantId, formId, formInstanceId);
    }

    @Override
    public void onLoadMore() {
        viewModel.queryHistory(isBohui, false, adapter.hasItems(), applicantId, formId, formInstanceId);
    }
}
