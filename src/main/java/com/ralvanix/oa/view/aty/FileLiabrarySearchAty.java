package com.ralvanix.oa.view.aty;

import android.arch.lifecycle.ViewModelProviders;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.view.aty.BaseRefreshBindingActivity;
import com.jh.tool.BarTool;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.AtyLiabrarySearchBinding;
import com.ralvanix.oa.model.bean.FileLiabraryBean;
import com.ralvanix.oa.model.vm.ApproveDetailViewModel;
import com.ralvanix.oa.model.vm.FileLiabraryViewModel;
import com.ralvanix.oa.view.adapter.FileLiabraryAdapter;

/**
 * Searches the file library by file name (the keyboard's search key). A folder in the results
 * closes this screen and is opened by the library (FileLiabraryEvent, posted by the adapter); a
 * file is downloaded and opened.
 */
public class FileLiabrarySearchAty extends BaseRefreshBindingActivity {
    private FileLiabraryAdapter adapter;
    private ApproveDetailViewModel approveViewModel;

    @Override
    protected BaseEmptyViewModel createViewModel() {
        approveViewModel = ViewModelProviders.of(this).get(ApproveDetailViewModel.class);
        return ViewModelProviders.of(this).get(FileLiabraryViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_liabrary_search;
    }

    @Override
    protected void initToolbarView() {
        super.initToolbarView();
        BarTool.setStatusBarDarkMode(this);
        AtyLiabrarySearchBinding searchBinding = (AtyLiabrarySearchBinding) binding;
        FileLiabraryViewModel fileViewModel = (FileLiabraryViewModel) viewModel;
        searchBinding.setViewModel(fileViewModel);
        // The text beside the search box cancels the search.
        searchBinding.setClickListener(v -> closeActivity());
        searchBinding.keyWordEdit.setOnEditorActionListener(this::onEditorAction);

        approveViewModel.setContext(this);
        approveViewModel.getTipStrEvent().observe(this, this::showTipQuick);
        approveViewModel.getBooleanSingleLiveEvent().observe(this, ok -> showTipQuick(R.string.down_fail));

        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setLoadMoreEnabled(false);
        searchBinding.swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FileLiabraryAdapter(fileViewModel, true, this, approveViewModel);
        searchBinding.swipeTarget.setAdapter(adapter);
        fileViewModel.getFileLiabrarySingleEvnent().observe(this, this::showResults);
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        search();
        return true;
    }

    /**
     * Searches the whole library (parent 0) for the entered file name.
     */
    private void search() {
        String keyWord = ((FileLiabraryViewModel) viewModel).keyWord.get();
        if (TextUtils.isEmpty(keyWord)) {
            showTipQuick(R.string.main_search_hint);
            stopRefreshing();
            return;
        }
        adapter.setSearchKeyword(keyWord);
        ((FileLiabraryViewModel) viewModel).getFileLiabraryList(null, keyWord, 0);
    }

    private void showResults(BaseEmptyViewModel.DataTemplate<FileLiabraryBean> template) {
        adapter.setItems(template.list);
    }

    @Override
    public void onRefreshRequested() {
        search();
    }
}
