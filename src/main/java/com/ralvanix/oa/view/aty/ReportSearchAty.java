/*
 * Searches reports by the keyword bound in the view model. A search starts from either the search
 * button or the keyboard's search action, and the results the view model delivers through its list
 * event are shown in a ReportAdapter.
 */
package com.ralvanix.oa.view.aty;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.arch.lifecycle.ViewModelProviders;
import android.view.inputmethod.EditorInfo;

import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.view.aty.BaseBindingActivity;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.AtyReportSearchBinding;
import com.ralvanix.oa.model.vm.ReportViewModel;
import com.ralvanix.oa.view.adapter.ReportAdapter;

/**
 * 汇报搜索 (route /report/search): the received reports whose topic, content or author holds the
 * keyword, grouped as in the list, with the keyword highlighted in the author and the topic.
 */
@Route(path = "/report/search")
public class ReportSearchAty extends BaseBindingActivity<ReportViewModel, AtyReportSearchBinding> {
    private ReportAdapter reportAdapter;

    @Override
    protected BaseEmptyViewModel createViewModel() {
        return ViewModelProviders.of(this).get(ReportViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_report_search;
    }

    @Override
    protected void initToolbarView() {
        super.initToolbarView();
        binding.setViewModel(viewModel);
        binding.setClickListener(view -> search());
        binding.searchEdit.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
            }
            // Returning false lets the keyboard's own handling of the action run as well.
            return false;
        });
        binding.recyclerView.setAdapter(reportAdapter = new ReportAdapter(viewModel, true));
        viewModel.getArrayListSingleLiveEvent().observe(this, reportAdapter::setItems);
    }

    private void search() {
        // The keyword is handed to the adapter before searching, so results that arrive afterwards
        // are highlighted with it.
        reportAdapter.setKeyword(viewModel.keyWord.get());
        viewModel.search(viewModel.keyWord.get());
    }
}
