package com.ralvanix.oa.view.aty;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.arch.lifecycle.ViewModelProviders;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.view.adapter.decoration.HorizontalDecoration;
import com.jh.support.view.aty.BaseRefreshBindingActivity;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.AtyApproveSearchBinding;
import com.ralvanix.oa.model.vm.ApproveViewModel;
import com.ralvanix.oa.view.adapter.ApproveItemAdapter;

import java.util.List;

/**
 * 审批搜索：按关键字搜索 type 指定的列表（approveStart 待审批、approveEnd 已审批、send 我发起的、approveEdit 草稿、
 * sendCopy 抄送我的）（路由 /approve/search/act）
 */
@Route(path = "/approve/search/act")
public class ApproveSearchAty extends BaseRefreshBindingActivity<ApproveViewModel, AtyApproveSearchBinding> {
    private ApproveItemAdapter adapter;
    private String type;
    private String keyword;

    @Override
    public int getLayoutId() {
        return R.layout.aty_approve_search;
    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        return ViewModelProviders.of(this).get(ApproveViewModel.class);
    }

    @Override
    protected void initToolbarView() {
        super.initToolbarView();
        type = getIntent().getStringExtra("type");
        binding.setViewModel(viewModel);
        binding.setClickHandler(v -> {
            keyword = viewModel.keyWord.get();
            if (!TextUtils.isEmpty(keyword)) {
                onRefreshRequested();
            }
        });
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setOnLoadMoreListener(this);
        swipeLayout.setLoadMoreEnabled(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new HorizontalDecoration(10));
        // the list row opens the detail in the role of the list searched (the draft list's rows are "send" ones)
        binding.recyclerView.setAdapter(adapter = new ApproveItemAdapter(viewModel, "approveEdit".equals(type) ? "send" : type, this));
        viewModel.getTempleteAproveMineEvent().observe(this, this::showResult);
        viewModel.getTempleteCopyEvent().observe(this, this::showResult);
    }

    private void showResult(BaseEmptyViewModel.DataTemplate template) {
        adapter.setKeyword(keyword);
        if (template.isRefresh) {
            adapter.setItems((List) template.list);
        } else {
            adapter.addItems(template.list);
        }
        swipeLayout.setLoadMoreEnabled(template.hasMore());
    }

    private void search(boolean refresh) {
        if ("sendCopy".equals(type)) {
            viewModel.queryApproveCopyList(true, refresh, adapter.hasItems(), keyword, "", "", "");
        } else {
            int list = "approveStart".equals(type) ? 1 : "approveEnd".equals(type) ? 2 : "send".equals(type) ? 3 : 4;
            viewModel.queryApproveMineList(true, list, refresh, adapter.hasItems(), keyword, "", "");
        }
    }

    @Override
    public void onRefreshRequested() {
        if (!TextUtils.isEmpty(keyword)) {
            search(true);
        }
    }

    @Override
    public void onLoadMore() {
        search(false);
    }
}
